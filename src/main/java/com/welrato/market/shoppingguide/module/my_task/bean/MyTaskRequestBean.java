package com.welrato.market.shoppingguide.module.my_task.bean;

public class MyTaskRequestBean {

    private String storeName;
    private String examineStatus;
    private int page;

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setExamineStatus(String examineStatus) {
        this.examineStatus = examineStatus;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
