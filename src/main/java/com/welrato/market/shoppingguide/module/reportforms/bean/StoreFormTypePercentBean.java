package com.welrato.market.shoppingguide.module.reportforms.bean;

import java.util.List;

public class StoreFormTypePercentBean {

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

        private String warZoneName;
        private String directBusiness;
        private String twoNet;
        private String directBusinessPercent;

        public String getWarZoneName() {
            return warZoneName;
        }

        public String getDirectBusiness() {
            return directBusiness;
        }

        public String getTwoNet() {
            return twoNet;
        }

        public String getDirectBusinessPercent() {
            return directBusinessPercent;
        }
    }
}
