/*
 * Form screen for adding a staff member's name, phone and gender. Gender is not typed: tapping its
 * cell asks the presenter to show a picker, and the chosen value comes back through the contract's
 * setCellValue. Confirm checks the inputs in order and then opens a confirmation dialog. Only the
 * dialog's own confirm passes the values to the presenter's addStaff. onCreate binds the views
 * before presenter.init, so the contract callbacks can write to them.
 */
package com.welrato.market.shoppingguide.module.jurisdiction_manage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.dialog.JurisdictionSettingAddDialog;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.contract.JurisdictionSettingDutyAddContract;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.presenter.JurisdictionSettingDutyAddPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.util.KeyboardUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;

public class JurisdictionSettingDutyAddActivity extends BaseView<JurisdictionSettingDutyAddPresenter, JurisdictionSettingDutyAddContract.View> {

    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_sex)
    TextView tvGender;

    /**
     * mName and mPhone are read from the edit texts on each confirm. mGender is written only by
     * setCellValue, so it stays null until a gender is picked.
     */
    private String mName;
    private String mPhone;
    private String mGender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jurisdiction_duty_add);
        ButterKnife.bind(this);

        // Called after ButterKnife.bind because the presenter's setTitle and setCellValue
        // callbacks write into the bound views.
        presenter.init();
    }

    @Override
    public JurisdictionSettingDutyAddPresenter getPresenter() {
        return new JurisdictionSettingDutyAddPresenter();
    }

    @Override
    public JurisdictionSettingDutyAddContract.View getContract() {
        return new JurisdictionSettingDutyAddContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void setCellValue(int resId, String value) {
                // Only the gender cell is handled, so values reported for any other id are
                // ignored.
                if (resId == R.id.tv_sex) {
                    tvGender.setText(value);
                    mGender = value;
                }
            }
        };
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm, R.id.tv_sex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // The checks run in order: name, phone, phone length, then gender. The first
                // failure shows a toast and returns without opening the dialog. For example,
                // "1380013800" has 10 characters and stops at the length check.
                mName = etName.getText().toString();
                mPhone = etPhone.getText().toString();
                if (mName == null || "".equals(mName)) {
                    ToastUtil.show(this, "请输入员工姓名！");
                    return;
                }
                if (mPhone == null || "".equals(mPhone)) {
                    ToastUtil.show(this, "请输入员工手机号！");
                    return;
                }
                if (mPhone.length() != 11) {
                    ToastUtil.show(this, "请输入正确的手机号！");
                    return;
                }
                if (mGender == null || "".equals(mGender)) {
                    ToastUtil.show(this, "请选择员工性别！");
                    return;
                }

                // Staff is not added when the form passes. It is added only when the dialog's
                // operate listener fires.
                JurisdictionSettingAddDialog lockStoreDialog = new JurisdictionSettingAddDialog(this);
                lockStoreDialog.setOnClickOperateListener(dialog -> {
                    dialog.dismiss();
                    // The lambda reads the fields when the dialog is confirmed, and passes the
                    // values stored by this confirm tap.
                    presenter.getContract().addStaff(mName, mPhone, mGender);
                });
                lockStoreDialog.show();
                break;
            case R.id.tv_sex:
                // The soft keyboard is hidden first so it does not cover the picker the presenter
                // shows.
                KeyboardUtils.hideSoftInput(JurisdictionSettingDutyAddActivity.this);
                presenter.getContract().showPicker(view.getId());
                break;

        }
    }
}
