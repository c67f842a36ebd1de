package com.welrato.market.shoppingguide.bean;

public class ClearWebViewBean {

    private DataBean data;
    private int code;

    public DataBean getData() {
        return data;
    }

    public int getCode() {
        return code;
    }

    public static class DataBean {

        private boolean enableCache;

        public boolean isEnableCache() {
            return enableCache;
        }
    }
}
