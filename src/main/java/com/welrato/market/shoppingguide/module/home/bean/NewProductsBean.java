package com.welrato.market.shoppingguide.module.home.bean;

public class NewProductsBean {

    public static class DataData {

        public static class DataData2 {

            private String imageUrl;
            private String name;
            private String id;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }
    }
}
