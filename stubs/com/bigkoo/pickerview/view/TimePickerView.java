package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * Stand-in for the picker's TimePickerView (library not served): wheels for the date/time fields that
 * setType turns on (year, month, day, hour, minute, second); returns the picked Date within the range.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final Calendar date;
    private final WheelView[] wheels = new WheelView[6];

    public TimePickerView(Context context, OnTimeSelectListener listener, String title, boolean[] type,
                          Calendar date, Calendar start, Calendar end) {
        super(context, title, 0, null);
        this.listener = listener;
        this.date = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        this.start = start != null ? start : yearStart(1900);
        this.end = end != null ? end : yearStart(2101);
        for (int i = 0; i < 6; i++) {
            if (type == null || (i < type.length && type[i])) {
                wheels[i] = new WheelView(context);
                wheels[i].setCyclic(false);
                if (i < 2) {
                    wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> refreshDays());
                }
                wheelRow.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        setDate(this.date);
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, 0, 1);
        return c;
    }

    private int first(int i) {
        return i == 0 ? start.get(Calendar.YEAR) : i == 2 ? 1 : 0;
    }

    private int count(int i, Calendar c) {
        switch (i) {
            case 0:
                return end.get(Calendar.YEAR) - start.get(Calendar.YEAR) + 1;
            case 1:
                return 12;
            case 2:
                return c.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 24;
            default:
                return 60;
        }
    }

    private void fill(int i, Calendar c) {
        WheelView wheel = wheels[i];
        if (wheel == null) {
            return;
        }
        int n = Math.max(count(i, c), 1);
        String[] labels = new String[n];
        for (int k = 0; k < n; k++) {
            int value = first(i) + k + (i == 1 ? 1 : 0);
            labels[k] = (i == 0 ? String.valueOf(value) : String.format("%02d", value)) + LABELS[i];
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(n - 1);
        wheel.setDisplayedValues(labels);
        wheel.setWrapSelectorWheel(false);
        wheel.setCurrentItem(c.get(FIELDS[i]) - first(i));
    }

    private Calendar current() {
        Calendar c = (Calendar) date.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null && i != 2) {
                c.set(FIELDS[i], first(i) + wheels[i].getCurrentItem());
            }
        }
        int day = wheels[2] != null ? 1 + wheels[2].getCurrentItem() : date.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    private void refreshDays() {
        if (wheels[2] != null) {
            fill(2, current());
        }
    }

    public void setDate(Calendar calendar) {
        Calendar c = calendar != null ? (Calendar) calendar.clone() : Calendar.getInstance();
        if (c.before(start)) {
            c = (Calendar) start.clone();
        } else if (c.after(end)) {
            c = (Calendar) end.clone();
        }
        date.setTimeInMillis(c.getTimeInMillis());
        for (int i = 0; i < 6; i++) {
            fill(i, c);
        }
    }

    @Override
    public void returnData() {
        Calendar c = current();
        if (c.before(start)) {
            c = start;
        } else if (c.after(end)) {
            c = end;
        }
        if (listener != null) {
            listener.onTimeSelect(c.getTime(), clickView);
        }
    }
}
