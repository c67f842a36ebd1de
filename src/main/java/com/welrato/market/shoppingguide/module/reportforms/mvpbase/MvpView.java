/*
 * Marker interface for views; it declares no methods.
 */
package com.welrato.market.shoppingguide.module.reportforms.mvpbase;

public interface MvpView {
}
