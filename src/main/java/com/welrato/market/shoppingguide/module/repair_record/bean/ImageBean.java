package com.welrato.market.shoppingguide.module.repair_record.bean;

public class ImageBean {

    private String url;
    private int resId;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getResId() {
        return resId;
    }
}
