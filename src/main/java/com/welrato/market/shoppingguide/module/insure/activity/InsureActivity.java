/*
 * Screen showing a list inside a refresh layout. onCreate binds the views, connects the refresh
 * gestures to the presenter's getList, and then calls presenter.init. The presenter fills the
 * screen back through the View contract, which sets the title, attaches the adapter and ends the
 * refresh animation. The back button closes the activity.
 */
package com.welrato.market.shoppingguide.module.insure.activity;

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
import com.welrato.market.shoppingguide.module.insure.adapter.InsureAdapter;
import com.welrato.market.shoppingguide.module.insure.contract.InsureContract;
import com.welrato.market.shoppingguide.module.insure.presenter.InsurePresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

public class InsureActivity extends BaseView<InsurePresenter, InsureContract.View> {

    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.rv_insure)
    RecyclerView rvInsure;
    @BindView(R.id.sfl_insure)
    SmartRefreshLayout sflInsure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it. The views must be bound before they are configured below.
        setContentView(R.layout.activity_insure);
        ButterKnife.bind(this);
        RecyclerViewUtils.initRecyclerView(this,rvInsure,10, R.color.bg_color);
        sflInsure.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more passes true and pull-to-refresh passes false to the same getList call.
                presenter.getContract().getList(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getContract().getList(false);
            }
        });
        // Load-more is switched off, so only onRefresh can fire from a gesture.
        sflInsure.setEnableLoadMore(false);
        // This runs last so that the presenter's calls back into the contract find the views
        // already bound and configured.
        presenter.init();
    }

    @Override
    public InsurePresenter getPresenter() {
        return new InsurePresenter();
    }

    @Override
    public InsureContract.View getContract() {
        return new InsureContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void setAdapter(InsureAdapter mAdapter) {
                rvInsure.setAdapter(mAdapter);
            }

            @Override
            public void onLoadComplete() {
                // Only the refresh indicator is finished here; load-more is disabled above.
                sflInsure.finishRefresh();
            }

        };
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
