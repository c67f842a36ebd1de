/*
 * Holds a result made of a status code, a message, a total count and a list of per-salesperson
 * rows. Each row carries a nick name, user id, sort key, sale count, three int targets and three
 * percentages kept as text. The outer holder only stores and returns values. The one piece of
 * behaviour is the row comparison, which orders rows by sort from highest to lowest, so sorting a
 * list of rows puts the largest sort first.
 */
package com.welrato.market.shoppingguide.module.task.bean;

import java.io.Serializable;
import java.util.List;

public class SalesManSaleBean {

    private int status;
    private String msg;
    private int total;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Only this row type is Serializable; the outer holder is not, so a row can be written with
     * Java serialization without the list around it.
     */
    public static class DataBean implements Serializable,Comparable<SalesManSaleBean.DataBean>
    {
        private String nickName;
        private int userId;
        private int sort;
        private String highPercent;// 高价的比率
        /**
         * The percentages are Strings while the targets below are ints, so any arithmetic on the
         * percentages means parsing them first.
         */
        private String totalPercent;
        private String lowPercent;

        private int totalTarget;
        private int lowTarget;
        private int highTarget;

        public int getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(int saleNum) {
            this.saleNum = saleNum;
        }

        private int saleNum;

        public int getTotalTarget() {
            return totalTarget;
        }

        public void setTotalTarget(int totalTarget) {
            this.totalTarget = totalTarget;
        }

        public String getLowPercent() {
            return lowPercent;
        }

        public void setLowPercent(String lowPercent) {
            this.lowPercent = lowPercent;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getHighTarget() {
            return highTarget;
        }

        public void setHighTarget(int highTarget) {
            this.highTarget = highTarget;
        }

        public String getHighPercent() {
            return highPercent;
        }

        public void setHighPercent(String highPercent) {
            this.highPercent = highPercent;
        }

        public String getTotalPercent() {
            return totalPercent;
        }

        public void setTotalPercent(String totalPercent) {
            this.totalPercent = totalPercent;
        }


        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getLowTarget() {
            return lowTarget;
        }

        public void setLowTarget(int lowTarget) {
            this.lowTarget = lowTarget;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * An overload taking a TargetBean with the same descending rule; Collections.sort and
         * other users of Comparable call only the overridden method below.
         */
        public int compareTo(TaskDetailBean.TargetBean o) {
            return o.getSort()-sort;
        }

        @Override
        public int compareTo(SalesManSaleBean.DataBean o) {
            // Descending by sort: with this.sort 2 and o.sort 5 the result is 3, which is
            // positive, so this row goes after o.
            return o.getSort()-sort;
        }
    }
}
