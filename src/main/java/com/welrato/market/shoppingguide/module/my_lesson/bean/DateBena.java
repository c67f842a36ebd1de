/*
 * Mutable holder that pairs a Date with an int named studymin, with a getter and setter for each
 * and a toString that prints both values in brace form.
 */
package com.welrato.market.shoppingguide.module.my_lesson.bean;

import java.util.Date;

public class DateBena {

    private Date updateTime;
    private int studymin;

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public int getStudymin() {
        return studymin;
    }

    public void setStudymin(int studymin) {
        this.studymin = studymin;
    }

    @Override
    public String toString() {
        return "DateBena{" +
                "updateTime=" + updateTime +
                ", studymin=" + studymin +
                '}';
    }
}
