package com.welrato.market.shoppingguide.module.home.bean;

import java.util.List;

public class MenuBean {

    private int status;
    private List<Data> data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class Data {

        private String appIcon;
        private String title;

        public String getAppIcon() {
            return appIcon;
        }

        public String getTitle() {
            return title;
        }
    }
}
