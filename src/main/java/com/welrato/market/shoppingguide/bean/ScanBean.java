package com.welrato.market.shoppingguide.bean;

public class ScanBean {

    private int state;
    private DataBean data;
    private String errMsg;

    public int getState() {
        return state;
    }

    public DataBean getData() {
        return data;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public static class DataBean {

        private String info;
        private String code;

        public String getInfo() {
            return info;
        }

        public String getCode() {
            return code;
        }
    }
}
