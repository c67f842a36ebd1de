package com.welrato.market.shoppingguide.module.mall.malldetail.multitype;

/**
 * A full-width image row showing a drawable resource.
 */
public class ImageItem {
    private final int resId;

    public ImageItem(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
