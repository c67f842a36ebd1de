package com.welrato.market.shoppingguide.module.repair.bean;

public class RepairOrderBean {

    private int code;
    private String info;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }
}
