package com.welrato.market.shoppingguide.module.add_store.bean;

public class EditStoreBean {

    private String msg;
    private int status;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
