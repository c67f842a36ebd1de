package com.welrato.market.shoppingguide.module.reportforms.bean;

import java.util.List;

public class MakeFormBaseLeftInfoBean {

    private int code;
    private List<DataBean> data;
    private String info;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getInfo() {
        return info;
    }

    public static class DataBean {

        private String baseName;
        private String leftNumber;
        private String leftMoney;

        public String getBaseName() {
            return baseName;
        }

        public String getLeftNumber() {
            return leftNumber;
        }

        public String getLeftMoney() {
            return leftMoney;
        }
    }
}
