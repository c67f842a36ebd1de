package com.welrato.market.shoppingguide.module.business_college_revision.bean;

public class BusinessCollegeRevisonCourseRequestBean {

    private int pageNumber;
    private int typeId;

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
