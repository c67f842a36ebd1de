/*
 * A marker row with no data; its class alone picks the description-title binder.
 */
package com.welrato.market.shoppingguide.module.mall.malldetail.multitype;

public class DescTitle {
}
