package com.welrato.market.shoppingguide.module.jurisdiction_manage.bean;

public class JurSettingSelectDutyRequestBean {

    private String distributorId;
    private int page;
    private int size;

    public String getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }
}
