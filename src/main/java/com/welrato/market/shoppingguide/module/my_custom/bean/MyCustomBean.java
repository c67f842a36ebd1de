package com.welrato.market.shoppingguide.module.my_custom.bean;

import java.util.List;

public class MyCustomBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ContentBean> content;
        private int totalElements;
        private String buySurance;
        private String buyInsNum;

        public List<ContentBean> getContent() {
            return content;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public String getBuySurance() {
            return buySurance;
        }

        public String getBuyInsNum() {
            return buyInsNum;
        }

        public static class ContentBean {

            private String id;
            private String status;
            private String phone;
            private String name;
            private String carName;
            private String buyTime;

            public String getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }

            public String getPhone() {
                return phone;
            }

            public String getName() {
                return name;
            }

            public String getCarName() {
                return carName;
            }

            public String getBuyTime() {
                return buyTime;
            }
        }
    }
}
