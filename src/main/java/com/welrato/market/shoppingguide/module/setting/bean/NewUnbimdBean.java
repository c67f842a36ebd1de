package com.welrato.market.shoppingguide.module.setting.bean;

public class NewUnbimdBean {

    private boolean success;
    private boolean refresh;
    private RefreshKeyBean refreshKey;
    private String errMsg;

    public boolean isSuccess() {
        return success;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public RefreshKeyBean getRefreshKey() {
        return refreshKey;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public static class RefreshKeyBean {

        private String leaderApp;

        public String getLeaderApp() {
            return leaderApp;
        }
    }
}
