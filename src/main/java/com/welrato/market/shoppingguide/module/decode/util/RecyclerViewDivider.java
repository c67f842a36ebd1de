package com.welrato.market.shoppingguide.module.decode.util;

import android.content.Context;

/**
 * The app's list divider (thickness in px and colour) as used by the vehicle Bluetooth screens.
 */
public class RecyclerViewDivider extends com.welrato.market.shoppingguide.view.RecyclerViewDivider {

    public RecyclerViewDivider(Context context, int orientation, int size, int color) {
        super(context, orientation, size, color);
    }
}
