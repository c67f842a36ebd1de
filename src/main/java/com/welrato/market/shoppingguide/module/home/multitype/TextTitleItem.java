package com.welrato.market.shoppingguide.module.home.multitype;

/**
 * Carries no data; its class serves only as the key that picks the title row binder in a MultiType
 * list.
 */
public class TextTitleItem {
}
