/*
 * Runs the role list screen of the permission module as the view half of an MVP pair. The
 * presenter comes from getPresenter, and getContract lets it set the title, install the list
 * adapter, read the status view and end loading. onCreate binds views, configures the list, allows
 * only pull-down refresh, registers with EventBus and then calls presenter.init. A pull-down
 * refresh and an EventBusVideoBean whose sign name is JURISDICTION_STAFF_CHANGE both reload
 * through refushData. The EventBus registration is removed in onDestroy.
 */
package com.welrato.market.shoppingguide.module.jurisdiction_manage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.EventBusVideoBean;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.adapter.JurisdictionManageAdapter;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.contract.JurisdictionManageContract;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.presenter.JurisdictionManagePresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述: 权限管理页
 */
public class JurisdictionManageActivity extends BaseView<JurisdictionManagePresenter, JurisdictionManageContract.View> {

    @BindView(R.id.rl_role)
    RecyclerView rRole;
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.status_view)
    MultipleStatusView statusView;
    @BindView(R.id.srfl_flush)
    SmartRefreshLayout srflFlush;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jurisdiction_manage);
        // Binding comes before every use of the annotated fields below.
        ButterKnife.bind(this);
        RecyclerViewUtils.initRecyclerView(this, rRole, 10, R.color.bg_color);
        // Only pull-down refresh stays active; loading more pages is switched off.
        srflFlush.setEnableLoadMore(false);
        srflFlush.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getContract().refushData();
            }
        });
        // Registered here and unregistered in onDestroy, so goToTask receives events only while
        // this screen exists.
        EventBus.getDefault().register(this);
        // Called last so that the views and listeners the presenter relies on are already set up.
        presenter.init();
    }

    @Override
    public JurisdictionManagePresenter getPresenter() {
        return new JurisdictionManagePresenter();
    }

    @Override
    public JurisdictionManageContract.View getContract() {
        // Each call returns a new object that forwards to this activity's bound views.
        return new JurisdictionManageContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void onLoadComplete() {
                // Both finish calls are made, so whichever loading state is active is ended.
                srflFlush.finishRefresh();
                srflFlush.finishLoadMore();
            }

            @Override
            public MultipleStatusView getStatusView() {
                return statusView;
            }

            @Override
            public void setAdapter(JurisdictionManageAdapter adapter) {
                rRole.setAdapter(adapter);
            }
        };
    }

    /**
     * The bound click handler; only iv_back is attached to it.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the refresh it triggers can touch
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goToTask(EventBusVideoBean bean) {
        if (bean.getSignName().equals("JURISDICTION_STAFF_CHANGE")) {
            presenter.getContract().refushData();
        }
    }

}
