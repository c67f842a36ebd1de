/*
 * Drives a clock-in screen with a month calendar, a record list and a seven-day strip of clock-in
 * states, all fed by a presenter through the ClockInContract.View callbacks that getContract
 * builds. onCreate binds the widgets, registers for EventBus and calls presenter.init() before
 * wiring the calendar, and the calendar's month changes trigger month-record requests. The
 * presenter pushes results back through setTitle, the adapter setters, initWeekTopView and
 * initWeekView, which updates the top clock icon and the day strip. A "CLOCK_IN_SUCC" event
 * reloads both the month and week records.
 */
package com.welrato.market.shoppingguide.module.clock_in.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.MonthCalendar;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.bean.EventBusUtilBean;
import com.welrato.market.shoppingguide.module.clock_in.adapter.ClockInCalendarAdapter;
import com.welrato.market.shoppingguide.module.clock_in.adapter.ClockInRecordUpAdapter;
import com.welrato.market.shoppingguide.module.clock_in.bean.ClockInWeekBean;
import com.welrato.market.shoppingguide.module.clock_in.contract.ClockInContract;
import com.welrato.market.shoppingguide.module.clock_in.presenter.ClockInPresenter;
import com.welrato.market.shoppingguide.module.home.bean.HomeClockInBean;
import com.welrato.market.shoppingguide.module.mvp.base.BaseView;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;
import com.welrato.market.shoppingguide.util.TimeUtil;
import com.welrato.market.shoppingguide.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.LocalDate;

/**
 * Activity whose widgets are bound by ButterKnife, with the presenter typed to ClockInPresenter
 * and the view side typed to ClockInContract.View.
 */
public class ClockInActivity extends BaseView<ClockInPresenter,ClockInContract.View> {

