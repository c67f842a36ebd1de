package com.welrato.market.shoppingguide.module.home.bean;

public class AiWhiteBean {

    private String success;
    private String data;

    public String getSuccess() {
        return success;
    }

    public String getData() {
        return data;
    }
}
