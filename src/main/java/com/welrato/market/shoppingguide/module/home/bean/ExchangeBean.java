package com.welrato.market.shoppingguide.module.home.bean;

public class ExchangeBean {

    private String msg;
    private int status;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
