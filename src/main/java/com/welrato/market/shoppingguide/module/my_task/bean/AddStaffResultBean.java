package com.welrato.market.shoppingguide.module.my_task.bean;

public class AddStaffResultBean {

    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
