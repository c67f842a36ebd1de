/*
 * Holds the answer for one task: a status code, a message, a total count and a single task record
 * rather than a list. The record gives the task name and type, assignFlag, saleTaskId, sale count,
 * start and end dates, descUrl, descContent, enclosure, low, high and total targets with their
 * percentages as text, and a list of month entries. Every type in the file only stores and returns
 * fields. All three classes implement Serializable. The whole object can therefore be written with
 * Java serialization, as long as the list held in monthDetails is itself a serializable List such
 * as ArrayList.
 */
package com.welrato.market.shoppingguide.module.task.bean;

import java.io.Serializable;
import java.util.List;

public class TaskDetailResponseBean implements Serializable
{

    private int status;
    private String msg;
    /**
     * A single object here, whereas SalesManSaleBean and SalesManValueBean hold a list in data;
     * total is still stored alongside it.
     */
    private DataBean data;
    private int total;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Int fields default to 0 and String and list fields to null until set, so an unset target
     * reads as 0 and cannot be told apart from a real zero.
     */
    public static class DataBean implements Serializable {

        private String taskName;
        private int lowTarget;
        private int highTarget;
        private int totalTarget;
        /**
         * Percentages are kept as text, so comparing or summing them needs parsing by the caller.
         */
        private String lowPercent;
        private String highPercent;
        private String totalPercent;
        private int taskType;
        private String descUrl;
        /**
         * Dates are plain Strings, and no format is checked here.
         */
        private String startDate;
        private String endDate;
        private String enclosure;
        private String descContent;
        private int assignFlag;

        public int getAssignFlag() {
            return assignFlag;
        }

        public void setAssignFlag(int assignFlag) {
            this.assignFlag = assignFlag;
        }

        public int getSaleTaskId() {
            return saleTaskId;
        }

        public void setSaleTaskId(int saleTaskId) {
            this.saleTaskId = saleTaskId;
        }

        /**
         * Declared after its accessors, which Java field order does not affect; saleNum further
         * down works the same way.
         */
        private int saleTaskId;
        /**
         * Holds one entry per month; nothing here ties the entries' targets to the totals above.
         */
        private List<MonthDetailsBean> monthDetails;

        public int getTotalTarget() {
            return totalTarget;
        }

        public void setTotalTarget(int totalTarget) {
            this.totalTarget = totalTarget;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }



        public String getLowPercent() {
            return lowPercent;
        }

        public void setLowPercent(String lowPercent) {
            this.lowPercent = lowPercent;
        }

        public String getHighPercent() {
            return highPercent;
        }

        public void setHighPercent(String highPercent) {
            this.highPercent = highPercent;
        }

        public int getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(int saleNum) {
            this.saleNum = saleNum;
        }

        private int saleNum;

        public int getLowTarget() {
            return lowTarget;
        }

        public void setLowTarget(int lowTarget) {
            this.lowTarget = lowTarget;
        }


        public int getTaskType() {
            return taskType;
        }

        public void setTaskType(int taskType) {
            this.taskType = taskType;
        }

        public String getEnclosure() {
            return enclosure;
        }

        public void setEnclosure(String enclosure) {
            this.enclosure = enclosure;
        }

        public String getDescUrl() {
            return descUrl;
        }

        public void setDescUrl(String descUrl) {
            this.descUrl = descUrl;
        }


        public int getHighTarget() {
            return highTarget;
        }

        public void setHighTarget(int highTarget) {
            this.highTarget = highTarget;
        }

        public String getDescContent() {
            return descContent;
        }

        public void setDescContent(String descContent) {
            this.descContent = descContent;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getTotalPercent() {
            return totalPercent;
        }

        public void setTotalPercent(String totalPercent) {
            this.totalPercent = totalPercent;
        }


        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public List<MonthDetailsBean> getMonthDetails() {
            return monthDetails;
        }

        public void setMonthDetails(List<MonthDetailsBean> monthDetails) {
            this.monthDetails = monthDetails;
        }

        /**
         * Serializable like its outer types, which Java serialization of the whole object needs.
         * Otherwise it matches the month type in SalesManValueBean field for field.
         */
        public static class MonthDetailsBean implements Serializable
        {

            private String yearMonth;
            private String month;
            private int totalTarget;
            private int lowTarget;
            private int highTarget;

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public int getTotalTarget() {
                return totalTarget;
            }

            public void setTotalTarget(int totalTarget) {
                this.totalTarget = totalTarget;
            }

            public String getYearMonth() {
                return yearMonth;
            }

            public void setYearMonth(String yearMonth) {
                this.yearMonth = yearMonth;
            }

            public int getHighTarget() {
                return highTarget;
            }

            public void setHighTarget(int highTarget) {
                this.highTarget = highTarget;
            }

            public int getLowTarget() {
                return lowTarget;
            }

            public void setLowTarget(int lowTarget) {
                this.lowTarget = lowTarget;
            }
        }
    }
}
