package com.welrato.market.shoppingguide.module.aftersales.bean;

import java.util.List;

public class PupBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String WH_NAME;
        private String WH_ID;

        public DataBean(String WH_ID, String WH_NAME) {
            this.WH_ID = WH_ID;
            this.WH_NAME = WH_NAME;
        }

        public String getWH_NAME() {
            return WH_NAME;
        }

        public String getWH_ID() {
            return WH_ID;
        }
    }
}
