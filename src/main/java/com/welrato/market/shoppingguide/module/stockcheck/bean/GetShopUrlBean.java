package com.welrato.market.shoppingguide.module.stockcheck.bean;

public class GetShopUrlBean {

    private boolean success;
    private DataBean data;
    private String errMsg;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public static class DataBean {

        private String sign;
        private String url;

        public String getSign() {
            return sign;
        }

        public String getUrl() {
            return url;
        }
    }
}
