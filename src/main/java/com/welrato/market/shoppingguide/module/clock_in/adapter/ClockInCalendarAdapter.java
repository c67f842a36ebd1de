/*
 * Binds the day cells of a month calendar. Each current-month day shows its number and a clocked
 * or unclocked icon. The icon is looked up in mBeans by position: day d reads entry d - 1, and an
 * isOrClockInStore of "0" means unclocked. Days after the calendar's initialize date are greyed
 * out with no icon, and days from the neighbouring months are hidden.
 */
package com.welrato.market.shoppingguide.module.clock_in.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ResourceUtils;
import com.necer.calendar.MonthCalendar;
import com.necer.painter.CalendarAdapter;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.clock_in.bean.ClockInMounthBean;
import com.welrato.market.shoppingguide.util.TimeUtil;

import java.util.List;

import org.joda.time.LocalDate;

public class ClockInCalendarAdapter extends CalendarAdapter {

    private Context context;
    private MonthCalendar monthCalendar;
    /**
     * One entry per day of the month, in day order, so the list index is the day number minus one.
     */
    private List<ClockInMounthBean.Data.AllMonthDayData> mBeans;

    public ClockInCalendarAdapter(Context context, MonthCalendar monthCalendar, List<ClockInMounthBean.Data.AllMonthDayData> mBeans) {
        this.context = context;
        this.monthCalendar = monthCalendar;
        this.mBeans = mBeans;
    }

    @Override
    public View getCalendarItemView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.item_calendar, null);
    }

    @Override
    public void onBindToadyView(View view, LocalDate localDate, List<LocalDate> list) {
        TextView tv_item = view.findViewById(R.id.tv_item);
        ImageView tv_icon = view.findViewById(R.id.tv_icon);
        tv_item.setTextColor(Color.BLACK);
        tv_item.setText(String.valueOf(localDate.getDayOfMonth()));
        // If the list is null or shorter than the day number, the cell falls back to unclocked.
        // For example, day 15 with only 14 entries is unclocked; with 31 entries it reads index
        // 14.
        if (mBeans == null || mBeans.size() < localDate.getDayOfMonth()) {
            tv_icon.setBackground(ResourceUtils.getDrawable(R.mipmap.clock_in_unclock));
        } else {
            // A value of "0" shows the unclocked icon; any other value, including null, shows the
            // clocked icon.
            if (mBeans.get(localDate.getDayOfMonth() - 1).getIsOrClockInStore() == "0" || "0".equals(mBeans.get(localDate.getDayOfMonth() - 1).getIsOrClockInStore())) {
                tv_icon.setBackground(ResourceUtils.getDrawable(R.mipmap.clock_in_unclock));
            } else {
                tv_icon.setBackground(ResourceUtils.getDrawable(R.mipmap.clock_in_clock));
            }
        }

    }

    @Override
    public void onBindCurrentMonthOrWeekView(View view, LocalDate localDate, List<LocalDate> list) {
        TextView tv_item = view.findViewById(R.id.tv_item);
        ImageView tv_icon = view.findViewById(R.id.tv_icon);
        tv_item.setText(String.valueOf(localDate.getDayOfMonth()));
        // Both dates are turned into numbers by TimeUtil.getYMDForLong, starting from LocalDate's
        // yyyy-MM-dd text. A day later than the initialize date counts as future: grey text and a
        // hidden icon.
        if (TimeUtil.getYMDForLong(localDate.toString()) > TimeUtil.getYMDForLong(monthCalendar.getInitializeDate().toString())) {
            tv_item.setTextColor(Color.parseColor("#CCCCCC"));
            tv_icon.setVisibility(View.GONE);
        } else {
            tv_item.setTextColor(Color.BLACK);
            // The same lookup and fallback as the today cell.
            if (mBeans == null || mBeans.size() < localDate.getDayOfMonth()) {
                tv_icon.setBackground(ResourceUtils.getDrawable(R.mipmap.clock_in_unclock));
            } else {
                if (mBeans.get(localDate.getDayOfMonth() - 1).getIsOrClockInStore() == "0" || "0".equals(mBeans.get(localDate.getDayOfMonth() - 1).getIsOrClockInStore())) {
                    tv_icon.setBackground(ResourceUtils.getDrawable(R.mipmap.clock_in_unclock));
                } else {
                    tv_icon.setBackground(ResourceUtils.getDrawable(R.mipmap.clock_in_clock));
                }
            }
        }
    }

    @Override
    public void onBindLastOrNextMonthView(View view, LocalDate localDate, List<LocalDate> list) {
        View ll_content = view.findViewById(R.id.ll_content);
        // Out-of-month cells hide their whole content, so only the current month's days are
        // visible.
        ll_content.setVisibility(View.GONE);
    }

}
