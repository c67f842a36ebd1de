package com.welrato.market.shoppingguide.module.filtrate.bean;

import java.util.List;

public class DataBean {

    private int status;
    private List<Data> data;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String CB_VALUE;
        private String CB_NAME;

        public Data(String CB_NAME, String CB_VALUE) {
            this.CB_NAME = CB_NAME;
            this.CB_VALUE = CB_VALUE;
        }

        public String getCB_VALUE() {
            return CB_VALUE;
        }

        public String getCB_NAME() {
            return CB_NAME;
        }
    }
}
