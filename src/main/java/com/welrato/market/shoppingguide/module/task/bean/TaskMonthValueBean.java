/*
 * Describes one month's targets for one area, with every field held as a String, the targets
 * included, so totals and comparisons need parsing by whoever reads them. It is Serializable and
 * is the element type of the list passed to
 * TaskDetailDividerMonthContract.Model.execGetTaskDetailDivider.
 */
package com.welrato.market.shoppingguide.module.task.bean;

import java.io.Serializable;

public class TaskMonthValueBean implements Serializable
{
    /**
     * month and targetMonth are separate Strings, and nothing here keeps them consistent.
     */
    private String month;// 月份名字
    private String targetMonth;// 月份
    private String targetAreaType;// 区域类型
    private String targetAreaId;// 区域 ID
    /**
     * Kept as text, unlike the int targets in the other task beans, so values must be converted
     * when moving between them.
     */
    private String totalTarget;// 任务总计
    private String highTarget;// 任务高价
    private String lowTarget;// 任务低价

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getTargetMonth() {
        return targetMonth;
    }

    public void setTargetMonth(String targetMonth) {
        this.targetMonth = targetMonth;
    }

    public String getTargetAreaType() {
        return targetAreaType;
    }

    public void setTargetAreaType(String targetAreaType) {
        this.targetAreaType = targetAreaType;
    }

    public String getTargetAreaId() {
        return targetAreaId;
    }

    public void setTargetAreaId(String targetAreaId) {
        this.targetAreaId = targetAreaId;
    }

    public String getTotalTarget() {
        return totalTarget;
    }

    public void setTotalTarget(String totalTarget) {
        this.totalTarget = totalTarget;
    }

    public String getHighTarget() {
        return highTarget;
    }

    public void setHighTarget(String highTarget) {
        this.highTarget = highTarget;
    }

    public String getLowTarget() {
        return lowTarget;
    }

    public void setLowTarget(String lowTarget) {
        this.lowTarget = lowTarget;
    }
}
