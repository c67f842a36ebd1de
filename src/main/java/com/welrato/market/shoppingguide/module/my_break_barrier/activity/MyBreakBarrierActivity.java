package com.welrato.market.shoppingguide.module.my_break_barrier.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.module.my_break_barrier.adapter.MyBreakBarrierAdapter;
import com.welrato.market.shoppingguide.module.my_break_barrier.contract.MyBreakBarrierContract;
import com.welrato.market.shoppingguide.module.my_break_barrier.presenter.MyBreakBarrierPresenter;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

public class MyBreakBarrierActivity extends BaseView<MyBreakBarrierPresenter, MyBreakBarrierContract.View> {

    /**
     * Holds the title text set by the presenter through setTitle.
     */
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.rv_my_break_barrier)
    RecyclerView rvMyBreakBarrier;
    @BindView(R.id.sfl_my_break_barrier)
    SmartRefreshLayout sflMyBreakBarrier;
    @BindView(R.id.status_view)
    MultipleStatusView statusView;

    /**
     * Sets up a list screen with pull-to-refresh and load-more. onCreate binds the views,
     * configures the recycler view and routes both refresh gestures to the presenter's getList,
     * then calls presenter.init. The presenter then reaches the screen through the contract: it
     * sets the title, installs the adapter, enables or disables load-more, switches the
     * MultipleStatusView and ends both gestures with onLoadComplete.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_break_barrier);
        ButterKnife.bind(this);
        // The list setup must follow ButterKnife.bind, because rvMyBreakBarrier is null before it.
        RecyclerViewUtils.initRecyclerView(this, rvMyBreakBarrier, 12, R.color.bg_color);
        sflMyBreakBarrier.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // true asks for the next page, and false in onRefresh asks for a reload from the
                // start.
                presenter.getContract().getList(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getContract().getList(false);
            }
        });
        // init runs after the listener is attached, so gestures made during the first load already
        // reach the presenter.
        presenter.init();
    }

    @Override
    public MyBreakBarrierPresenter getPresenter() {
        return new MyBreakBarrierPresenter();
    }

    @Override
    public MyBreakBarrierContract.View getContract() {
        return new MyBreakBarrierContract.View() {
            @Override
            public void setTitle(String titleName) {
                tvTabTitle.setText(titleName);
            }

            @Override
            public void setEnableLoadMore(boolean isEnable) {
                sflMyBreakBarrier.setEnableLoadMore(isEnable);
            }

            @Override
            public void onLoadComplete() {
                // Both are finished because one callback serves both gestures and the view does
                // not track which one is running.
                sflMyBreakBarrier.finishRefresh();
                sflMyBreakBarrier.finishLoadMore();
            }

            @Override
            public MultipleStatusView getStatusView() {
                // Exposes the status view so the presenter can switch between content, empty and
                // other states itself.
                return statusView;
            }

            @Override
            public void setAdapter(MyBreakBarrierAdapter adapter) {
                rvMyBreakBarrier.setAdapter(adapter);
            }
        };
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
