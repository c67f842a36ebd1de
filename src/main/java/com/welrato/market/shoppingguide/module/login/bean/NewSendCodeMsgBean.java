package com.welrato.market.shoppingguide.module.login.bean;

public class NewSendCodeMsgBean {

    private int state;
    private String errMsg;

    public int getState() {
        return state;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
