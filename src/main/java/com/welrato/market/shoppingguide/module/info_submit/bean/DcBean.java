package com.welrato.market.shoppingguide.module.info_submit.bean;

import java.util.List;

public class DcBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String NAME;
        private String ID;

        public String getNAME() {
            return NAME;
        }

        public String getID() {
            return ID;
        }
    }
}
