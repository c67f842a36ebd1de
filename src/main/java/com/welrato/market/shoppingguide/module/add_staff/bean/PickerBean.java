package com.welrato.market.shoppingguide.module.add_staff.bean;

public class PickerBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
