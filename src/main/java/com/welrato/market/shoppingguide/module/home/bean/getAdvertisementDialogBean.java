package com.welrato.market.shoppingguide.module.home.bean;

import java.util.List;

public class getAdvertisementDialogBean {

    private int state;
    private List<DataBean> data;

    public int getState() {
        return state;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int adModel;
        private int jumpType;
        private String adImgUrl;
        private String jumpUrl;
        private String title;
        private String id;
        private String content;

        public int getAdModel() {
            return adModel;
        }

        public int getJumpType() {
            return jumpType;
        }

        public String getAdImgUrl() {
            return adImgUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }
    }
}
