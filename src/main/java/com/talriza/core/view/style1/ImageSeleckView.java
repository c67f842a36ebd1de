package com.talriza.core.view.style1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * Album button of the scan screens: a tap posts Event "SELECK_CODE1222"; the host screen then
 * opens the image picker and decodes the chosen picture.
 */
public class ImageSeleckView extends AppCompatImageView {

    public ImageSeleckView(Context context) {
        this(context, null);
    }

    public ImageSeleckView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageSeleckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new Event(Event.SELECK_CODE, null));
            }
        });
    }

    public class Event {
        public static final String SELECK_CODE = "SELECK_CODE1222";
        public String CODE;
        public Object object;

        public Event(String CODE, Object object) {
            this.CODE = CODE;
            this.object = object;
        }
    }
}
