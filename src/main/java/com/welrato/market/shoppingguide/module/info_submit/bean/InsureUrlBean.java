package com.welrato.market.shoppingguide.module.info_submit.bean;

public class InsureUrlBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String insureUrl;

        public String getInsureUrl() {
            return insureUrl;
        }
    }
}
