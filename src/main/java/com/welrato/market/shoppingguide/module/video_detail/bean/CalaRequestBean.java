package com.welrato.market.shoppingguide.module.video_detail.bean;

public class CalaRequestBean {

    private String signName;
    private String name;
    private String cataId;
    private String sort;
    private int page;

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCataId(String cataId) {
        this.cataId = cataId;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
