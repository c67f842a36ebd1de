package com.welrato.market.shoppingguide.bean;

/** Callback a page of order tabs hands to its host; override doConfirm to receive the values. */
public class AlertCallback {

    public void doConfirm(Object... obj) {
    }
}
