package com.welrato.market.shoppingguide.module.decode.bean;

public class ResetBean {

    private String code;
    private String data;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
