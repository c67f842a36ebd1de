package com.welrato.market.shoppingguide.module.repair_record.bean;

public class ScreenConfirmBean {

    private String phone;
    private String time;

    public ScreenConfirmBean(String phone, String time) {
        this.phone = phone;
        this.time = time;
    }

    public String getPhone() {
        return phone;
    }

    public String getTime() {
        return time;
    }
}
