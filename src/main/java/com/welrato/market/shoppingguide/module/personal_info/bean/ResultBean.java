package com.welrato.market.shoppingguide.module.personal_info.bean;

public class ResultBean {

    private int status;
    private String data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
