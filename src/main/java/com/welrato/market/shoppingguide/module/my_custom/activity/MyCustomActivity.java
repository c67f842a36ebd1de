/*
 * Shows a paged customer list with a tab bar, three summary counters and a pull-to-refresh layout,
 * and hands all data work to MyCustomPresenter. Each user trigger (resume, pull-down, scroll to
 * bottom, tab click) calls getList on the presenter's contract, with true only when loading the
 * next page. The presenter writes back through the anonymous MyCustomContract.View returned by
 * getContract. That view sets the title, right-hand label, adapter, counters and load-more switch,
 * and reads the selected tab's status. Views must be bound in onCreate before any of these
 * callbacks touch them.
 */
package com.welrato.market.shoppingguide.module.my_custom.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.my_custom.adapter.MyCustomAdapter;
import com.welrato.market.shoppingguide.module.my_custom.contract.MyCustomContract;
import com.welrato.market.shoppingguide.module.my_custom.presenter.MyCustomPresenter;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;
import com.welrato.market.shoppingguide.view.YanTabViewOrigin;

public class MyCustomActivity extends BaseView<MyCustomPresenter, MyCustomContract.View> {

    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.yv_my_custom_tab)
    YanTabViewOrigin yvMyCustomTab;
    @BindView(R.id.tv_my_custom_car_owner_number)
    TextView tvMyCustomCarOwnerNumber;
    @BindView(R.id.tv_my_custom_sell_insure_number)
    TextView tvMyCustomSellInsureNumber;
    @BindView(R.id.tv_my_custom_left_insure_number)
    TextView tvMyCustomLeftInsureNumber;
    @BindView(R.id.rv_my_custom)
    RecyclerView rvMyCustom;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.sfl_my_custom)
    SmartRefreshLayout sflMyCustom;

    @Override
    protected void onResume() {
        super.onResume();
        // Android calls onResume after onCreate, so this also issues the first load. It reloads
        // from page one each time the screen comes back to the foreground.
        presenter.getContract().getList(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first because ButterKnife.bind looks the annotated views up in
        // the inflated layout. Every field above stays null until bind runs.
        setContentView(R.layout.activity_my_custom);
        ButterKnife.bind(this);
        RecyclerViewUtils.initRecyclerView(this, rvMyCustom, 10.0F, R.color.bg_color);
        // Load-more asks for the next page (true), while a pull-down restarts from the first page
        // (false). In both cases the spinner stops only when onLoadComplete is called.
        sflMyCustom.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.getContract().getList(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getContract().getList(false);
            }
        });
        // A tab switch reloads from the first page. The newly selected tab is available to the
        // presenter through getStatus.
        yvMyCustomTab.setOnClickTabListener(new YanTabViewOrigin.OnClickTabListener() {
            @Override
            public void onClickTab(int position) {
                presenter.getContract().getList(false);
            }
        });
        // Called last in onCreate, once all views are bound and both listeners are attached.
        presenter.init();
    }

    @Override
    public MyCustomPresenter getPresenter() {
        return new MyCustomPresenter();
    }

    @Override
    public MyCustomContract.View getContract() {
        return new MyCustomContract.View() {

            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void setRight(String title) {
                tvRight.setText(title);
            }

            @Override
            public void setAdapter(MyCustomAdapter adapter) {
                rvMyCustom.setAdapter(adapter);
            }

            @Override
            public void setEnableLoadMore(boolean isCan) {
                sflMyCustom.setEnableLoadMore(isCan);
            }

            // Stops both indicators, since either a refresh or a load-more may have started the
            // request that just ended.
            @Override
            public void onLoadComplete() {
                sflMyCustom.finishRefresh();
                sflMyCustom.finishLoadMore();
            }

            @Override
            public String getStatus() {
                return yvMyCustomTab.getStatus();
            }

            // Fills the three counters in argument order: owner count, then sold count, then
            // buyInsNum into the left-insure field.
            @Override
            public void setNumber(String ownerNumber, String insureNumber, String buyInsNum) {
                tvMyCustomCarOwnerNumber.setText(ownerNumber);
                tvMyCustomSellInsureNumber.setText(insureNumber);
                tvMyCustomLeftInsureNumber.setText(buyInsNum);
            }
        };
    }

    /**
     * Back closes the screen. The right-hand label hands control to the presenter's goToScreen.
     */
    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                presenter.getContract().goToScreen();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result unchanged to the presenter's contract after the framework's own
        // handling.
        presenter.getContract().onActivityResult(requestCode, resultCode, data);
    }
}
