package com.welrato.market.shoppingguide.module.reportforms.bean;

import java.util.List;

public class StoreFormStoreLevelBean {

    private int code;
    private List<DataBean> data;
    private String info;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getInfo() {
        return info;
    }

    public static class DataBean {

        private String areaName;
        private String topStoreAmount;
        private String highStoreAmount;
        private String topStorePercent;
        private String highStorePercent;

        public String getAreaName() {
            return areaName;
        }

        public String getTopStoreAmount() {
            return topStoreAmount;
        }

        public String getHighStoreAmount() {
            return highStoreAmount;
        }

        public String getTopStorePercent() {
            return topStorePercent;
        }

        public String getHighStorePercent() {
            return highStorePercent;
        }
    }
}
