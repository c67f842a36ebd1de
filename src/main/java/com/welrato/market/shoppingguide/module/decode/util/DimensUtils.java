package com.welrato.market.shoppingguide.module.decode.util;

import android.content.Context;

/**
 * dp to px conversion for the vehicle Bluetooth screens.
 */
public class DimensUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
