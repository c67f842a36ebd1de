package com.talriza.core.view.style1;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.cameraview.R;

import org.greenrobot.eventbus.EventBus;

/**
 * "End scanning" button of the receiving scan screens: a tap posts Event "H5SCAN_OK" and closes
 * the host Activity.
 */
public class EndScanView extends FrameLayout {

    public EndScanView(Context context) {
        this(context, null);
    }

    public EndScanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EndScanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View childView = LayoutInflater.from(getContext()).inflate(R.layout.end_scan_layout, this, false);
        addView(childView);
        childView.findViewById(R.id.iv_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new Event(Event.H5SCAN_OK, ""));
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    /**
     * A non-static inner class, like the input views' events, so building one needs an
     * EndScanView instance.
     */
    public class Event {
        public static final String H5SCAN_OK = "H5SCAN_OK";
        public String CODE;
        public Object object;

        public Event(String CODE, Object object) {
            this.CODE = CODE;
            this.object = object;
        }
    }
}
