package com.welrato.market.shoppingguide.module.task.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskDetailBean implements Serializable {

    private String projectName;
    private String projectTime;
    private String content;
    private String typeName;
    private List<TaskDetailResponseBean.DataBean.MonthDetailsBean> months;
    private List<String> monthStr;
    private String salesNumber;
    private String totalNumber;
    private String completeRate;
    private String highCompleteRate;
    private String lowCompleteRate;
    private String chooseName;
    private List<ValueBean> values = new ArrayList<>();
    private List<String> dividerBeansStr;
    private List<TargetBean> targets = new ArrayList<>();
    private List<DividerBean> dividerBeans = new ArrayList<>();
    private String desUrl;
    private String enclosure;
    private List<TaskMonthValueBean> monthValueBeans;
    private List<FileBean> files;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectTime() {
        return projectTime;
    }

    public void setProjectTime(String projectTime) {
        this.projectTime = projectTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<TaskDetailResponseBean.DataBean.MonthDetailsBean> getMonths() {
        return months;
    }

    public void setMonths(List<TaskDetailResponseBean.DataBean.MonthDetailsBean> months) {
        this.months = months;
    }

    public List<String> getMonthStr() {
        return monthStr;
    }

    public void setMonthStr(List<String> monthStr) {
        this.monthStr = monthStr;
    }

    public String getSalesNumber() {
        return salesNumber;
    }

    public void setSalesNumber(String salesNumber) {
        this.salesNumber = salesNumber;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public String getCompleteRate() {
        return completeRate;
    }

    public void setCompleteRate(String completeRate) {
        this.completeRate = completeRate;
    }

    public String getHighCompleteRate() {
        return highCompleteRate;
    }

    public void setHighCompleteRate(String highCompleteRate) {
        this.highCompleteRate = highCompleteRate;
    }

    public String getLowCompleteRate() {
        return lowCompleteRate;
    }

    public void setLowCompleteRate(String lowCompleteRate) {
        this.lowCompleteRate = lowCompleteRate;
    }

    public String getChooseName() {
        return chooseName;
    }

    public void setChooseName(String chooseName) {
        this.chooseName = chooseName;
    }

    public List<ValueBean> getValues() {
        return values;
    }

    public void setValues(List<ValueBean> values) {
        this.values = values;
    }

    public List<String> getDividerBeansStr() {
        return dividerBeansStr;
    }

    public void setDividerBeansStr(List<String> dividerBeansStr) {
        this.dividerBeansStr = dividerBeansStr;
    }

    public List<TargetBean> getTargets() {
        return targets;
    }

    public void setTargets(List<TargetBean> targets) {
        this.targets = targets;
    }

    public List<DividerBean> getDividerBeans() {
        return dividerBeans;
    }

    public void setDividerBeans(List<DividerBean> dividerBeans) {
        this.dividerBeans = dividerBeans;
    }

    public void setDesUrl(String desUrl) {
        this.desUrl = desUrl;
    }

    public String getEnclosure() {
        return enclosure;
    }

    public void setEnclosure(String enclosure) {
        this.enclosure = enclosure;
    }

    public List<TaskMonthValueBean> getMonthValueBeans() {
        return monthValueBeans;
    }

    public void setMonthValueBeans(List<TaskMonthValueBean> monthValueBeans) {
        this.monthValueBeans = monthValueBeans;
    }

    public void setFiles(List<FileBean> files) {
        this.files = files;
    }

    public static class DividerBean implements Serializable {

        private String name;
        private List<DividerItemBean> list;
        private CompleteItemBean completeItemBean;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<DividerItemBean> getList() {
            return list;
        }

        public void setList(List<DividerItemBean> list) {
            this.list = list;
        }

        public CompleteItemBean getCompleteItemBean() {
            return completeItemBean;
        }

        public void setCompleteItemBean(CompleteItemBean completeItemBean) {
            this.completeItemBean = completeItemBean;
        }

        public static class CompleteItemBean implements Serializable {

            private String completeRate;
            private String highCompleteRate;
            private String lowCompleteRate;

            public String getCompleteRate() {
                return completeRate;
            }

            public void setCompleteRate(String completeRate) {
                this.completeRate = completeRate;
            }

            public String getHighCompleteRate() {
                return highCompleteRate;
            }

            public void setHighCompleteRate(String highCompleteRate) {
                this.highCompleteRate = highCompleteRate;
            }

            public String getLowCompleteRate() {
                return lowCompleteRate;
            }

            public void setLowCompleteRate(String lowCompleteRate) {
                this.lowCompleteRate = lowCompleteRate;
            }
        }

        public static class DividerItemBean implements Serializable {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    public static class FileBean implements Serializable {

        private int resId;

        public void setResId(int resId) {
            this.resId = resId;
        }
    }

    public static class TargetBean implements Serializable, Comparable<TargetBean> {

        private int sort;
        private String name;
        private String value;

        public int getSort() {
            return sort;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int compareTo(TargetBean o) {
            return Integer.compare(sort, o.sort);
        }
    }

    public static class ValueBean implements Serializable {

        private List<ValueItemBean> value;

        public List<ValueItemBean> getValue() {
            return value;
        }

        public void setValue(List<ValueItemBean> value) {
            this.value = value;
        }

        public static class ValueItemBean implements Serializable, Comparable<ValueItemBean> {

            private String value;
            private int sort;
            private String hint;
            private String areaId;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getHint() {
                return hint;
            }

            public void setHint(String hint) {
                this.hint = hint;
            }

            public String getAreaId() {
                return areaId;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            @Override
            public int compareTo(ValueItemBean o) {
                return Integer.compare(sort, o.sort);
            }
        }
    }
}
