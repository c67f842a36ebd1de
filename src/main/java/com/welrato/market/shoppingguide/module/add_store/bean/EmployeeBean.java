package com.welrato.market.shoppingguide.module.add_store.bean;

import java.util.List;

public class EmployeeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String nickName;
        private String id;
        private String username;

        public String getNickName() {
            return nickName;
        }

        public String getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }
    }
}
