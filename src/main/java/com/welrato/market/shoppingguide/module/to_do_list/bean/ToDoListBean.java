package com.welrato.market.shoppingguide.module.to_do_list.bean;

import java.util.List;

public class ToDoListBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String taskId;
        private String createTime;
        private String content;

        public String getTaskId() {
            return taskId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }
    }
}
