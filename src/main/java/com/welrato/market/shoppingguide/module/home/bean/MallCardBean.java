package com.welrato.market.shoppingguide.module.home.bean;

import java.util.List;

public class MallCardBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            private String imgUrl;
            private String cardDesc;
            private String name;
            private String salesCnt;

            public String getImgUrl() {
                return imgUrl;
            }

            public String getCardDesc() {
                return cardDesc;
            }

            public String getName() {
                return name;
            }

            public String getSalesCnt() {
                return salesCnt;
            }
        }
    }
}
