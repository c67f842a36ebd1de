package com.welrato.market.shoppingguide.module.setting.bean;

public class NewUpdatePwdMsgBean {

    private boolean success;
    private String errMsg;

    public boolean isSuccess() {
        return success;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
