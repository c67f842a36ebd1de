package com.welrato.market.shoppingguide.module.add_staff.bean;

import java.util.List;

public class DutyBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String jobName;
        private String jobId;

        public String getJobName() {
            return jobName;
        }

        public String getJobId() {
            return jobId;
        }
    }
}
