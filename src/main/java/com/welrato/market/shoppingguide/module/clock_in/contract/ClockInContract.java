/*
 * Declares the MVP contract for the clock-in record screen as three nested interfaces. The
 * presenter starts fetches through getWeekRecord and getMounthRecord, and the model runs the
 * requests. On a successful response, ClockInModel calls back responseWeekRecord or
 * responseMounthRecord with the parsed bean. The view exposes its status view and month calendar,
 * and accepts adapters and week data pushed to it.
 */
package com.welrato.market.shoppingguide.module.clock_in.contract;

import com.classic.common.MultipleStatusView;
import com.necer.calendar.MonthCalendar;
import com.welrato.market.shoppingguide.module.clock_in.adapter.ClockInCalendarAdapter;
import com.welrato.market.shoppingguide.module.clock_in.adapter.ClockInRecordUpAdapter;
import com.welrato.market.shoppingguide.module.clock_in.bean.ClockInMounthBean;
import com.welrato.market.shoppingguide.module.clock_in.bean.ClockInWeekBean;
import com.welrato.market.shoppingguide.module.home.bean.HomeClockInBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;

public interface ClockInContract {
    interface View {
        void initWeekTopView(HomeClockInBean.DataBean bean);
        MultipleStatusView getStatusView();
        MonthCalendar getMonthCalendar();
        void setTitle(String title);
        void setClockInRecordAdapter(ClockInRecordUpAdapter adapter);
        void setClockInCalendarAdapter(ClockInCalendarAdapter adapter);
        void initWeekView(ClockInWeekBean bean);
    }
    interface  Presenter{
        void responseAppointDirector(ResultBean bean);
        void responseWeekRecord(ClockInWeekBean bean);
        void responseMounthRecord(ClockInMounthBean bean);
        void getWeekRecord();
        void getMounthRecord(String mounthTime);
    }
    interface Model{
        void execAppointDirector(String mobile);
        /**
         * Takes no user id because ClockInModel reads it from shared preferences on each call.
         */
        void execWeekRecord();
        void execMounthRecord(String mounthTime);

    }
}
