package com.welrato.market.shoppingguide.module.business_college.bean;

public class CourseSubmitCommentBean {

    private String chapterId;
    private String commentContent;
    private String userId;
    private String createTime;
    private int grade;

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }
}
