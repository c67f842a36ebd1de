package com.welrato.market.shoppingguide.module.home.bean;

public class NewHasPendingTaskbean {

    private String success;
    private int data;

    public String isSuccess() {
        return success;
    }

    public int getData() {
        return data;
    }
}
