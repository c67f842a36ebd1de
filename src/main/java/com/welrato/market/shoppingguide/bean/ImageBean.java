package com.welrato.market.shoppingguide.bean;

public class ImageBean {

    private int state;
    private String data;

    public int getState() {
        return state;
    }

    public String getData() {
        return data;
    }
}
