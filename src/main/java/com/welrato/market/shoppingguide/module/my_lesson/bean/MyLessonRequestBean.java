package com.welrato.market.shoppingguide.module.my_lesson.bean;

public class MyLessonRequestBean {

    private String isExam;
    private int page;

    public void setIsExam(String isExam) {
        this.isExam = isExam;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
