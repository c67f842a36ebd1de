package com.welrato.market.shoppingguide.module.personal_info.bean;

import java.util.List;

public class AvatarBean {

    private DataBean data;
    private String type;

    public DataBean getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class DataBean {

        private List<String> data;
        private String id;

        public List<String> getData() {
            return data;
        }

        public String getId() {
            return id;
        }
    }
}
