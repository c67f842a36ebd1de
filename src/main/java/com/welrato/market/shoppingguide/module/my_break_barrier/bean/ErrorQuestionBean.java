package com.welrato.market.shoppingguide.module.my_break_barrier.bean;

import java.io.Serializable;
import java.util.List;

public class ErrorQuestionBean implements Serializable {

    private String type;
    private int currentIndex;
    private int timeDownSecond;
    private List<Integer> rightAnswer;
    private List<Integer> myAnswer;
    private String title;
    private int pageSize;
    private List<ErrorQuestionItemBean> beans;
    private String rightAnswerStr;
    private String myAnswerStr;
    private String answerDetail;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setTimeDownSecond(int timeDownSecond) {
        this.timeDownSecond = timeDownSecond;
    }

    public List<Integer> getRightAnswer() {
        return rightAnswer;
    }

    public void setRightAnswer(List<Integer> rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public List<Integer> getMyAnswer() {
        return myAnswer;
    }

    public void setMyAnswer(List<Integer> myAnswer) {
        this.myAnswer = myAnswer;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<ErrorQuestionItemBean> getBeans() {
        return beans;
    }

    public void setBeans(List<ErrorQuestionItemBean> beans) {
        this.beans = beans;
    }

    public String getRightAnswerStr() {
        return rightAnswerStr;
    }

    public void setRightAnswerStr(String rightAnswerStr) {
        this.rightAnswerStr = rightAnswerStr;
    }

    public String getMyAnswerStr() {
        return myAnswerStr;
    }

    public void setMyAnswerStr(String myAnswerStr) {
        this.myAnswerStr = myAnswerStr;
    }

    public String getAnswerDetail() {
        return answerDetail;
    }

    public void setAnswerDetail(String answerDetail) {
        this.answerDetail = answerDetail;
    }

    public static class ErrorQuestionItemBean implements Comparable<ErrorQuestionItemBean>, Serializable {

        private String title;
        private String value;
        private String sort;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        @Override
        public int compareTo(ErrorQuestionItemBean o) {
            return String.valueOf(sort).compareTo(String.valueOf(o.sort));
        }
    }
}
