package com.welrato.market.shoppingguide.module.aftersales.bean;

public class H5SacnBean {

    private int code;
    private String info;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }
}