    @BindView(R.id.tv_tab_title)
    TextView tvTabTitle;
    @BindView(R.id.status_view)
    MultipleStatusView statusView;
    @BindView(R.id.iv_clock)
    ImageView ivClock;
    /**
     * Record list; it receives the ClockInRecordUpAdapter that the presenter passes to
     * setClockInRecordAdapter.
     */
    @BindView(R.id.rv_recod)
    RecyclerView rvRecod;
    /**
     * Container for the month calendar; tv_check makes it visible while hiding clDateWeek.
     */
    @BindView(R.id.cl_date)
    ConstraintLayout clDate;
    /**
     * Month calendar limited to a fixed start date through the end of the current month; each page
     * change requests that month's records.
     */
    @BindView(R.id.month_calendar)
    MonthCalendar monthCalendar;
    @BindView(R.id.iv_pre)
    ImageView ivPre;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    /**
     * Seven day labels; label N shows week entry N-1 from ClockInWeekBean, so list order decides
     * which view each day lands in.
     */
    @BindView(R.id.tv_week_day_1)
    TextView tvWeekDay1;
    @BindView(R.id.tv_week_day_2)
    TextView tvWeekDay2;
    @BindView(R.id.tv_week_day_3)
    TextView tvWeekDay3;
    @BindView(R.id.tv_week_day_4)
    TextView tvWeekDay4;
    @BindView(R.id.tv_week_day_5)
    TextView tvWeekDay5;
    @BindView(R.id.tv_week_day_6)
    TextView tvWeekDay6;
    @BindView(R.id.tv_week_day_7)
    TextView tvWeekDay7;
    /**
     * Seven status icons paired by index with the day labels above.
     */
    @BindView(R.id.iv_week_day_1)
    ImageView ivWeekDay1;
    @BindView(R.id.iv_week_day_2)
    ImageView ivWeekDay2;
    @BindView(R.id.iv_week_day_3)
    ImageView ivWeekDay3;
    @BindView(R.id.iv_week_day_4)
    ImageView ivWeekDay4;
    @BindView(R.id.iv_week_day_5)
    ImageView ivWeekDay5;
    @BindView(R.id.iv_week_day_6)
    ImageView ivWeekDay6;
    @BindView(R.id.iv_week_day_7)
    ImageView ivWeekDay7;
    /**
     * Seven-day strip container that is visible until tv_check swaps it for the month calendar.
     */
    @BindView(R.id.cl_date_week)
    ConstraintLayout clDateWeek;
    @BindView(R.id.tv_week_record)
    TextView tvWeekRecord;
    @BindView(R.id.tv_week_unrecord)
    TextView tvWeekUnrecord;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    /**
     * Shows the calendar's current page as "year - month".
     */
    @BindView(R.id.tv_year_mounth)
    TextView tvYearMmounth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before presenter.init(), so any widget the presenter reaches through the
        // view contract already exists.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock_in);
        ButterKnife.bind(this);
        // The record list is set up here, before the presenter can hand it an adapter.
        RecyclerViewUtils.initRecyclerView(this,rvRecod,10,R.color.white);
        // Registration pairs with unregister in onDestroy so goToTask only receives events while
        // the activity exists.
        EventBus.getDefault().register(this);
        presenter.init();
        initView();
    }

    private void initView(){
        // Single-check mode keeps one date checked on each page, so the calendar always has a
        // selected day.
        monthCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED);
        SimpleDateFormat simpleDateFormat =new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        // Moves the Calendar to the last day of the current month, e.g. day 30 in a 30-day month,
        // so the interval's end covers the whole month.
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
        // The end date is formatted with the same yyyy-MM-dd pattern as the fixed start string the
        // calendar is given.
        monthCalendar.setDateInterval("2021-06-01",simpleDateFormat.format(calendar.getTime()));

        // Month numbers are not zero-padded; month 6 shows as "... - 6".
        tvYearMmounth.setText(monthCalendar.getInitializeDate().getYear() + " - " + monthCalendar.getInitializeDate().getMonthOfYear());
        // Loads records for the calendar's initial month using the unpadded "year-month" form,
        // e.g. month 6 gives "<year>-6".
        presenter.getContract().getMounthRecord(monthCalendar.getInitializeDate().getYear() + "-" + monthCalendar.getInitializeDate().getMonthOfYear());
        //监听 触摸滑动时就会输出相关结果
        monthCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior behavior) {
                tvYearMmounth.setText(year + " - " + month);
                presenter.getContract().getMounthRecord(year + "-" + month);
            }
        });
    }


    /**
     * Returns a fresh presenter on every call; the activity itself uses only the inherited
     * presenter field.
     */
    @Override
    public ClockInPresenter getPresenter() {
        return new ClockInPresenter();
    }

    /**
     * Builds a new anonymous view on each call, and every instance writes straight to this
     * activity's bound widgets.
     */
    @Override
    public ClockInContract.View getContract() {
        return new ClockInContract.View() {
            @Override
            public void setTitle(String title) {
                tvTabTitle.setText(title);
            }

            @Override
            public MultipleStatusView getStatusView() {
                return statusView;
            }

            @Override
            public MonthCalendar getMonthCalendar() {
                return monthCalendar;
            }

            @Override
            public void setClockInCalendarAdapter(ClockInCalendarAdapter clockInCalendarAdapter) {
                // Installs the presenter's adapter on the month calendar so it can draw each day's
                // clock-in state.
                monthCalendar.setCalendarAdapter(clockInCalendarAdapter);
            }

            @Override
            public void setClockInRecordAdapter(ClockInRecordUpAdapter adapter) {
                rvRecod.setAdapter(adapter);
            }

            @Override
            public void initWeekTopView(HomeClockInBean.DataBean data) {
                // The texts read "clocked in N days" and "not clocked in N days", with the counts
                // taken from the home clock-in data.
                tvWeekRecord.setText("已打卡 " + data.getClockIn() + " 天");
                tvWeekUnrecord.setText("未打卡 " + data.getUnClockIn() + " 天");
            }

            @Override
            public void initWeekView(ClockInWeekBean data) {
                // Captures the current time once so all seven days are compared against the same
                // instant.
                long time = new Date().getTime();
                // With null data the user only sees an error toast and no widget is changed; a
                // null inner data object returns silently.
                if(data == null){
                    ToastUtil.show(ClockInActivity.this,"获取数据出错");
                }else{
                    if (data.getData() == null) {
                        return;
                    }
                    // "0" means today is not clocked in, so the icon stays clickable and opens
                    // ClockInUpActivity; any other value shows the success icon and disables
                    // clicks.
                    if (data.getData().getIsOrClockIn() == "0"||"0".equals(data.getData().getIsOrClockIn())){
                        ivClock.setImageResource(R.mipmap.clock_in_top_cancel);
                        ivClock.setClickable(true);
                    }else {
                        ivClock.setImageResource(R.mipmap.clock_in_top_succ);
                        ivClock.setClickable(false);
                    }
                    // The clock icon has already been updated here, so a week list shorter than
                    // seven entries leaves only the day strip untouched.
                    if (data.getData() == null||data.getData().getWeek() == null||data.getData().getWeek().size() < 7) {
                        return;
                    }
                    //1
                    if (Long.valueOf(data.getData().getWeek().get(0).getData()) <= time) {
                        tvWeekDay1.setTextColor(Color.parseColor("#666666"));
                        tvWeekDay1.setText(data.getData().getWeek().get(0).getData());
                        // getIsOrClockInStore equal to "0" selects the not-clocked icon; every
                        // other value, including null, selects the clocked icon.
                        if (data.getData().getWeek().get(0).getIsOrClockInStore() == "0"||"0".equals(data.getData().getWeek().get(0).getIsOrClockInStore())) {
                            ivWeekDay1.setImageResource(R.mipmap.clock_in_unclock);
                        } else {
                            ivWeekDay1.setImageResource(R.mipmap.clock_in_clock);
                        }
                    } else {
                        tvWeekDay1.setTextColor(Color.parseColor("#cccccc"));
                        ivWeekDay1.setImageResource(R.mipmap.clock_in_unrecord);
                    }
                    // Whatever was set above, the label shown for every day, past or future, is
                    // the string TimeUtil.parselongToStringMD returns for the entry's timestamp.
                    tvWeekDay1.setText(TimeUtil.parselongToStringMD(data.getData().getWeek().get(0).getData()));

                    //2
                    if (Long.valueOf(data.getData().getWeek().get(1).getData()) <= time) {
                        tvWeekDay2.setTextColor(Color.parseColor("#666666"));
                        tvWeekDay2.setText(data.getData().getWeek().get(1).getData());
                        if (data.getData().getWeek().get(1).getIsOrClockInStore() == "0"||"0".equals(data.getData().getWeek().get(1).getIsOrClockInStore())) {
                            ivWeekDay2.setImageResource(R.mipmap.clock_in_unclock);
                        } else {
                            ivWeekDay2.setImageResource(R.mipmap.clock_in_clock);
                        }
                    } else {
                        tvWeekDay2.setTextColor(Color.parseColor("#cccccc"));
                        ivWeekDay2.setImageResource(R.mipmap.clock_in_unrecord);
                    }
                    tvWeekDay2.setText(TimeUtil.parselongToStringMD(data.getData().getWeek().get(1).getData()));

                    //3
                    if (Long.valueOf(data.getData().getWeek().get(2).getData()) <= time) {
                        tvWeekDay3.setTextColor(Color.parseColor("#666666"));
                        tvWeekDay3.setText(data.getData().getWeek().get(2).getData());
                        if (data.getData().getWeek().get(2).getIsOrClockInStore() == "0"||"0".equals(data.getData().getWeek().get(2).getIsOrClockInStore())) {
                            ivWeekDay3.setImageResource(R.mipmap.clock_in_unclock);
                        } else {
                            ivWeekDay3.setImageResource(R.mipmap.clock_in_clock);
                        }
                    } else {
                        tvWeekDay3.setTextColor(Color.parseColor("#cccccc"));
                        ivWeekDay3.setImageResource(R.mipmap.clock_in_unrecord);
                    }
                    tvWeekDay3.setText(TimeUtil.parselongToStringMD(data.getData().getWeek().get(2).getData()));

                    //4
                    if (Long.valueOf(data.getData().getWeek().get(3).getData()) <= time) {
                        tvWeekDay4.setTextColor(Color.parseColor("#666666"));
                        tvWeekDay4.setText(data.getData().getWeek().get(3).getData());
                        if (data.getData().getWeek().get(3).getIsOrClockInStore() == "0"||"0".equals(data.getData().getWeek().get(3).getIsOrClockInStore())) {
                            ivWeekDay4.setImageResource(R.mipmap.clock_in_unclock);
                        } else {
                            ivWeekDay4.setImageResource(R.mipmap.clock_in_clock);
                        }
                    } else {
                        tvWeekDay4.setTextColor(Color.parseColor("#cccccc"));
                        ivWeekDay4.setImageResource(R.mipmap.clock_in_unrecord);
                    }
                    tvWeekDay4.setText(TimeUtil.parselongToStringMD(data.getData().getWeek().get(3).getData()));

                    //5
                    if (Long.valueOf(data.getData().getWeek().get(4).getData()) <= time) {
                        tvWeekDay5.setTextColor(Color.parseColor("#666666"));
                        tvWeekDay5.setText(data.getData().getWeek().get(4).getData());
                        if (data.getData().getWeek().get(4).getIsOrClockInStore() == "0"||"0".equals(data.getData().getWeek().get(4).getIsOrClockInStore())) {
                            ivWeekDay5.setImageResource(R.mipmap.clock_in_unclock);
                        } else {
                            ivWeekDay5.setImageResource(R.mipmap.clock_in_clock);
                        }
                    } else {
                        tvWeekDay5.setTextColor(Color.parseColor("#cccccc"));
                        ivWeekDay5.setImageResource(R.mipmap.clock_in_unrecord);
                    }
                    tvWeekDay5.setText(TimeUtil.parselongToStringMD(data.getData().getWeek().get(4).getData()));

                    //6
                    if (Long.valueOf(data.getData().getWeek().get(5).getData()) <= time) {
                        tvWeekDay6.setTextColor(Color.parseColor("#666666"));
                        tvWeekDay6.setText(data.getData().getWeek().get(5).getData());
                        if (data.getData().getWeek().get(5).getIsOrClockInStore() == "0"||"0".equals(data.getData().getWeek().get(5).getIsOrClockInStore())) {
                            ivWeekDay6.setImageResource(R.mipmap.clock_in_unclock);
                        } else {
                            ivWeekDay6.setImageResource(R.mipmap.clock_in_clock);
                        }
                    } else {
                        tvWeekDay6.setTextColor(Color.parseColor("#cccccc"));
                        ivWeekDay6.setImageResource(R.mipmap.clock_in_unrecord);
                    }
                    tvWeekDay6.setText(TimeUtil.parselongToStringMD(data.getData().getWeek().get(5).getData()));

                    //7
                    if (Long.valueOf(data.getData().getWeek().get(6).getData()) <= time) {
                        tvWeekDay7.setTextColor(Color.parseColor("#666666"));
                        tvWeekDay7.setText(data.getData().getWeek().get(6).getData());
                        if (data.getData().getWeek().get(6).getIsOrClockInStore() == "0"||"0".equals(data.getData().getWeek().get(6).getIsOrClockInStore())) {
                            ivWeekDay7.setImageResource(R.mipmap.clock_in_unclock);
                        } else {
                            ivWeekDay7.setImageResource(R.mipmap.clock_in_clock);
                        }
                    } else {
                        tvWeekDay7.setTextColor(Color.parseColor("#cccccc"));
                        ivWeekDay7.setImageResource(R.mipmap.clock_in_unrecord);
                    }
                    tvWeekDay7.setText(TimeUtil.parselongToStringMD(data.getData().getWeek().get(6).getData()));
                }
            }
        };
    }

    /**
     * One handler for the back button, the clock icon, calendar paging and the view toggle.
     */
    @OnClick({R.id.iv_back,R.id.iv_clock,R.id.iv_next,R.id.iv_pre,R.id.tv_check})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clock:
                // Opens the clock-in screen; a successful clock-in there comes back as a
                // "CLOCK_IN_SUCC" event handled in goToTask.
                startActivity(new Intent(this, ClockInUpActivity.class));
                break;
            case R.id.iv_next:
                // Paging fires the calendar listener, which updates the title and requests that
                // month's records.
                monthCalendar.toNextPager();
                break;
            case R.id.iv_pre:
                monthCalendar.toLastPager();
                break;
            case R.id.tv_check:
                // Swaps the seven-day strip for the month calendar; no handler in this class
                // switches back.
                clDateWeek.setVisibility(View.GONE);
                clDate.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding this activity and calling goToTask after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it triggers presenter calls whose results update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goToTask(EventBusUtilBean eventBusUtilBean) {
        // Only the clock-in success type reacts; other event types are ignored.
        if(eventBusUtilBean.getClockInType().equals("CLOCK_IN_SUCC")){
            // Reloads the month of the calendar's initialize date rather than the page being
            // viewed, then the week record, so the clock icon and day strip pick up the new
            // clock-in.
            presenter.getContract().getMounthRecord(monthCalendar.getInitializeDate().getYear() + "-" + monthCalendar.getInitializeDate().getMonthOfYear());
            presenter.getContract().getWeekRecord();
        }
    }



}
