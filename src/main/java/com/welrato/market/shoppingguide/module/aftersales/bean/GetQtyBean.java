package com.welrato.market.shoppingguide.module.aftersales.bean;

public class GetQtyBean {

    private String data;

    public String getData() {
        return data;
    }
}
