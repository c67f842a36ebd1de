package com.welrato.market.shoppingguide.module.home.bean;

import java.util.List;

public class HomeBannerBean3 {

    private boolean success;
    private List<Bean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<Bean> getData() {
        return data;
    }

    public static class Bean {

        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
