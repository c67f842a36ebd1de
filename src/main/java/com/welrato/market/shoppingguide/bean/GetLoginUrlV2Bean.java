package com.welrato.market.shoppingguide.bean;

public class GetLoginUrlV2Bean {

    private String errCode;
    private Integer state;
    private DataBean data;
    private String errMsg;

    public String getErrCode() {
        return errCode;
    }

    public Integer getState() {
        return state;
    }

    public DataBean getData() {
        return data;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public static class DataBean {

        private String status;
        private String url;

        public String getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }
    }
}
