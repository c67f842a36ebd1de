package com.welrato.market.shoppingguide.module.home.bean;

public class getStoreQRStateBean {

    private int state;
    private DataBean data;
    private String desc;

    public int getState() {
        return state;
    }

    public DataBean getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public static class DataBean {

        private boolean haveBarcode;
        private int barcodeType;

        public boolean isHaveBarcode() {
            return haveBarcode;
        }

        public int getBarcodeType() {
            return barcodeType;
        }
    }
}
