package com.welrato.market.shoppingguide.module.guide.bean;

public class GuidePageBean {

    private Integer resId;

    public Integer getResId() {
        return resId;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
    }
}
