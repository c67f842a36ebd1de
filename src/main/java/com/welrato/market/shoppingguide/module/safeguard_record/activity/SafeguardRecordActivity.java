/*
 * Drives the safeguard record screen: it binds the header text views, the record list and the
 * pull-to-refresh layout, then hands control to the presenter. The presenter calls back through
 * the contract view that getContract builds. setTitle seeds mTime with the current year-month and
 * requests the first list, and setCreateTime swaps in a picked month and reloads. Refresh and
 * load-more gestures reuse whatever mTime holds. Each load ends in onLoadComplete, which chooses
 * between the content and empty states and stops both refresh indicators.
 */
package com.welrato.market.shoppingguide.module.safeguard_record.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.welrato.market.shoppingguide.module.safeguard_record.adapter.SafeguardRecordAdapter;
import com.welrato.market.shoppingguide.module.safeguard_record.bean.SafeguardRecordDataBean;
import com.welrato.market.shoppingguide.module.safeguard_record.bean.SafeguardRecordDataDisBean;
import com.welrato.market.shoppingguide.module.safeguard_record.contract.SafeguardRecordContract;
import com.welrato.market.shoppingguide.module.safeguard_record.presenter.SafeguardRecordPresenter;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;
import com.welrato.market.shoppingguide.util.TimeUtil;

import java.util.List;

/**
 * presenter is not declared here, so it is inherited from BaseView; the type arguments tie this
 * screen to its presenter and to the contract view it exposes.
 */
public class SafeguardRecordActivity extends BaseView<SafeguardRecordPresenter, SafeguardRecordContract.View> {


    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.tv_distributor_surplus_frequency_value)
    TextView tvDValue;
    @BindView(R.id.tv_distributor_time_value)
    TextView tvDTime;
    @BindView(R.id.tv_add_safeguard_title_value)
    TextView tvAValue;
    @BindView(R.id.rv_store_recod)
    RecyclerView rvStoreRecod;
    @BindView(R.id.sfl_my_lesson)
    SmartRefreshLayout sflMyLesson;
    @BindView(R.id.status_view)
    MultipleStatusView statusView;

    /**
     * Month shared by the gesture listener, setTitle and setCreateTime, so every request uses the
     * month shown in tvDTime; it stays null until one of those two setters runs, and a gesture
     * before then passes null.
     */
    private String mTime;//时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safeguard_record);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout; until then every bound field is null.
        ButterKnife.bind(this);

        RecyclerViewUtils.initRecyclerView(this, rvStoreRecod, 5, R.color.white);

        // The boolean passed to getList is true only for load-more; refresh, setTitle and
        // setCreateTime all pass false.
        sflMyLesson.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.getContract().getList(true, mTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.getContract().getList(false, mTime);
            }
        });

        // init runs last, after the list and listener are set up, so any callback it triggers
        // finds ready views.
        presenter.init();
    }

    @Override
    public SafeguardRecordPresenter getPresenter() {
        // Returns a fresh presenter on every call.
        return new SafeguardRecordPresenter();
    }

    @Override
    public SafeguardRecordContract.View getContract() {
        // Callbacks through which the presenter updates this screen; each touches bound fields,
        // which unbind later sets to null.
        return new SafeguardRecordContract.View() {

            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
                // Resets the month to now and requests the list at once, so setting the title also
                // starts the first load.
                mTime = TimeUtil.getNowYM();
                tvDTime.setText(mTime);
                presenter.getContract().getList(false, mTime);
            }

            @Override
            public void setCreateTime(String time) {
                // The month is stored before the request so later refresh and load-more gestures
                // query the same month.
                mTime = time;
                tvDTime.setText(time);
                presenter.getContract().getList(false, mTime);
            }

            @Override
            public void reqTop(SafeguardRecordDataBean bean) {
                // A count is shown only when it is non-null and non-empty, otherwise the view
                // keeps its old text; the string must parse as a double and is rounded up, so
                // "12.3" shows 13, "-0.5" shows 0, and values above Integer.MAX_VALUE show
                // Integer.MAX_VALUE because the int cast saturates.
                if (bean.getDis_collection().getOrigNum() != null) {
                    if (!"".equals(bean.getDis_collection().getOrigNum())) {
                        Double f = Double.valueOf(bean.getDis_collection().getOrigNum());
                        tvDValue.setText(String.valueOf((int)Math.ceil(f)));
                    }
                }

                // Same rule for the recharge count, written to tvAValue.
                if (bean.getDis_collection().getRechargeNum() != null) {
                    if (!"".equals(bean.getDis_collection().getRechargeNum())) {
                        Double f = Double.valueOf(bean.getDis_collection().getRechargeNum());
                        tvAValue.setText(String.valueOf((int)Math.ceil(f)));
                    }
                }
            }

            @Override
            public void reqContent(List<String> strList, List<SafeguardRecordDataDisBean> list) {

            }

            @Override
            public void setEnableLoadMore(boolean isCan) {
                sflMyLesson.setEnableLoadMore(isCan);
            }

            @Override
            public void onLoadComplete() {
                // The empty state covers both a list with no adapter yet and an adapter with zero
                // items.
                if (rvStoreRecod.getAdapter() != null && rvStoreRecod.getAdapter().getItemCount() > 0) {
                    statusView.showContent();
                } else {
                    statusView.showEmpty();
                }
                // Both finish calls run whichever gesture started the load, so neither indicator
                // keeps spinning.
                sflMyLesson.finishRefresh();
                sflMyLesson.finishLoadMore();
            }

            @Override
            public void setAdapter(SafeguardRecordAdapter adapter) {
                rvStoreRecod.setAdapter(adapter);
            }

            @Override
            public MultipleStatusView getStatusView() {
                return statusView;
            }
        };
    }

    @OnClick({R.id.iv_back, R.id.tv_distributor_time_value})
    public void onViewClicked(View view) {
        // Only the two bound ids reach here; any other id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_distributor_time_value:
                // Month picking is delegated with the tapped view's id; setCreateTime is the
                // callback that accepts a new month and reloads.
                presenter.getContract().showPicker(view.getId());
                break;
        }
    }
}
