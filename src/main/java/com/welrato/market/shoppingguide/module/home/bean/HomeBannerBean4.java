package com.welrato.market.shoppingguide.module.home.bean;

import java.util.List;

public class HomeBannerBean4 {

    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class Beans {

        private String title;

        public String getTitle() {
            return title;
        }
    }

    public static class DataBean {

        private List<Beans> dataList;

        public List<Beans> getDataList() {
            return dataList;
        }
    }
}
