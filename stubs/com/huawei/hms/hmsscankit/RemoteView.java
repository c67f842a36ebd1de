package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

/**
 * Stand-in for the HMS RemoteView (library not served): the camera preview is a plain black
 * view; it keeps the scan/pause state, the torch flag and the callbacks. A frame the camera
 * delivers (onPreviewFrame) is decoded with ZXing while scanning runs, and the codes found go to
 * the result callback.
 */
public class RemoteView extends FrameLayout {
    private OnResultCallback resultCallback;
    private OnLightVisibleCallBack lightVisibleCallback;
    private boolean lightOn;
    private boolean scanning;

    private RemoteView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        scanning = true;
    }

    public void onPause() {
        scanning = false;
    }

    public void onStop() {
    }

    public void onDestroy() {
        scanning = false;
        resultCallback = null;
        lightVisibleCallback = null;
    }

    public void pauseContinuouslyScan() {
        scanning = false;
    }

    public void resumeContinuouslyScan() {
        scanning = true;
    }

    /** A camera frame: decoded while scanning runs (not paused); codes found are reported. */
    public void onPreviewFrame(Bitmap frame) {
        if (!scanning || resultCallback == null) {
            return;
        }
        HmsScan[] scans = ScanUtil.decodeWithBitmap(getContext(), frame, null);
        if (scans.length > 0) {
            resultCallback.onResult(scans);
        }
    }

    public void setOnResultCallback(OnResultCallback callback) {
        resultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        lightVisibleCallback = callback;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public void switchLight() {
        lightOn = !lightOn;
    }

    public static class Builder {
        private Context context;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        public Builder setFormat(int format) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context);
        }
    }
}
