package com.talriza.core.view.style1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.talriza.core.view.ScanLocViewCallBack;

/**
 * Stand-in for the scanner library's code-location marker (library not served): the plain camera
 * finds no codes in frames, so it stays an empty overlay.
 */
public class LocationView extends View implements ScanLocViewCallBack {
    public LocationView(Context context) {
        super(context);
    }

    public LocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
