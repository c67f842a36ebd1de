package com.welrato.market.shoppingguide.module.home.bean;

public class HasChangedPwdBean {

    private int state;
    private DataBean data;

    public int getState() {
        return state;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean showDialog;
        private boolean closable;
        private String message;

        public boolean getShowDialog() {
            return showDialog;
        }

        public boolean getClosable() {
            return closable;
        }

        public String getMessage() {
            return message;
        }
    }
}
