package com.welrato.market.shoppingguide.module.aftersales.bean;

public class UpdataAutoOrderConfigBean {

    private Integer state;
    private Boolean success;
    private String errMsg;

    public Integer getState() {
        return state;
    }

    public Boolean getSuccess() {
        return success;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
