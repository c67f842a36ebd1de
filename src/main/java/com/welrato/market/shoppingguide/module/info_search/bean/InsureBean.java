/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.welrato.market.shoppingguide.module.info_search.bean;

public class InsureBean {
}
