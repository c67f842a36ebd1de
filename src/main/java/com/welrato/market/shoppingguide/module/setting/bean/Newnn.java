package com.welrato.market.shoppingguide.module.setting.bean;

public class Newnn {

    private String data;
    private boolean success;

    public String getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}
