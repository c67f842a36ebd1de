package com.welrato.market.shoppingguide.module.aftersales.bean;

import java.util.List;

public class getAllButtonsOfSystemByTokenBean {

    private Integer state;
    private List<DataBean> data;

    public Integer getState() {
        return state;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String code;

        public String getCode() {
            return code;
        }
    }
}
