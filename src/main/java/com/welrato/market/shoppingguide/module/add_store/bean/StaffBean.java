package com.welrato.market.shoppingguide.module.add_store.bean;

import java.util.List;

public class StaffBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String nickName;
        private String userId;

        public String getNickName() {
            return nickName;
        }

        public String getUserId() {
            return userId;
        }
    }
}
