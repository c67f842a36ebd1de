package com.google.android.cameraview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the scanner's camera preview (a device, library not served): a plain black view
 * that only keeps its open, torch and aspect-ratio state; it delivers no frames.
 */
public class CameraView extends FrameLayout {
    private boolean opened;
    private boolean torch;
    private AspectRatio aspectRatio = AspectRatio.of(16, 9);

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    public void start() {
        opened = true;
    }

    public void stop() {
        opened = false;
        torch = false;
    }

    public void setTorch(boolean on) {
        torch = on && opened;
    }

    public void setAspectRatio(AspectRatio ratio) {
        aspectRatio = ratio;
    }
}
