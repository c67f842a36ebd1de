/*
 * Declares an empty class with no fields or methods in the store bean package.
 */
package com.welrato.market.shoppingguide.module.add_store.bean;

public class AABean {
}
