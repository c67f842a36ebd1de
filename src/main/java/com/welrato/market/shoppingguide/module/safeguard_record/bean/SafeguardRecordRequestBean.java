package com.welrato.market.shoppingguide.module.safeguard_record.bean;

public class SafeguardRecordRequestBean {

    private String monthDate;
    private int page;
    private int size = 10;

    public String getMonthDate() {
        return monthDate;
    }

    public void setMonthDate(String monthDate) {
        this.monthDate = monthDate;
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
