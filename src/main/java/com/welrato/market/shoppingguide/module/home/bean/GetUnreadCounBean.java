package com.welrato.market.shoppingguide.module.home.bean;

public class GetUnreadCounBean {

    private int data;

    public int getData() {
        return data;
    }
}
