package com.welrato.market.shoppingguide.util;

import android.content.Context;

/**
 * Screen width and status bar height in px.
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusHeight2(Context context) {
        return DimenUtils.getStatusBarHeight(context);
    }
}
