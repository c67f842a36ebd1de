package com.welrato.market.shoppingguide.module.add_store.bean;

import java.util.List;

public class CountyBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String districtAreaName;
        private String districtId;

        public String getDistrictAreaName() {
            return districtAreaName;
        }

        public String getDistrictId() {
            return districtId;
        }
    }
}
