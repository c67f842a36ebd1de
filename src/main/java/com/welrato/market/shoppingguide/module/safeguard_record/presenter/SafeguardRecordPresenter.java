/*
 * Drives the records screen: it builds the adapter over two lists it owns, runs the month picker
 * and pages the list query through the model. getList sets the month and page and starts the
 * query; the model answers through requestTop and requestContent, which forward the summary to the
 * view and merge the groups into the shared lists. mIsMore, set by getList, decides whether the
 * next requestContent replaces or appends.
 */
package com.welrato.market.shoppingguide.module.safeguard_record.presenter;

import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.safeguard_record.activity.SafeguardRecordActivity;
import com.welrato.market.shoppingguide.module.safeguard_record.adapter.SafeguardRecordAdapter;
import com.welrato.market.shoppingguide.module.safeguard_record.bean.SafeguardRecordDataBean;
import com.welrato.market.shoppingguide.module.safeguard_record.bean.SafeguardRecordDataDisBean;
import com.welrato.market.shoppingguide.module.safeguard_record.bean.SafeguardRecordRequestBean;
import com.welrato.market.shoppingguide.module.safeguard_record.contract.SafeguardRecordContract;
import com.welrato.market.shoppingguide.module.safeguard_record.model.SafeguardRecordModel;
import com.welrato.market.shoppingguide.util.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SafeguardRecordPresenter extends BasePresenter<SafeguardRecordModel, SafeguardRecordActivity, SafeguardRecordContract.Presenter> {

    /**
     * Set by each getList call and read when the matching response arrives.
     */
    private boolean mIsMore = false;
    private SafeguardRecordRequestBean mRequestBean;
    SafeguardRecordAdapter mAdapter;
    /**
     * These two list objects are given to the adapter in init, so they are only changed in place;
     * strList[i] names the group whose records are list[i].
     */
    private List<String> strList = new ArrayList<>();
    private List<List<SafeguardRecordDataDisBean>> list = new ArrayList<>();
    TimePickerView pvTimePicker;
    private String mCreateStoreTime;

    @Override

    public SafeguardRecordModel getMode() {
        // Each call creates a new model bound to this presenter.
        return new SafeguardRecordModel(this);
    }

    /**
     * Must run before showPicker and before any response is merged, since it creates the adapter
     * and the picker.
     */
    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.safeguard_record));
        mRequestBean = new SafeguardRecordRequestBean();
        mAdapter = new SafeguardRecordAdapter(getView(), strList, list);
        getView().getContract().setAdapter(mAdapter);
        initPicker();
    }

    private void initPicker() {
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at 0, so month 1 sets the picker's earliest selectable date to
        // February of that year; the latest is now.
        endDate.set(1970, 1, 1);
        pvTimePicker = new TimePickerBuilder(getView(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Choosing a month only shows it as yyyy-MM text through setCreateTime; it does
                // not start a query.
                mCreateStoreTime = TimeUtil.getFormattedDateStringWithoutMilliseconds(date.getTime(), "yyyy-MM");
                getView().getContract().setCreateTime(mCreateStoreTime);
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                .setRangDate(endDate, Calendar.getInstance())// 起始终止年月日设定
                .setDate(Calendar.getInstance())
                .setTitleText("日期")
                .build();
    }

    @Override
    public SafeguardRecordContract.Presenter getContract() {
        return new SafeguardRecordContract.Presenter() {

            @Override
            public void getList(boolean isMore, String mounthDate) {
                mIsMore = isMore;
                if (mRequestBean == null) {
                    mRequestBean = new SafeguardRecordRequestBean();
                }
                mRequestBean.setMonthDate(mounthDate);
                // Refresh resets to page 0; each load-more adds one, so a refresh then two
                // load-mores request pages 0, 1, 2.
                if (isMore) {
                    mRequestBean.setPage(mRequestBean.getPage() + 1);
                } else {
                    mRequestBean.setPage(0);
                }
                m.getContract().execGetList(mRequestBean);
            }

            @Override
            public void showPicker(int resId) {
                // Ids other than the time view are ignored.
                if (resId == R.id.tv_distributor_time_value) {
                    pvTimePicker.show();
                }
            }

            @Override
            public void requestTop(SafeguardRecordDataBean dataBean) {
                getView().getContract().reqTop(dataBean);
            }

            @Override
            public void requestContent(List<String> mStrList, List<List<SafeguardRecordDataDisBean>> mDataList) {
                try {
                    if (!mIsMore) {
                        strList.clear();
                        list.clear();
                        getView().getContract().getStatusView().showContent();
                    }
                    strList.addAll(mStrList);
                    list.addAll(mDataList);
                    // The check counts groups, not records: a page with 3 groups turns load-more
                    // off, and nothing here turns it back on.
                    if (mDataList.size() < 10) {
                        getView().getContract().setEnableLoadMore(false);
                    }
                    mAdapter.notifyDataSetChanged();
                    getView().getContract().onLoadComplete();
                } catch (Exception e) {
                    // Any exception here is printed and ignored, leaving whatever was merged
                    // before it.
                    e.printStackTrace();
                }

            }

        };
    }
}
