package com.welrato.market.shoppingguide.module.my_task.bean;

import java.util.List;

public class TaskProvinceBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
