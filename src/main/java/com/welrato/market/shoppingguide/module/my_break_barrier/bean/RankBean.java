package com.welrato.market.shoppingguide.module.my_break_barrier.bean;

import java.util.List;

public class RankBean {

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String userId;
            private String userName;
            private int sort;
            private String score;
            private String headUrl;

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public int getSort() {
                return sort;
            }

            public String getScore() {
                return score;
            }

            public String getHeadUrl() {
                return headUrl;
            }
        }
    }
}
