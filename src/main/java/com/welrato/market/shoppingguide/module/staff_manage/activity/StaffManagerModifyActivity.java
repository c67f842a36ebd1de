package com.welrato.market.shoppingguide.module.staff_manage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffManagerDutyBean;
import com.welrato.market.shoppingguide.module.staff_manage.contract.StaffManagerModifyContract;
import com.welrato.market.shoppingguide.module.staff_manage.presenter.StaffManagerModifyPresenter;
import com.welrato.market.shoppingguide.view.YanField;

/**
 * 员工信息修改: edits the name, phone and job of the staff member passed as extra "bean"; the job
 * shown in the job cell is sent as the status.
 */
public class StaffManagerModifyActivity extends BaseView<StaffManagerModifyPresenter, StaffManagerModifyContract.View>
        implements View.OnClickListener {
    private TextView tvTabTitle;
    private YanField vfName;
    private YanField vfPhone;
    private YanField vfJob;
    private String mJobName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_manager_modify);
        tvTabTitle = findViewById(R.id.tv_tab_title);
        vfName = findViewById(R.id.vf_staff_manager_modify_name);
        vfPhone = findViewById(R.id.vf_staff_manager_modify_phone);
        vfJob = findViewById(R.id.vf_staff_manager_modify_job);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_staff_manager_modify_confirm).setOnClickListener(this);
        vfJob.setOnClickLinkListener((v, isGetCode) -> presenter.getContract().showPicker(R.id.vf_staff_manager_modify_job));
        presenter.init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_staff_manager_modify_confirm:
                presenter.getContract().editEmploeeInfo(vfName.getValue(), vfPhone.getValue(), mJobName);
                break;
        }
    }

    @Override
    public StaffManagerModifyPresenter getPresenter() {
        return new StaffManagerModifyPresenter();
    }

    @Override
    public StaffManagerModifyContract.View getContract() {
        return new StaffManagerModifyContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void handleBean(StaffManagerDutyBean bean) {
                if (bean == null) {
                    return;
                }
                vfName.setValue(bean.getUserName());
                vfPhone.setValue(bean.getPhone());
                vfJob.setValue(bean.getJobName());
                mJobName = bean.getJobName();
            }

            @Override
            public void setCellValue(int resId, String value) {
                if (resId == R.id.vf_staff_manager_modify_job) {
                    mJobName = value;
                    vfJob.setValue(value);
                }
            }
        };
    }
}
