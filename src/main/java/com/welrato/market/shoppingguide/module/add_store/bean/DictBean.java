package com.welrato.market.shoppingguide.module.add_store.bean;

import java.util.List;

public class DictBean {

    private String dictName;
    private List<DataBean> data;

    public String getDictName() {
        return dictName;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String dictDetailName;
        private int dictDetailId;

        public String getDictDetailName() {
            return dictDetailName;
        }

        public void setDictDetailName(String dictDetailName) {
            this.dictDetailName = dictDetailName;
        }

        public int getDictDetailId() {
            return dictDetailId;
        }

        public void setDictDetailId(int dictDetailId) {
            this.dictDetailId = dictDetailId;
        }
    }
}
