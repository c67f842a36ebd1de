package com.welrato.market.shoppingguide.bean;

public class YunXueTangPermissionBean {

    private int state;
    private String errMsg;

    public int getState() {
        return state;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
