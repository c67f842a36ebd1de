package com.welrato.market.shoppingguide.module.my_task.bean;

import java.util.List;

public class MyTaskStoreLevelBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String label;
        private String id;

        public String getLabel() {
            return label;
        }

        public String getId() {
            return id;
        }
    }
}
