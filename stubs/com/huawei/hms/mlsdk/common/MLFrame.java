package com.huawei.hms.mlsdk.common;

import android.graphics.Bitmap;

/** Stand-in for the HMS ML frame (library not served): wraps the bitmap to analyse. */
public class MLFrame {
    private final Bitmap bitmap;

    private MLFrame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static MLFrame fromBitmap(Bitmap bitmap) {
        return new MLFrame(bitmap);
    }

    public Bitmap readBitmap() {
        return bitmap;
    }
}
