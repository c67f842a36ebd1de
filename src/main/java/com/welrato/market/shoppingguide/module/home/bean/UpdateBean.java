package com.welrato.market.shoppingguide.module.home.bean;

public class UpdateBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String androidVersion;
        private int isUpgrade;
        private String androidMsg;
        private String androidUrl;

        public String getAndroidVersion() {
            return androidVersion;
        }

        public int getIsUpgrade() {
            return isUpgrade;
        }

        public String getAndroidMsg() {
            return androidMsg;
        }

        public String getAndroidUrl() {
            return androidUrl;
        }
    }
}
