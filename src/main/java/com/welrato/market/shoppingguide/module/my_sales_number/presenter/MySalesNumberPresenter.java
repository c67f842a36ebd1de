/*
 * Drives the sales-count screen: init sets the title, builds a start and an end month picker,
 * attaches an adapter over the mBeans list and requests the first list. Each picker writes its
 * choice into mStartTime or mEndTime and shows it on the view, and later getList calls reuse those
 * two fields. responseGetList refills mBeans in place so the adapter shows the new rows. init has
 * to run before the contract methods, because they use the pickers and the adapter it creates.
 */
package com.welrato.market.shoppingguide.module.my_sales_number.presenter;

import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.my_sales_number.activity.MySalesNumberActivity;
import com.welrato.market.shoppingguide.module.my_sales_number.adapter.MySalesNumberAdapter;
import com.welrato.market.shoppingguide.module.my_sales_number.bean.MySalesNumberBean;
import com.welrato.market.shoppingguide.module.my_sales_number.contract.MySalesNumberContract;
import com.welrato.market.shoppingguide.module.my_sales_number.model.MySalesNumberModel;
import com.welrato.market.shoppingguide.util.TimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MySalesNumberPresenter extends BasePresenter<MySalesNumberModel, MySalesNumberActivity, MySalesNumberContract.Presenter> {

    /**
     * The adapter holds this same list, and it is only cleared and refilled, never replaced, so
     * the adapter always sees the current rows.
     */
    private List<MySalesNumberBean.DataBean> mBeans = new ArrayList<>();
    private MySalesNumberAdapter mAdapter;
    private TimePickerView mStartPicker;
    private TimePickerView mEndPicker;
    private String mStartTime;
    private String mEndTime;

    @Override
    public MySalesNumberModel getMode() {
        return new MySalesNumberModel(this);
    }

    public void init() {
        getView().getContract().setTitle(getView().getResources().getString(R.string.my_sales_number_title));
        mStartPicker = new TimePickerBuilder(getView(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the year and month are kept, written as a four-digit year, a dash and a
                // two-digit month.
                mStartTime = TimeUtil.getFormattedDateStringWithoutMilliseconds(date.getTime(),"yyyy-MM");
                getView().getContract().setStartTime(mStartTime);
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setTitleText(getView().getString(R.string.choose_start_time)).build();
        mEndPicker = new TimePickerBuilder(getView(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mEndTime = TimeUtil.getFormattedDateStringWithoutMilliseconds(date.getTime(),"yyyy-MM");
                getView().getContract().setEndTime(mEndTime);
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setTitleText(getView().getString(R.string.choose_end_time)).build();

        mAdapter = new MySalesNumberAdapter(getView(), mBeans);
        getView().getContract().setAdapter(mAdapter);
        // No picker has fired yet at this point, so both range fields are still null on this first
        // request.
        m.getContract().execGetList(mStartTime, mEndTime);
    }

    @Override
    public MySalesNumberContract.Presenter getContract() {
        // Each call builds a new wrapper, but all state lives in the presenter fields, so every
        // instance behaves the same.
        return new MySalesNumberContract.Presenter() {

            @Override
            public void getList() {
                m.getContract().execGetList(mStartTime,mEndTime);
            }

            @Override
            public void responseGetList(List<MySalesNumberBean.DataBean> list) {
                try {
                    mBeans.clear();
                    mBeans.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void showBeginTime() {
                mStartPicker.show();
            }

            @Override
            public void showEndTime() {
                mEndPicker.show();
            }
        };
    }
}
