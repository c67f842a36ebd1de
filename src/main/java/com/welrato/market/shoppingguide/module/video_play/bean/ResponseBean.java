package com.welrato.market.shoppingguide.module.video_play.bean;

public class ResponseBean {

    private String msg;
    private int status;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
