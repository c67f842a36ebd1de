package com.welrato.market.shoppingguide.module.repair.bean;

import java.util.List;

public class ListWarrantyForTenBean {

    private int code;
    private List<DataBean> data;
    private String message;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private String itemName;
        private String beginDate;
        private String isSB;
        private String sbNo;
        private String SB_NO_NEW;
        private String isRepair;
        private String endDate;
        private boolean checked;

        public String getItemName() {
            return itemName;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public String getIsSB() {
            return isSB;
        }

        public String getSbNo() {
            return sbNo;
        }

        public String getSB_NO_NEW() {
            return SB_NO_NEW;
        }

        public void setSB_NO_NEW(String SB_NO_NEW) {
            this.SB_NO_NEW = SB_NO_NEW;
        }

        public String getIsRepair() {
            return isRepair;
        }

        public String getEndDate() {
            return endDate;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
