/*
 * Shows one staff member's details in read-only rows and offers an appoint action. onCreate
 * inflates the layout, binds the annotated views with ButterKnife and then calls presenter.init.
 * The View contract built in getContract lets the presenter fill the rows from a
 * StaffManagerDutyBean and switch the distributor row, the shop row and the confirm button on or
 * off. The confirm button calls the presenter's appointDirector, and the back icon closes the
 * screen.
 */
package com.welrato.market.shoppingguide.module.staff_detail.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.staff_detail.contract.StaffDetailContract;
import com.welrato.market.shoppingguide.module.staff_detail.presenter.StaffDetailPresenter;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffManagerDutyBean;
import com.welrato.market.shoppingguide.view.YanField;

public class StaffDetailActivity extends BaseView<StaffDetailPresenter, StaffDetailContract.View> {

    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.vf_add_staff_name)
    YanField vfAddStaffName;
    @BindView(R.id.vf_add_staff_phone)
    YanField vfAddStaffPhone;
    @BindView(R.id.vf_add_staff_duty)
    YanField vfAddStaffDuty;
    @BindView(R.id.vf_add_staff_shop)
    YanField vfAddStaffShop;
    @BindView(R.id.vf_add_staff_gender)
    YanField vfAddStaffGender;
    @BindView(R.id.vf_add_staff_distributor)
    YanField vfAddStaffDistributor;
    @BindView(R.id.ll_add_staff_confirm)
    LinearLayout llAddStaffConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_detail);
        // Binding must come after setContentView and before presenter.init, since the contract
        // methods write straight into these fields and would otherwise reach unbound views.
        ButterKnife.bind(this);
        presenter.init();

    }

    @OnClick({R.id.iv_back, R.id.ll_add_staff_confirm})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick are routed to this handler.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_add_staff_confirm:
                presenter.getContract().appointDirector();
                break;
        }
    }

    @Override
    public StaffDetailPresenter getPresenter() {
        return new StaffDetailPresenter();
    }

    @Override
    public StaffDetailContract.View getContract() {
        return new StaffDetailContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void handleBean(StaffManagerDutyBean bean) {
                // Copies the bean's name, phone, job, store, gender and distributor values into
                // the matching rows, one setter each.
                vfAddStaffName.setValue(bean.getUserName());
                vfAddStaffPhone.setValue(bean.getPhone());
                vfAddStaffDuty.setValue(bean.getJobName());
                vfAddStaffShop.setValue(bean.getStoreName());
                vfAddStaffGender.setValue(bean.getGender());
                vfAddStaffDistributor.setValue(bean.getDistributor());
            }

            @Override
            public void showDistribute(boolean is) {
                // GONE rather than INVISIBLE, so a hidden row also gives up its space in the
                // layout; the same holds for the two methods below.
                vfAddStaffDistributor.setVisibility(is ? View.VISIBLE : View.GONE);
            }

            @Override
            public void showAppoint(boolean is) {
                llAddStaffConfirm.setVisibility(is ? View.VISIBLE : View.GONE);
            }

            @Override
            public void showBelong(boolean is) {
                vfAddStaffShop.setVisibility(is ? View.VISIBLE : View.GONE);
            }
        };
    }
}
