/*
 * Drives the daily clock-in screen. `init` wires up the view's week header, a month-calendar
 * adapter and a record-list adapter, then asks the model for the week record. Model results come
 * back through the anonymous contract from `getContract`, which passes week data straight to the
 * view and refills two shared lists for month data. Both adapters are built over `allMonthDayData`
 * and `mRecordBeans`, so these lists are changed in place with clear and addAll, and never
 * reassigned. `init` has to run first, because `responseMounthRecord` uses the adapters it
 * creates.
 */
package com.welrato.market.shoppingguide.module.clock_in.presenter;

import com.donkingliang.imageselector.PreviewActivity;
import com.donkingliang.imageselector.entry.Image;
import com.welrato.market.shoppingguide.module.clock_in.activity.ClockInActivity;
import com.welrato.market.shoppingguide.module.clock_in.adapter.ClockInCalendarAdapter;
import com.welrato.market.shoppingguide.module.clock_in.adapter.ClockInRecordUpAdapter;
import com.welrato.market.shoppingguide.module.clock_in.bean.ClockInMounthBean;
import com.welrato.market.shoppingguide.module.clock_in.bean.ClockInWeekBean;
import com.welrato.market.shoppingguide.module.clock_in.contract.ClockInContract;
import com.welrato.market.shoppingguide.module.clock_in.model.ClockInModel;
import com.welrato.market.shoppingguide.module.home.bean.HomeClockInBean;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskStoreListRequestBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ClockInPresenter  extends BasePresenter<ClockInModel,ClockInActivity,ClockInContract.Presenter> {

    private TaskStoreListRequestBean mRequestBean = new TaskStoreListRequestBean();
    private boolean mIsMore = false;
    private ClockInCalendarAdapter clockInCalendarAdapter;
    /**
     * Backing list shared by reference with `clockInCalendarAdapter` and refilled on each month
     * response; `mRecordBeans` below plays the same role for `clockInRecordAdapter`.
     */
    private List<ClockInMounthBean.Data.AllMonthDayData> allMonthDayData = new ArrayList<>();
    private List<ClockInMounthBean.Data.AllStoreClockInData> mRecordBeans = new ArrayList<>();

    private ClockInRecordUpAdapter clockInRecordAdapter;

    @Override
    public ClockInModel getMode() {
        return new ClockInModel(this);
    }

    public void init() {
        getView().getContract().setTitle("每日打卡");
        // The week header is seeded from the Parcelable extra "bean" that was put on the launching
        // intent, before any network data arrives.
        getView().getContract().initWeekTopView((HomeClockInBean.DataBean)getView().getIntent().getParcelableExtra("bean"));

        clockInCalendarAdapter = new ClockInCalendarAdapter(getView(),getView().getContract().getMonthCalendar(),allMonthDayData);
        clockInRecordAdapter = new ClockInRecordUpAdapter(getView(),mRecordBeans);

        clockInRecordAdapter.setOnItemClickListener(new ClockInRecordUpAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(int position, List<String> pices) {
                // `photos` is reused between clicks, so it is emptied first. Each path in `pices`
                // becomes one Image, and `position` picks the image the preview opens on.
                photos.clear();
                for (int i = 0; i < pices.size(); i++) {
                    if (pices != null && !"".equals(pices)){
                        Image image = new Image();
                        image.setPath(pices.get(i));
                        photos.add(image);
                    }
                }
                PreviewActivity.openActivity(getView(), photos, position, true, false);
            }
        });

        getView().getContract().setClockInRecordAdapter(clockInRecordAdapter);

        // Starts the model request whose answer comes back through `responseWeekRecord`.
        getContract().getWeekRecord();
    }


    @Override
    public ClockInContract.Presenter getContract(){
        // A new anonymous instance is built on every call. It keeps no state of its own and
        // reaches the presenter's fields and the model `m` directly.
        return new ClockInContract.Presenter() {
            @Override
            public void responseAppointDirector(ResultBean baseBean) {
                try{
                    ToastUtil.showToast(getView(), baseBean.getData());

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void getWeekRecord(){
                m.getContract().execWeekRecord();
            }

            @Override
            public void getMounthRecord(String date){
                m.getContract().execMounthRecord(date);
            }
            @Override
            public void responseWeekRecord(ClockInWeekBean baseBean){
                getView().getContract().initWeekView(baseBean);
            }

            @Override
            public void responseMounthRecord(final ClockInMounthBean baseBean){
                // Both lists are emptied before the null checks, so a null or empty response keeps
                // nothing from the previous month.
                mRecordBeans.clear();
                allMonthDayData.clear();

                if (baseBean!= null && baseBean.getData()!= null && baseBean.getData().getAllStoreClockIn() != null
                && baseBean.getData().getAllStoreClockIn().size()>0){
                    // Content or empty state depends only on `getAllStoreClockIn`: a non-empty
                    // list shows content, and anything else shows the empty state, whatever the
                    // calendar data holds.
                    getView().getContract().getStatusView().showContent();
                    mRecordBeans.addAll(baseBean.getData().getAllStoreClockIn());
                    clockInRecordAdapter.notifyDataSetChanged();
                }else{
                    getView().getContract().getStatusView().showEmpty();
                }

                if (baseBean!= null && baseBean.getData()!= null
                && baseBean.getData().getAllMonthDay()!= null && baseBean.getData().getAllMonthDay().size()>0){
                    allMonthDayData.addAll(baseBean.getData().getAllMonthDay());
                    // The calendar adapter is attached only when the month has day data. It
                    // already points at `allMonthDayData`, so the addAll above is what it
                    // displays.
                    getView().getContract().setClockInCalendarAdapter(clockInCalendarAdapter);
                }

            }
        };
    }
    ArrayList<Image> photos = new ArrayList<>();

}
