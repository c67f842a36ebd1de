/*
 * Staff selection screen: a pull-to-refresh list whose loading, paging and adapter are all run by
 * the presenter through the contract. Refresh and load-more call getList with false and true. The
 * presenter answers through setAdapter, setEnableLoadMore and onLoadComplete, and gets the status
 * view to show load states. The header's right button opens the add-staff screen, and confirm
 * hands the selection to the presenter's commit. The activity is registered on the default
 * EventBus from onCreate to onDestroy. An event signed TASK_DIRECTOR_CREATE_DUTY makes the
 * presenter reload the list.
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
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.EventBusVideoBean;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.adapter.JurisdictionSettingDutySelectAdapter;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.contract.JurisdictionSettingDutySelectContract;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.presenter.JurisdictionSettingDutySelectPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置	员工选择
 */
public class JurisdictionSettingDutySelectActivity extends BaseView<JurisdictionSettingDutySelectPresenter, JurisdictionSettingDutySelectContract.View> {

    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rv_person_select)
    RecyclerView rvView;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.sfl_my_lesson)
    SmartRefreshLayout sflMyLesson;
    @BindView(R.id.status_view)
    MultipleStatusView statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jurisdiction_setting_duty_select);
        ButterKnife.bind(this);

        // Sets up the list with the background colour, passing 0 for RecyclerViewUtils' third
        // argument.
        RecyclerViewUtils.initRecyclerView(this, rvView, 0, R.color.bg_color);
        sflMyLesson.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // True asks the presenter to append the next page. The refresh callback below
                // passes false to reload from the start.
                presenter.getContract().getList(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.getContract().getList(false);
            }
        });

        // Registration is paired with unregister in onDestroy. Leaving it out there would keep
        // this activity referenced by the default bus after it is destroyed.
        EventBus.getDefault().register(this);
        presenter.init();
    }

    @Override
    public JurisdictionSettingDutySelectPresenter getPresenter() {
        return new JurisdictionSettingDutySelectPresenter();
    }

    @Override
    public JurisdictionSettingDutySelectContract.View getContract() {
        return new JurisdictionSettingDutySelectContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
                // The right header button gets its label here, together with the title, so it
                // shows only once the presenter sets the title.
                tvRight.setText("创建");
            }

            @Override
            public void setEnableLoadMore(boolean isCan){
                sflMyLesson.setEnableLoadMore(isCan);
            }

            @Override
            public void onLoadComplete() {
                // Both indicators are finished because one callback serves refresh and load-more
                // alike, and it does not know which one ran.
                sflMyLesson.finishRefresh();
                sflMyLesson.finishLoadMore();
            }

            @Override
            public void setAdapter(JurisdictionSettingDutySelectAdapter myLessonAdapter) {
                rvView.setAdapter(myLessonAdapter);
            }

            @Override
            public MultipleStatusView getStatusView() {
                return statusView;
            }
        };
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // The list stays on the back stack under the add screen. It is refreshed by the
                // EventBus event, not on return.
                Intent intent = new Intent();
                intent.setClass(this, JurisdictionSettingDutyAddActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_confirm:
                    // The selection lives in the presenter and its adapter, so confirm only asks
                    // the presenter to commit it.
                    presenter.getContract().commit();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, so no further events reach this activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 收到EventBus推送过来的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goToTask(EventBusVideoBean bean) {
            // Other events of the same bean type are ignored by their sign name. ThreadMode.MAIN
            // delivers on the main thread, so the refresh can update the list's views.
            if(bean.getSignName().equals("TASK_DIRECTOR_CREATE_DUTY")){
                presenter.getContract().refush();
            }
    }
}
