package com.welrato.market.shoppingguide.module.home.bean;

public class MaintenanceBean {

    private String state;
    private String data;
    private String desc;

    public String getState() {
        return state;
    }

    public String getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }
}
