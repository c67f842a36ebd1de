package com.welrato.market.shoppingguide.module.my_task.bean;

public class TaskStoreListRequestBean {

    private String storeName;
    private String oaStatus;
    private int page;

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setOaStatus(String oaStatus) {
        this.oaStatus = oaStatus;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
