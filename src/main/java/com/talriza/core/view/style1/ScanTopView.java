package com.talriza.core.view.style1;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.cameraview.R;

/**
 * Top bar of the scan screens; its children come from the layout. A child with id iv_back closes
 * the host Activity.
 */
public class ScanTopView extends RelativeLayout {

    public ScanTopView(Context context) {
        super(context);
    }

    public ScanTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScanTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getContext() instanceof Activity) {
                        ((Activity) getContext()).finish();
                    }
                }
            });
        }
    }
}
