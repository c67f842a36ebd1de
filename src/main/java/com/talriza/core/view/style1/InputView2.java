package com.talriza.core.view.style1;

import android.content.Context;
import android.util.AttributeSet;

/** The hand-input button of the nbzxing_style3 screen; it behaves as InputView1. */
public class InputView2 extends InputView1 {

    public InputView2(Context context) {
        super(context);
    }

    public InputView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
