package com.welrato.market.shoppingguide.module.info_search.bean;

public class UnBindRequestBean {

    private String phone;
    private String code;
    private String id;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }
}
