package com.welrato.market.shoppingguide.module.add_store.bean;

public class LockBean {

    private String data;
    private int status;
    private String msg;

    public String getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
