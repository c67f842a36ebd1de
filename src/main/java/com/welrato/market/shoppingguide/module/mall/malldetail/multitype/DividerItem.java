package com.welrato.market.shoppingguide.module.mall.malldetail.multitype;

/**
 * A blank divider row; a height of 0 (dp) lets the binder use its default.
 */
public class DividerItem {
    private int height;

    public int getHeight() {
        return height;
    }
}
