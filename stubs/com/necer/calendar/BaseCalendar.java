package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarAdapter;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for NCalendar's BaseCalendar (library not served): a Sunday-first month grid, one page per
 * month within the date interval; paged by toLastPager/toNextPager or a horizontal fling, a tap checks a day.
 */
public class BaseCalendar extends LinearLayout {
    private final LocalDate mInitializeDate = new LocalDate();
    private final List<LocalDate> mChecked = new ArrayList<>();
    private final GestureDetector mGesture;
    private LocalDate mPageMonth = mInitializeDate.withDayOfMonth(1);
    private LocalDate mStart = new LocalDate(1901, 2, 1);
    private LocalDate mEnd = new LocalDate(2099, 12, 31);
    private CheckModel mCheckModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private CalendarAdapter mAdapter;
    private OnCalendarChangedListener mListener;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mChecked.add(mInitializeDate);
        mGesture = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || Math.abs(velocityX) < Math.abs(velocityY)) {
                    return false;
                }
                if (velocityX < 0) {
                    toNextPager();
                } else {
                    toLastPager();
                }
                return true;
            }
        });
        render();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mGesture.onTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mGesture.onTouchEvent(event);
        return true;
    }

    public LocalDate getInitializeDate() {
        return mInitializeDate;
    }

    public void setCheckMode(CheckModel checkModel) {
        mCheckModel = checkModel;
        mChecked.clear();
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            mChecked.add(mInitializeDate);
        }
        render();
    }

    public void setDateInterval(String startFormatDate, String endFormatDate) {
        mStart = new LocalDate(startFormatDate);
        mEnd = new LocalDate(endFormatDate);
        if (mPageMonth.isBefore(mStart.withDayOfMonth(1))) {
            mPageMonth = mStart.withDayOfMonth(1);
        } else if (mPageMonth.isAfter(mEnd)) {
            mPageMonth = mEnd.withDayOfMonth(1);
        }
        render();
    }

    public void setCalendarAdapter(CalendarAdapter adapter) {
        mAdapter = adapter;
        render();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        mListener = listener;
    }

    public void toNextPager() {
        toMonth(mPageMonth.plusMonths(1), DateChangeBehavior.PAGE);
    }

    public void toLastPager() {
        toMonth(mPageMonth.minusMonths(1), DateChangeBehavior.PAGE);
    }

    private void toMonth(LocalDate month, DateChangeBehavior behavior) {
        if (month.isBefore(mStart.withDayOfMonth(1)) || month.isAfter(mEnd)) {
            return;
        }
        mPageMonth = month;
        if (mCheckModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            mChecked.clear();
            mChecked.add(month.getYear() == mInitializeDate.getYear() && month.getMonthOfYear() == mInitializeDate.getMonthOfYear()
                    ? mInitializeDate : month);
        }
        render();
        notifyChanged(behavior);
    }

    private void onDayClick(LocalDate date) {
        if (date.isBefore(mStart) || date.isAfter(mEnd)) {
            return;
        }
        if (date.getMonthOfYear() != mPageMonth.getMonthOfYear()) {
            mPageMonth = date.withDayOfMonth(1);
        }
        if (mCheckModel == CheckModel.MULTIPLE) {
            if (!mChecked.remove(date)) {
                mChecked.add(date);
            }
        } else {
            mChecked.clear();
            mChecked.add(date);
        }
        render();
        notifyChanged(DateChangeBehavior.CLICK);
    }

    private void notifyChanged(DateChangeBehavior behavior) {
        if (mListener != null) {
            LocalDate checked = mCheckModel == CheckModel.MULTIPLE || mChecked.isEmpty() ? null : mChecked.get(0);
            mListener.onCalendarChange(this, mPageMonth.getYear(), mPageMonth.getMonthOfYear(), checked, behavior);
        }
    }

    private void render() {
        removeAllViews();
        LocalDate first = mPageMonth.minusDays(mPageMonth.getDayOfWeek() % 7);
        LocalDate next = mPageMonth.plusMonths(1);
        for (LocalDate rowStart = first; rowStart.isBefore(next); rowStart = rowStart.plusDays(7)) {
            LinearLayout row = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++) {
                final LocalDate date = rowStart.plusDays(i);
                View cell = mAdapter != null ? mAdapter.getCalendarItemView(getContext()) : new TextView(getContext());
                bind(cell, date);
                cell.setOnClickListener(v -> onDayClick(date));
                row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void bind(View cell, LocalDate date) {
        boolean inMonth = date.getMonthOfYear() == mPageMonth.getMonthOfYear();
        if (mAdapter != null) {
            if (!inMonth) {
                mAdapter.onBindLastOrNextMonthView(cell, date, mChecked);
            } else if (date.equals(new LocalDate())) {
                mAdapter.onBindToadyView(cell, date, mChecked);
            } else {
                mAdapter.onBindCurrentMonthOrWeekView(cell, date, mChecked);
            }
            return;
        }
        TextView tv = (TextView) cell;
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setText(String.valueOf(date.getDayOfMonth()));
        tv.setTextColor(!inMonth ? Color.LTGRAY : date.equals(new LocalDate()) ? Color.RED : Color.BLACK);
        tv.setBackgroundColor(mChecked.contains(date) ? 0x3302A9F4 : Color.TRANSPARENT);
    }
}
