package com.welrato.market.shoppingguide.bean;

public class EventBusVideoBea {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
