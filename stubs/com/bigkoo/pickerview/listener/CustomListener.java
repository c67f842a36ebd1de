package com.bigkoo.pickerview.listener;

import android.view.View;

/** Stand-in for the picker's CustomListener (library not served): given the inflated custom layout. */
public interface CustomListener {
    void customLayout(View v);
}
