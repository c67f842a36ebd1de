package com.welrato.market.shoppingguide.module.info_submit.bean;

public class HaveSuranceNumBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String status;
        private String tipMsg;

        public String getStatus() {
            return status;
        }

        public String getTipMsg() {
            return tipMsg;
        }
    }
}
