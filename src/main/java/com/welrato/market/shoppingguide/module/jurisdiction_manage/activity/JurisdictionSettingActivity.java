/*
 * Runs the permission settings screen as the view half of an MVP pair. It shows three lists: quick
 * navigation, personal menu and staff. onCreate binds views, configures all three lists, turns off
 * both refresh and load-more, registers with EventBus and then calls presenter.init. Through
 * getContract the presenter sets the title, installs each list's adapter, reads the status view
 * and ends loading. Tapping the add-staff button opens JurisdictionSettingDutyAddActivity with the
 * presenter's tagTitle as the "title" extra. A JURISDICTION_STAFF_CHANGE event calls refush, while
 * the refresh listener calls refushData.
 */
package com.welrato.market.shoppingguide.module.jurisdiction_manage.activity;

import android.content.Intent;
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
import com.welrato.market.shoppingguide.module.jurisdiction_manage.adapter.JurisdictionSettingMenuAdapter;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.adapter.JurisdictionSettingQuickAdapter;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.adapter.JurisdictionStaffManageAdapter;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.contract.JurisdictionSettingContract;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.presenter.JurisdictionSettingPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述: 权限设置页
 */
public class JurisdictionSettingActivity extends BaseView<JurisdictionSettingPresenter, JurisdictionSettingContract.View> {

    /**
     * Each of the three lists gets its adapter from the presenter through the matching setter in
     * getContract.
     */
    @BindView(R.id.rv_quick_navigation)
    RecyclerView rvQuickNavigation;
    @BindView(R.id.rv_personal_menu)
    RecyclerView rvPersonalMenu;
    @BindView(R.id.rv_staff_manage)
    RecyclerView rvStaffManage;
    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.status_view)
    MultipleStatusView statusView;
    @BindView(R.id.srfl_flush)
    SmartRefreshLayout srflFlush;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jurisdiction_setting);
        ButterKnife.bind(this);
        // All three lists are configured the same way before any adapter is attached.
        RecyclerViewUtils.initRecyclerView(this, rvQuickNavigation, 0, R.color.white);
        RecyclerViewUtils.initRecyclerView(this, rvPersonalMenu, 0, R.color.white);
        RecyclerViewUtils.initRecyclerView(this, rvStaffManage, 0, R.color.white);
        srflFlush.setEnableLoadMore(false);
        // Refresh and load-more are both switched off, so the listener below runs only if refresh
        // is turned back on.
        srflFlush.setEnableRefresh(false);
        srflFlush.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getContract().refushData();
            }
        });
        // Paired with unregister in onDestroy, so goToTask receives events only while this screen
        // exists.
        EventBus.getDefault().register(this);
        // Called last so that the bound views and listeners are ready before the presenter uses
        // them.
        presenter.init();
    }

    @Override
    public JurisdictionSettingPresenter getPresenter() {
        return new JurisdictionSettingPresenter();
    }

    @Override
    public JurisdictionSettingContract.View getContract() {
        // Each call returns a new object that forwards to this activity's bound views.
        return new JurisdictionSettingContract.View() {

            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public void onLoadComplete() {
                // Both are finished so that whichever loading state is active is ended.
                srflFlush.finishRefresh();
                srflFlush.finishLoadMore();
            }

            @Override
            public MultipleStatusView getStatusView() {
                return statusView;
            }

            @Override
            public void setQuickAdapter(JurisdictionSettingQuickAdapter adapter) {
                rvQuickNavigation.setAdapter(adapter);
            }

            @Override
            public void setMenuAdapter(JurisdictionSettingMenuAdapter adapter) {
                rvPersonalMenu.setAdapter(adapter);
            }

            @Override
            public void setStaffAdapter(JurisdictionStaffManageAdapter adapter) {
                rvStaffManage.setAdapter(adapter);
            }
        };
    }

    /**
     * One handler serves both ids, and the view id picks the branch.
     */
    @OnClick({R.id.iv_back, R.id.tv_staff_add})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_staff_add) {
            Intent intent = new Intent();
            intent.setClass(JurisdictionSettingActivity.this, JurisdictionSettingDutyAddActivity.class);
            // tagTitle is read from the presenter at click time and sent under the key "title".
            intent.putExtra("title", presenter.tagTitle);
            startActivity(intent);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goToTask(EventBusVideoBean bean) {
        if (bean.getSignName().equals("JURISDICTION_STAFF_CHANGE")) {
            // Reacts with refush, which is a different presenter call from refushData used by the
            // refresh listener.
            presenter.getContract().refush();
        }
    }

}
