package com.welrato.market.shoppingguide.module.home.bean;

import java.util.List;

public class ExchangedGoodsBean {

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

            private String cardDesc;
            private String pointsRedeem;
            private String imgUrl;
            private long updateTime;

            public String getCardDesc() {
                return cardDesc;
            }

            public String getPointsRedeem() {
                return pointsRedeem;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public long getUpdateTime() {
                return updateTime;
            }
        }
    }
}
