package com.talriza.core.view.style2;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the scanner library's second-style location marker (library not served). */
public class LocationView extends com.talriza.core.view.style1.LocationView {
    public LocationView(Context context) {
        super(context);
    }

    public LocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
