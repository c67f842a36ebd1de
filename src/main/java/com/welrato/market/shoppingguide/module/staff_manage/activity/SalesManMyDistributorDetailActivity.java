/*
 * Shows a titled list in a RecyclerView. onCreate sets the layout, binds the fields, configures
 * the list and then calls presenter.init, which fills the screen through the contract's setTitle
 * and setAdapter. The back button finishes the screen.
 */
package com.welrato.market.shoppingguide.module.staff_manage.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.staff_manage.adapter.SalesManMyDistributorDetailAdapter;
import com.welrato.market.shoppingguide.module.staff_manage.contract.SalesManMyDistributorDetailContract;
import com.welrato.market.shoppingguide.module.staff_manage.presenter.SalesManMyDistributorDetailPresenter;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

public class SalesManMyDistributorDetailActivity extends BaseView<SalesManMyDistributorDetailPresenter, SalesManMyDistributorDetailContract.View> {
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.rv_sales_man_my_distributor)
    RecyclerView rvSalesManMyDistributorDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_man_my_distributor);
        // Must come before the list setup, because rvSalesManMyDistributorDetail is null until it
        // is bound.
        ButterKnife.bind(this);

        RecyclerViewUtils.initRecyclerView(this,rvSalesManMyDistributorDetail,12,R.color.bg_color);
        // Runs after the list is configured, so the adapter the presenter supplies is set on a
        // ready RecyclerView.
        presenter.init();
    }

    @Override
    public SalesManMyDistributorDetailPresenter getPresenter() {
        // Builds a new presenter on each call.
        return new SalesManMyDistributorDetailPresenter();
    }

    @Override
    public SalesManMyDistributorDetailContract.View getContract() {
        return new SalesManMyDistributorDetailContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void setAdapter(SalesManMyDistributorDetailAdapter adapter) {
                // Accepts only a SalesManMyDistributorDetailAdapter, not any RecyclerView.Adapter.
                rvSalesManMyDistributorDetail.setAdapter(adapter);
            }
        };
    }

    /**
     * Bound directly to iv_back, so no switch on the view id is needed.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
