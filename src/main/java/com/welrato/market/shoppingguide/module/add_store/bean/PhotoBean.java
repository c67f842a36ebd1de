package com.welrato.market.shoppingguide.module.add_store.bean;

public class PhotoBean {

    private int resId;
    private String url;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
