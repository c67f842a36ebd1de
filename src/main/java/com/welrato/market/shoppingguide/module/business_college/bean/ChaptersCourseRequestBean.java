package com.welrato.market.shoppingguide.module.business_college.bean;

public class ChaptersCourseRequestBean {

    private String courseId;
    private int page;

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
