package com.welrato.market.shoppingguide.module.task.bean;

import java.util.List;

public class SubAreaBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String label;
        private String areaId;

        public String getLabel() {
            return label;
        }

        public String getAreaId() {
            return areaId;
        }
    }
}
