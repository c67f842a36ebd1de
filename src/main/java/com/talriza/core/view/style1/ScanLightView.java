package com.talriza.core.view.style1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.cameraview.R;
import com.talriza.core.view.ScanLightViewCallBack;

/**
 * Torch button of the scan screens (light_layout): each tap switches the torch through the
 * operators the scan view registers, and the view is selected while the torch is on.
 */
public class ScanLightView extends FrameLayout implements ScanLightViewCallBack {
    private Runnable open;
    private Runnable close;
    private boolean lightOn;

    public ScanLightView(Context context) {
        this(context, null);
    }

    public ScanLightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanLightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addView(LayoutInflater.from(context).inflate(R.layout.light_layout, this, false));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                lightOn = !lightOn;
                Runnable operator = lightOn ? open : close;
                if (operator != null) {
                    operator.run();
                }
                setSelected(lightOn);
            }
        });
    }

    @Override
    public void regLightOperator(Runnable open, Runnable close) {
        this.open = open;
        this.close = close;
    }
}
