package com.welrato.market.shoppingguide.module.business_college.bean;

import java.util.List;

public class CourseQuestionBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int type;
        private String examinQuestId;
        private String name;
        private String answerA;
        private String answerB;
        private String answerC;
        private String answerD;
        private String answerE;
        private String answerF;

        public int getType() {
            return type;
        }

        public String getExaminQuestId() {
            return examinQuestId;
        }

        public String getName() {
            return name;
        }
    }
}
