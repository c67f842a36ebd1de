package com.welrato.market.shoppingguide.module.business_college.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionBean implements Serializable {

    private String type;
    private int currentIndex;
    private int timeDownSecond;
    private String title;
    private List<Integer> selectPosition;
    private String examinQuestId;
    private List<QuestionItemBean> beans;
    private int pageSize;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Integer> getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(List<Integer> selectPosition) {
        this.selectPosition = selectPosition;
    }

    public String getExaminQuestId() {
        return examinQuestId;
    }

    public void setExaminQuestId(String examinQuestId) {
        this.examinQuestId = examinQuestId;
    }

    public List<QuestionItemBean> getBeans() {
        return beans;
    }

    public void setBeans(List<QuestionItemBean> beans) {
        this.beans = beans;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public static class QuestionItemBean implements Serializable {

        private String title;
        private String value;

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
    }
}
