package com.welrato.market.shoppingguide.module.home.bean;

public class getAlertInventoryCheckBean {

    private String errMsg;
    private String errCode;
    private boolean success;
    private DataBean data;

    public String getErrMsg() {
        return errMsg;
    }

    public String getErrCode() {
        return errCode;
    }

    public boolean getSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean toast;
        private String toastMsg;

        public boolean getToast() {
            return toast;
        }

        public String getToastMsg() {
            return toastMsg;
        }
    }
}
