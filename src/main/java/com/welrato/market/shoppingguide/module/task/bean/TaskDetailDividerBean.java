/*
 * Groups an area name with lists of TaskDetailBean targets and values. The constructor starts both
 * lists empty, so a fresh object never returns null from either getter. The getters hand back the
 * live lists, while the setters replace the reference with whatever they are given, null included.
 */
package com.welrato.market.shoppingguide.module.task.bean;

import java.util.ArrayList;
import java.util.List;

public class TaskDetailDividerBean {
    private String area;
    private List<TaskDetailBean.TargetBean> targets;
    private List<TaskDetailBean.ValueBean> values;

    public TaskDetailDividerBean() {
        targets=new ArrayList<>();
        values=new ArrayList<>();
    }

    public List<TaskDetailBean.TargetBean> getTargets() {
        return targets;
    }

    public void setTargets(List<TaskDetailBean.TargetBean> targets) {
        this.targets = targets;
    }

    public List<TaskDetailBean.ValueBean> getValues() {
        return values;
    }

    public void setValues(List<TaskDetailBean.ValueBean> values) {
        this.values = values;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
