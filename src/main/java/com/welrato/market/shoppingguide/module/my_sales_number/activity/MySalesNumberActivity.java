/*
 * Shows a sales-number screen: the activity inflates its layout, binds its views, sets up the list
 * and then asks the presenter to initialise. The presenter drives the UI through the anonymous
 * View contract from getContract, which writes the title, start time and end time into text views
 * and attaches the list adapter. Clicks on the two time rows and the search button go to the
 * presenter's contract, which picks times and fetches the list.
 */
package com.welrato.market.shoppingguide.module.my_sales_number.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.my_sales_number.adapter.MySalesNumberAdapter;
import com.welrato.market.shoppingguide.module.my_sales_number.contract.MySalesNumberContract;
import com.welrato.market.shoppingguide.module.my_sales_number.presenter.MySalesNumberPresenter;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

public class MySalesNumberActivity extends BaseView<MySalesNumberPresenter, MySalesNumberContract.View> {


    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.tv_my_sales_number_start_time)
    TextView tvMySalesNumberStartTime;
    @BindView(R.id.tv_my_sales_number_end_time)
    TextView tvMySalesNumberEndTime;
    @BindView(R.id.rv_my_sales_number)
    RecyclerView rvMySalesNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sales_number);
        // Binding must follow setContentView so the @BindView fields resolve against the inflated
        // layout; before this call they are null.
        ButterKnife.bind(this);
        // The RecyclerView is configured before the presenter runs, so an adapter handed over
        // through setAdapter lands on a ready list.
        RecyclerViewUtils.initRecyclerView(this,rvMySalesNumber,10,R.color.bg_color);
        // init comes last because the contract callbacks it may trigger write into the views bound
        // above.
        presenter.init();
    }

    @Override
    public MySalesNumberPresenter getPresenter() {
        return new MySalesNumberPresenter();
    }

    @Override
    public MySalesNumberContract.View getContract() {
        // Each callback only writes to a view bound in onCreate, so the contract must not be used
        // before binding has run.
        return new MySalesNumberContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void setStartTime(String startTime) {
                tvMySalesNumberStartTime.setText(startTime);
            }

            @Override
            public void setEndTime(String endTime) {
                tvMySalesNumberEndTime.setText(endTime);
            }

            @Override
            public void setAdapter(MySalesNumberAdapter adapter) {
                rvMySalesNumber.setAdapter(adapter);
            }
        };
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
    @OnClick({R.id.iv_back, R.id.ll_my_sales_number_start_time, R.id.ll_my_sales_number_end_time,R.id.tv_my_sales_number_search})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; ids not listed fall through and do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_my_sales_number_start_time:
                // Time picking and searching stay in the presenter; the activity only forwards the
                // click.
                presenter.getContract().showBeginTime();
                break;
            case R.id.ll_my_sales_number_end_time:
                presenter.getContract().showEndTime();
                break;
            case R.id.tv_my_sales_number_search:
                presenter.getContract().getList();
                break;
        }
    }
}
