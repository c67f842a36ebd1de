package com.donkingliang.imageselector.utils;

import android.graphics.Bitmap;

/** Stand-in for the image selector's bitmap helper (library not served). */
public class ImageUtil {
    /** Scales the bitmap down, keeping its aspect ratio, to fit inside maxWidth x maxHeight. */
    public static Bitmap zoomBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        if (scale >= 1f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
