package com.welrato.market.shoppingguide.module.business_college_revision.bean;

import java.util.List;

public class BusinessCollegeRevisonTailgCourseTypeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private int courseTypeId;

        public String getName() {
            return name;
        }

        public int getCourseTypeId() {
            return courseTypeId;
        }
    }
}
