package com.welrato.market.shoppingguide.bean;

public class AlertCallback {

    public void doConfirm(Object... obj) {
    }
}
