package com.welrato.market.shoppingguide.module.product.bean;

import java.util.List;

public class ProductBean {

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
        private String createTime;
        private String id;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getName() {
            return name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }
    }
}
