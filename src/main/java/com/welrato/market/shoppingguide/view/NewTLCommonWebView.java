package com.welrato.market.shoppingguide.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The product share page's name for TLCommonWebView (the same view).
 */
public class NewTLCommonWebView extends TLCommonWebView {

    public NewTLCommonWebView(Context context) {
        super(context);
    }

    public NewTLCommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewTLCommonWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
