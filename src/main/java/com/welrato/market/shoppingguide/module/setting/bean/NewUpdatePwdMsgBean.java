package com.welrato.market.shoppingguide.module.setting.bean;

public class NewUpdatePwdMsgBean {

    private boolean success;
    private String errMsg;
    private String desc;

    public boolean isSuccess() {
        return success;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getDesc() {
        return desc;
    }
}
