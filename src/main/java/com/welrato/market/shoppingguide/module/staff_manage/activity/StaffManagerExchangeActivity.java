package com.welrato.market.shoppingguide.module.staff_manage.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffManagerDutyBean;
import com.welrato.market.shoppingguide.module.staff_manage.contract.StaffManagerExchangeContract;
import com.welrato.market.shoppingguide.module.staff_manage.presenter.StaffManagerExchangePresenter;
import com.welrato.market.shoppingguide.util.ToastUtil;
import com.welrato.market.shoppingguide.view.YanField;

/**
 * 员工调店: shows the staff member's current store and job (extra "bean") and moves them to a
 * store picked from the searchable store list; the job is sent unchanged.
 */
public class StaffManagerExchangeActivity extends BaseView<StaffManagerExchangePresenter, StaffManagerExchangeContract.View>
        implements View.OnClickListener {
    private TextView tvTabTitle;
    private YanField vfCurrentStore;
    private YanField vfJob;
    private YanField vfStore;
    private StaffManagerDutyBean mBean;
    private String mStoreId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_manager_exchange);
        tvTabTitle = findViewById(R.id.tv_tab_title);
        vfCurrentStore = findViewById(R.id.vf_staff_manager_exchange_current);
        vfJob = findViewById(R.id.vf_staff_manager_exchange_job);
        vfStore = findViewById(R.id.vf_staff_manager_exchange_store);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_staff_manager_exchange_confirm).setOnClickListener(this);
        vfStore.setOnClickLinkListener((v, isGetCode) -> presenter.getContract().showPickerWithSearch(R.id.vf_staff_manager_exchange_store));
        presenter.init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_staff_manager_exchange_confirm:
                if (mBean == null) {
                    return;
                }
                if (TextUtils.isEmpty(mStoreId)) {
                    ToastUtil.showToast(this, getString(R.string.add_staff_shop_hint_show));
                    return;
                }
                presenter.getContract().changeStoreAndJob(mBean.getUserId(), mStoreId, mBean.getJobName());
                break;
        }
    }

    @Override
    public StaffManagerExchangePresenter getPresenter() {
        return new StaffManagerExchangePresenter();
    }

    @Override
    public StaffManagerExchangeContract.View getContract() {
        return new StaffManagerExchangeContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void handleBean(StaffManagerDutyBean bean) {
                mBean = bean;
                if (bean != null) {
                    vfCurrentStore.setValue(bean.getStoreName());
                    vfJob.setValue(bean.getJobName());
                }
            }

            @Override
            public void setCellValue(int resId, String id, String value) {
                if (resId == R.id.vf_staff_manager_exchange_store) {
                    mStoreId = id;
                    vfStore.setValue(value);
                }
            }
        };
    }
}
