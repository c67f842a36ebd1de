/*
 * Shows a titled RecyclerView list inside a MultipleStatusView. onCreate sets the layout, binds
 * the fields, configures the list and calls presenter.init. The presenter then fills the screen
 * through the contract: it sets the title, supplies the adapter and gets the status view.
 */
package com.welrato.market.shoppingguide.module.staff_manage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.staff_manage.contract.MyDistributorContract;
import com.welrato.market.shoppingguide.module.staff_manage.presenter.MyDistributorPresenter;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

public class MyDistributorActivity extends BaseView<MyDistributorPresenter, MyDistributorContract.View> {
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.rv_my_distributor)
    RecyclerView rvMyDistributor;
    @BindView(R.id.status_view)
    MultipleStatusView statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_distributor);
        // Must come before the next two lines, because the bound fields are null until bind runs.
        ButterKnife.bind(this);
        RecyclerViewUtils.initRecyclerView(this,rvMyDistributor,10,R.color.bg_color);
        // Called last, so the presenter finds the bound views and the configured list in place.
        presenter.init();
    }

    @OnClick(R.id.iv_back)
    void onClick(android.view.View view){
        // Only iv_back is routed here, and it closes the screen.
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public MyDistributorPresenter getPresenter() {
        return new MyDistributorPresenter();
    }

    @Override
    public MyDistributorContract.View getContract() {
        return new MyDistributorContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void setAdapter(RecyclerView.Adapter adapter) {
                rvMyDistributor.setAdapter(adapter);
            }

            @Override
            public MultipleStatusView getStatusView() {
                return statusView;
            }
        };
    }
}
