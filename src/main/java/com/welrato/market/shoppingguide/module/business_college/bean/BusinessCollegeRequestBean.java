package com.welrato.market.shoppingguide.module.business_college.bean;

public class BusinessCollegeRequestBean {

    private int pageNumber;

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
