package com.welrato.market.shoppingguide.module.repair.bean;

public class GetVerifyCodeBean {

    private int code;
    private String info;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }
}
