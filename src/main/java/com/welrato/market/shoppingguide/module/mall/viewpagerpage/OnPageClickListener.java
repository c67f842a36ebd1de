/*
 * Callback a page fragment uses to ask its host activity to advance.
 */
package com.welrato.market.shoppingguide.module.mall.viewpagerpage;

public interface OnPageClickListener {

    void PageClick();

}
