package com.welrato.market.shoppingguide.module.information.bean;

public class BannerDataBean {

    private String imgUrl;
    private String url;
    private String title;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
