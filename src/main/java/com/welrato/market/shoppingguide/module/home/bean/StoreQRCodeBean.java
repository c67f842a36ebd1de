package com.welrato.market.shoppingguide.module.home.bean;

public class StoreQRCodeBean {

    private int state;
    private String data;
    private String desc;

    public int getState() {
        return state;
    }

    public String getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }
}
