package com.welrato.market.shoppingguide.module.screen_condition.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.my_custom.bean.MyCustomRequestBean;
import com.welrato.market.shoppingguide.module.screen_condition.contract.ScreenConditionContract;
import com.welrato.market.shoppingguide.module.screen_condition.presenter.ScreenConditionPresenter;
import com.welrato.market.shoppingguide.view.YanField;

/**
 * 筛选 for the car-owner list (extra "myCustomRequestBean", returned the same way): bind date range,
 * store, owner name, phone, serial, insurance and upload flags. The flags are "1" yes, "0" no and
 * "" for all.
 */
public class ScreenConditionActivity extends BaseView<ScreenConditionPresenter, ScreenConditionContract.View> implements View.OnClickListener {
    private TextView tvTabTitle;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private YanField vfShop;
    private EditText etName;
    private EditText etPhone;
    private EditText etSerial;
    private RadioGroup rgInsurance;
    private RadioGroup rgUpload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_condition);
        tvTabTitle = findViewById(R.id.tv_tab_title);
        tvStartTime = findViewById(R.id.tv_screen_condition_start_time);
        tvEndTime = findViewById(R.id.tv_screen_condition_end_time);
        vfShop = findViewById(R.id.vf_screen_condition_shop_name);
        etName = findViewById(R.id.et_screen_condition_custom_name);
        etPhone = findViewById(R.id.et_screen_condition_phone);
        etSerial = findViewById(R.id.et_screen_condition_serial);
        rgInsurance = findViewById(R.id.rg_screen_condition_insurance);
        rgUpload = findViewById(R.id.rg_screen_condition_upload);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_right).setOnClickListener(this);
        findViewById(R.id.ll_screen_condition_start_time).setOnClickListener(this);
        findViewById(R.id.ll_screen_condition_end_time).setOnClickListener(this);
        findViewById(R.id.tv_screen_condition_confirm).setOnClickListener(this);
        vfShop.setOnClickLinkListener((v, isGetCode) -> presenter.getContract().showPicker(R.id.vf_screen_condition_shop_name));
        presenter.init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_screen_condition_start_time:
            case R.id.ll_screen_condition_end_time:
                presenter.getContract().showTimePicker(v.getId());
                break;
            case R.id.tv_right:
                presenter.getContract().resetForm();
                tvStartTime.setText("");
                tvEndTime.setText("");
                vfShop.setValue("");
                etName.setText("");
                etPhone.setText("");
                etSerial.setText("");
                rgInsurance.check(R.id.rb_screen_condition_insurance_all);
                rgUpload.check(R.id.rb_screen_condition_upload_all);
                break;
            case R.id.tv_screen_condition_confirm:
                presenter.getContract().requestFrom();
                break;
        }
    }

    private static String flag(RadioGroup group, int yesId, int noId) {
        int id = group.getCheckedRadioButtonId();
        return id == yesId ? "1" : id == noId ? "0" : "";
    }

    private static void checkFlag(RadioGroup group, String value, int allId, int yesId, int noId) {
        group.check("1".equals(value) ? yesId : "0".equals(value) ? noId : allId);
    }

    @Override
    public ScreenConditionPresenter getPresenter() {
        return new ScreenConditionPresenter();
    }

    @Override
    public ScreenConditionContract.View getContract() {
        return new ScreenConditionContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void setStartTime(String startTime) {
                tvStartTime.setText(startTime);
            }

            @Override
            public void setEndTime(String endTime) {
                tvEndTime.setText(endTime);
            }

            @Override
            public void setValue(MyCustomRequestBean requestBean) {
                if (requestBean == null) {
                    return;
                }
                tvStartTime.setText(requestBean.getBegin());
                tvEndTime.setText(requestBean.getEnd());
                vfShop.setValue(requestBean.getStoreName());
                etName.setText(requestBean.getName());
                etPhone.setText(requestBean.getPhone());
                etSerial.setText(requestBean.getSerial());
                checkFlag(rgInsurance, requestBean.getIsSurrance(), R.id.rb_screen_condition_insurance_all,
                        R.id.rb_screen_condition_insurance_yes, R.id.rb_screen_condition_insurance_no);
                checkFlag(rgUpload, requestBean.getUploadStatus(), R.id.rb_screen_condition_upload_all,
                        R.id.rb_screen_condition_upload_yes, R.id.rb_screen_condition_upload_no);
            }

            @Override
            public void setCellValue(int resId, String value) {
                if (resId == R.id.vf_screen_condition_shop_name) {
                    vfShop.setValue(value);
                }
            }

            @Override
            public String getSerial() {
                return etSerial.getText().toString().trim();
            }

            @Override
            public String getPhone() {
                return etPhone.getText().toString().trim();
            }

            @Override
            public String getName() {
                return etName.getText().toString().trim();
            }

            @Override
            public String getIsBuy() {
                return flag(rgInsurance, R.id.rb_screen_condition_insurance_yes, R.id.rb_screen_condition_insurance_no);
            }

            @Override
            public String getUploadStatus() {
                return flag(rgUpload, R.id.rb_screen_condition_upload_yes, R.id.rb_screen_condition_upload_no);
            }
        };
    }
}
