/*
 * Holds a status code, a message, a total count and a list of per-salesperson rows. Each row gives
 * a nick name, user id, total, low and high targets, and a breakdown into month entries that
 * repeat the same three targets per month. Every class here only stores and returns its fields.
 * Nothing checks that the month entries add up to the row totals or that the lists are non-null.
 */
package com.welrato.market.shoppingguide.module.task.bean;

import java.util.List;

public class SalesManValueBean {

    private int status;
    private String msg;
    private int total;
    /**
     * Left null until set, so callers must handle a missing list.
     */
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
     * Unlike the row in SalesManSaleBean, this row has no sort key, percentages or sale count, and
     * is neither Serializable nor Comparable.
     */
    public static class DataBean {

        private String nickName;
        private int userId;
        private int totalTarget;
        private int lowTarget;
        private int highTarget;
        /**
         * The getter returns the stored list itself, so changes made through it show up in this
         * row.
         */
        private List<MonthDetailsBean> monthDetails;

        public int getTotalTarget() {
            return totalTarget;
        }

        public void setTotalTarget(int totalTarget) {
            this.totalTarget = totalTarget;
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

        public List<MonthDetailsBean> getMonthDetails() {
            return monthDetails;
        }

        public void setMonthDetails(List<MonthDetailsBean> monthDetails) {
            this.monthDetails = monthDetails;
        }

        /**
         * A separate type from TaskDetailResponseBean.DataBean.MonthDetailsBean with the same
         * fields; the two are not interchangeable, and this one is not Serializable.
         */
        public static class MonthDetailsBean {

            private String month;
            private int totalTarget;
            /**
             * Both month and yearMonth are plain Strings, and no format is enforced here.
             */
            private String yearMonth;
            private int highTarget;
            private int lowTarget;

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
