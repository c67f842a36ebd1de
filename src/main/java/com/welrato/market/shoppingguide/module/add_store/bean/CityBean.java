package com.welrato.market.shoppingguide.module.add_store.bean;

import java.util.List;

public class CityBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String cityAreaName;
        private String cityId;

        public String getCityAreaName() {
            return cityAreaName;
        }

        public String getCityId() {
            return cityId;
        }
    }
}
