package com.welrato.market.shoppingguide.module.add_staff.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.add_staff.contract.AddStaffContract;
import com.welrato.market.shoppingguide.module.add_staff.presenter.AddStaffPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.view.YanField;

/**
 * 添加员工: name, phone, gender, job and (except for store managers) store; on success the
 * presenter returns RESULT_OK and closes the screen.
 */
public class AddStaffActivity extends BaseView<AddStaffPresenter, AddStaffContract.View> implements View.OnClickListener {
    private TextView tvTabTitle;
    private YanField vfName;
    private YanField vfPhone;
    private YanField vfGender;
    private YanField vfDuty;
    private YanField vfShop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_staff);
        tvTabTitle = findViewById(R.id.tv_tab_title);
        vfName = findViewById(R.id.vf_add_staff_name);
        vfPhone = findViewById(R.id.vf_add_staff_phone);
        vfGender = findViewById(R.id.vf_add_staff_gender);
        vfDuty = findViewById(R.id.vf_add_staff_duty);
        vfShop = findViewById(R.id.vf_add_staff_shop);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.ll_add_staff_confirm).setOnClickListener(this);
        vfGender.setOnClickLinkListener((v, isGetCode) -> presenter.getContract().showPicker(R.id.vf_add_staff_gender));
        vfDuty.setOnClickLinkListener((v, isGetCode) -> presenter.getContract().showPicker(R.id.vf_add_staff_duty));
        vfShop.setOnClickLinkListener((v, isGetCode) -> presenter.getContract().showPickerWithSearch(R.id.vf_add_staff_shop));
        presenter.init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_add_staff_confirm:
                presenter.getContract().requestSubmit();
                break;
        }
    }

    @Override
    public AddStaffPresenter getPresenter() {
        return new AddStaffPresenter();
    }

    @Override
    public AddStaffContract.View getContract() {
        return new AddStaffContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void setCellValue(int id, String value) {
                YanField field = findViewById(id);
                if (field != null) {
                    field.setValue(value);
                }
            }

            @Override
            public String getName() {
                return vfName.getValue();
            }

            @Override
            public String getPhone() {
                return vfPhone.getValue();
            }

            @Override
            public void isShowShop(boolean isShow) {
                vfShop.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }

            @Override
            public void handleResponse() {
                setResult(RESULT_OK);
                finish();
            }
        };
    }
}
