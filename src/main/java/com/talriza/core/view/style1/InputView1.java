package com.talriza.core.view.style1;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.cameraview.R;

/**
 * InputView with the text button layout input_layout1; a typed code is posted as BaseEvent 129
 * and the host Activity closes.
 */
public class InputView1 extends InputView {

    public InputView1(Context context) {
        super(context);
    }

    public InputView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int provideLayout() {
        return R.layout.input_layout1;
    }
}
