package com.welrato.market.shoppingguide.module.business_college.bean;

public class QuestionRequestBean {

    private String courseId;
    private String chapterId;
    private String courseName;
    private String chapterName;
    private String myAnswer;
    private String examinQuestId;

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setMyAnswer(String myAnswer) {
        this.myAnswer = myAnswer;
    }

    public void setExaminQuestId(String examinQuestId) {
        this.examinQuestId = examinQuestId;
    }
}
