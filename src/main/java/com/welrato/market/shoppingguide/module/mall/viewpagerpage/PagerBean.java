/*
 * Serializable holder for one page's image resource and a last-page flag, passed through fragment
 * arguments.
 */
package com.welrato.market.shoppingguide.module.mall.viewpagerpage;

import java.io.Serializable;

public class PagerBean implements Serializable {
    int url = 0;
    boolean back = false;
}
