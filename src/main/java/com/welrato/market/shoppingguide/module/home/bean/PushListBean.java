package com.welrato.market.shoppingguide.module.home.bean;

import java.util.List;

public class PushListBean {

    private List<DataData> data;
    private String errMsg;

    public List<DataData> getData() {
        return data;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public static class DataData {

        private String content;
        private String title;
        private String id;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }
    }
}
