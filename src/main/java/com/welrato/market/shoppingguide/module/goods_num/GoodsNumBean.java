package com.welrato.market.shoppingguide.module.goods_num;

import java.util.List;

public class GoodsNumBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int sales;
        private String createMonth;

        public int getSales() {
            return sales;
        }

        public String getCreateMonth() {
            return createMonth;
        }
    }
}
