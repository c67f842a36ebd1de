package com.umeng.socialize.media;

import android.content.Context;

/** Stand-in for the share SDK's image (library not served): a URL or a drawable resource. */
public class UMImage {
    private final String url;
    private final int resId;

    public UMImage(Context context, String url) {
        this.url = url;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        this.url = null;
        this.resId = resId;
    }

    /** The image's address, or null for a drawable resource. */
    public String getUrl() {
        return url;
    }
}
