package com.welrato.market.shoppingguide.module.login.bean;

public class getInternalPasswordBean {

    private int state;
    private boolean data;
    private String desc;

    public int getState() {
        return state;
    }

    public boolean getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }
}
