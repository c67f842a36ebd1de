package com.welrato.market.shoppingguide.module.reportforms.util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The report screens' name for the app's status view; it is view.MultipleStatusView.
 */
public class MultipleStatusView extends com.welrato.market.shoppingguide.view.MultipleStatusView {

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
