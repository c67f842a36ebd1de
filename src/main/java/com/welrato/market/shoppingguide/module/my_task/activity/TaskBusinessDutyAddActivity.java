/*
 * Collects a new staff member's name, phone, gender and age and passes them to the presenter's
 * addStaff only when every check passes. Gender is chosen in a picker that the presenter opens.
 * The picked value comes back through setCellValue, which is the only place mGender is set. The
 * three text fields are read only when confirm is pressed, and the checks stop at the first
 * failure with a toast.
 */
package com.welrato.market.shoppingguide.module.my_task.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.my_task.contract.TaskBusinessDutyAddContract;
import com.welrato.market.shoppingguide.module.my_task.presenter.TaskBusinessDutyAddPresenter;
import com.welrato.market.shoppingguide.util.KeyboardUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;

public class TaskBusinessDutyAddActivity extends BaseView<TaskBusinessDutyAddPresenter, TaskBusinessDutyAddContract.View> {

    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_sex)
    TextView tvGender;
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;

    private String mName ;
    private String  mPhone;
    /**
     * Stays null until setCellValue delivers a value for tv_sex, so confirm fails at the gender
     * check until the picker has been used.
     */
    private String mGender;
    private String mAge;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_business_duty_add);
        ButterKnife.bind(this);
        presenter.init();
    }

    @Override
    public TaskBusinessDutyAddPresenter getPresenter() {
        return new TaskBusinessDutyAddPresenter();
    }

    @Override
    public TaskBusinessDutyAddContract.View getContract() {
        return new TaskBusinessDutyAddContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void setCellValue(int id, String value) {
                // Only the tv_sex id is handled; values sent for any other id are dropped.
                if (id == R.id.tv_sex){
                    tvGender.setText(value);
                    mGender = value ;
                }
            }
        };
    }

    @OnClick({ R.id.iv_back, R.id.tv_sex, R.id.tv_confirm })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_sex:
                KeyboardUtils.hideSoftInput(this);
                // The clicked view's id is passed so that the picked value returns to setCellValue
                // with the same id, which then updates tvGender and mGender.
                presenter.getContract().showPicker(view.getId());
                break;

            case R.id.tv_confirm:
                // Values are read as typed, without trimming, each time confirm is pressed.
                mName = etName.getText().toString();
                mPhone = etPhone.getText().toString();
                mAge =  etAge.getText().toString();
                // Checks run in this order: name present, phone present, phone exactly 11
                // characters, gender chosen, age present, age exactly 2 characters. For example,
                // an age of "7" or "100" fails the length check and nothing is sent.
                if(mName == null || "".equals(mName)){
                    ToastUtil.show(this, "请输入员工姓名！");
                }else if(mPhone == null || "".equals(mPhone)){
                    ToastUtil.show(this, "请输入员工手机号！");
                }else if(mPhone.length() != 11){
                    ToastUtil.show(this, "请输入正确的手机号！");
                }else if(mGender == null || "".equals(mGender)){
                    ToastUtil.show(this, "请选择员工性别！");
                }else if(mAge == null || "".equals(mAge)){
                    ToastUtil.show(this, "请输入员工年龄！");
                }else if(mAge.length() != 2){
                    ToastUtil.show(this, "请输入正确的员工年龄！");
                }else {
                    // Reached only when all six checks pass; what happens after the add is left to
                    // the presenter.
                    presenter.getContract().addStaff(mName,mPhone,mGender,mAge);
                }

                break;
            default:
                break;
        }
    }

    private void initView() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
}
