package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Stand-in for the picker's OnTimeSelectListener (library not served): the chosen date. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
