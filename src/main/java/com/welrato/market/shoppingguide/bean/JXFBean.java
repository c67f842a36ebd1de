package com.welrato.market.shoppingguide.bean;

public class JXFBean {

    private String errMsg;
    private String errCode;
    private String data;
    private int state;

    public String getErrMsg() {
        return errMsg;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getData() {
        return data;
    }

    public int getState() {
        return state;
    }
}
