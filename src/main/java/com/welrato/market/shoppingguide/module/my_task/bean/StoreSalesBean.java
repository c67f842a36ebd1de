package com.welrato.market.shoppingguide.module.my_task.bean;

public class StoreSalesBean {

    private int status;
    private String data;

    public int getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }
}
