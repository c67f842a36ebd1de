package com.welrato.market.shoppingguide.module.login.bean;

public class ChangePwdBean {

    private int status;
    private String data;

    public int getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
