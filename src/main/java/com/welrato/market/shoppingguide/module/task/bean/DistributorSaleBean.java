package com.welrato.market.shoppingguide.module.task.bean;

import java.util.List;

public class DistributorSaleBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String nickName;
        private int saleNum;
    }
}
