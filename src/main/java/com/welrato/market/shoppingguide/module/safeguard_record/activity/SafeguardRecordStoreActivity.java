/*
 * Runs the store safeguard record screen, which binds a title, two count views, a month label, a
 * record list and a pull-to-refresh layout to its own layout. Work is split with the presenter,
 * which drives the screen through the contract view that getContract returns. setTitle fills mTime
 * with the current year-month and loads the list, and setCreateTime replaces the month and
 * reloads. Refresh and load-more gestures query whatever mTime holds. onLoadComplete settles each
 * load by showing content or an empty state and ending both refresh indicators.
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
import com.welrato.market.shoppingguide.module.safeguard_record.contract.SafeguardRecordStoreContract;
import com.welrato.market.shoppingguide.module.safeguard_record.presenter.SafeguardRecordStorePresenter;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;
import com.welrato.market.shoppingguide.util.TimeUtil;

import java.util.List;

/**
 * presenter comes from BaseView, as it is used but not declared here; the type arguments bind this
 * screen to the store presenter and store contract view.
 */
public class SafeguardRecordStoreActivity extends BaseView<SafeguardRecordStorePresenter, SafeguardRecordStoreContract.View> {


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
     * Shared month string; null until setTitle or setCreateTime assigns it, so a pull gesture
     * before that sends a null month.
     */
    private String mTime;//时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safeguard_record_store);
        // The views exist only after setContentView inflates the layout, so binding must come
        // second.
        ButterKnife.bind(this);

        RecyclerViewUtils.initRecyclerView(this, rvStoreRecod, 5, R.color.white);

        // getList receives true only from load-more; refresh and both month setters pass false.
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

        // Called after the list and listener are ready, so callbacks it triggers touch initialized
        // views.
        presenter.init();
    }

    @Override
    public SafeguardRecordStorePresenter getPresenter() {
        // A new presenter instance is created each time this is called.
        return new SafeguardRecordStorePresenter();
    }

    @Override
    public SafeguardRecordStoreContract.View getContract() {
        // Presenter-facing callbacks; all of them read or write bound fields of this activity,
        // which become null after unbind.
        return new SafeguardRecordStoreContract.View() {

            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
                // Showing the title also sets the month to now and fires the first list request.
                mTime = TimeUtil.getNowYM();
                tvDTime.setText(mTime);
                presenter.getContract().getList(false, mTime);
            }

            @Override
            public void setCreateTime(String time) {
                // Kept in mTime before requesting, so later gestures query the picked month rather
                // than the previous one.
                mTime = time;
                tvDTime.setText(time);
                presenter.getContract().getList(false, mTime);
            }

            @Override
            public void reqTop(SafeguardRecordDataBean bean) {
                // Null or empty counts leave the view unchanged; otherwise the text must parse as
                // a double and is rounded up: "7.01" shows 8, "-0.9" shows 0, and anything past
                // Integer.MAX_VALUE shows Integer.MAX_VALUE because the int cast saturates.
                if (bean.getDis_collection().getOrigNum() != null) {
                    if (!"".equals(bean.getDis_collection().getOrigNum())) {
                        Double f = Double.valueOf(bean.getDis_collection().getOrigNum());
                        tvDValue.setText(String.valueOf((int)Math.ceil(f)));
                    }
                }

                // The recharge count follows the same checks and rounding into tvAValue.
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
                // A missing adapter counts the same as an empty one, so both show the empty state.
                if (rvStoreRecod.getAdapter() != null && rvStoreRecod.getAdapter().getItemCount() > 0) {
                    statusView.showContent();
                } else {
                    statusView.showEmpty();
                }
                // Each load ends both indicators, whether it was started by refresh or by
                // load-more.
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
        // Ids other than the two bound ones fall through without action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_distributor_time_value:
                // The picker is opened by the presenter with the tapped id; a chosen month comes
                // back through setCreateTime.
                presenter.getContract().showPicker(view.getId());
                break;
        }
    }
}
