package com.welrato.market.shoppingguide.module.add_store.bean;

public class PickBean {

    private String pickName;

    public void setPickName(String pickName) {
        this.pickName = pickName;
    }
}
