package com.welrato.market.shoppingguide.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Pager whose swiping can be turned off (setCanceled(true)); pages then change only through
 * setCurrentItem. Like AutoHeightViewPager it wraps its tallest page.
 */
public class MyViewPager extends AutoHeightViewPager {

    private boolean mCanceled;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** True stops the user from swiping between pages. */
    public void setCanceled(boolean canceled) {
        mCanceled = canceled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !mCanceled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !mCanceled && super.onTouchEvent(ev);
    }
}
