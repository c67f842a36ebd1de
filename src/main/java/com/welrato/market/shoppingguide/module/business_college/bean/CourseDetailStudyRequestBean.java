package com.welrato.market.shoppingguide.module.business_college.bean;

public class CourseDetailStudyRequestBean {

    private String chapterId;
    private int page;

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
