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
 * "End scanning" button of the multi-code receiving screen: by default a tap posts Event
 * "H5SCAN_OK2" and closes the host Activity; a screen can set its own click listener instead
 * (NBZxingViewStyle8 asks for confirmation first).
 */
public class EndScanView2 extends FrameLayout {

    public EndScanView2(Context context) {
        this(context, null);
    }

    public EndScanView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EndScanView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addView(LayoutInflater.from(getContext()).inflate(R.layout.end_scan_layout2, this, false));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new Event(Event.H5SCAN_OK2, ""));
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    /**
     * Static so screens can post it without a view; subscribers read the scanned codes from
     * storage, the payload is empty.
     */
    public static class Event {
        public static final String H5SCAN_OK2 = "H5SCAN_OK2";
        public String CODE;
        public Object object;

        public Event(String CODE, Object object) {
            this.CODE = CODE;
            this.object = object;
        }
    }
}
