package com.welrato.market.shoppingguide.module.staff_manage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffVerifyBean;
import com.welrato.market.shoppingguide.module.staff_manage.contract.StaffVerifyContract;
import com.welrato.market.shoppingguide.module.staff_manage.presenter.StaffVerifyPresenter;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.view.YanField;

/**
 * 员工审核: shows one pending staff member. Pass and reject only close the screen, since no
 * verification request exists for them.
 */
public class StaffVerifyActivity extends BaseView<StaffVerifyPresenter, StaffVerifyContract.View> {
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.vf_staff_verify_name)
    YanField vfStaffVerifyName;
    @BindView(R.id.vf_staff_verify_phone)
    YanField vfStaffVerifyPhone;
    @BindView(R.id.vf_staff_verify_gender)
    YanField vfStaffVerifyGender;
    @BindView(R.id.vf_staff_verify_duty)
    YanField vfStaffVerifyDuty;
    @BindView(R.id.vf_staff_verify_distributor)
    YanField vfStaffVerifyDistributor;
    @BindView(R.id.vf_staff_verify_shop)
    YanField vfStaffVerifyShop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_verify);
        ButterKnife.bind(this);
        presenter.init();
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_staff_verify_reject:
            case R.id.tv_staff_verify_pass:
                ToastUtil.showToast(this, ((TextView) view).getText().toString());
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public StaffVerifyPresenter getPresenter() {
        return new StaffVerifyPresenter();
    }

    @Override
    public StaffVerifyContract.View getContract() {
        return new StaffVerifyContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void setStaffVerifyBean(StaffVerifyBean bean) {
                vfStaffVerifyName.setValue(bean.getName());
                vfStaffVerifyPhone.setValue(bean.getPhone());
                vfStaffVerifyGender.setValue(bean.getGender());
                vfStaffVerifyDuty.setValue(bean.getDuty());
                vfStaffVerifyDistributor.setValue(bean.getDistributor());
                vfStaffVerifyShop.setValue(bean.getShop());
            }
        };
    }
}
