package com.welrato.market.shoppingguide.module.add_store.bean;

import java.util.List;

public class ProvinceBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String provinceAreaName;
        private String provinceId;

        public String getProvinceAreaName() {
            return provinceAreaName;
        }

        public String getProvinceId() {
            return provinceId;
        }
    }
}
