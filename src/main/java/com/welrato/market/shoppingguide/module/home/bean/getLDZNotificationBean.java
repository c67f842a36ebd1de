package com.welrato.market.shoppingguide.module.home.bean;

public class getLDZNotificationBean {

    private int state;
    private DataBean data;

    public int getState() {
        return state;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private Integer hasRetailIn25Days;
        private int appealStatus;
        private int isHaveStores;

        public Integer getHasRetailIn25Days() {
            return hasRetailIn25Days;
        }

        public int getAppealStatus() {
            return appealStatus;
        }

        public int getIsHaveStores() {
            return isHaveStores;
        }
    }
}
