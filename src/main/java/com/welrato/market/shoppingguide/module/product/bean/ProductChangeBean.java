package com.welrato.market.shoppingguide.module.product.bean;

import java.util.List;

public class ProductChangeBean {

    private List<DataBean> data;
    private int total;

    public List<DataBean> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public static class DataBean {

        private String imageUrl;
        private String name;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getName() {
            return name;
        }
    }
}
