package com.bigkoo.pickerview.listener;

import android.view.View;

/** Stand-in for the picker's OnOptionsSelectListener (library not served): the chosen option indexes. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
