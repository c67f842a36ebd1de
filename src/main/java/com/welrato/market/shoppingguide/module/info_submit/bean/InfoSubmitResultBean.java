package com.welrato.market.shoppingguide.module.info_submit.bean;

public class InfoSubmitResultBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
