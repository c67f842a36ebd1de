package com.welrato.market.shoppingguide.module.home.bean;

import java.util.List;

public class HomeUserBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String nickName;
        private String id;

        public String getNickName() {
            return nickName;
        }

        public String getId() {
            return id;
        }
    }
}
