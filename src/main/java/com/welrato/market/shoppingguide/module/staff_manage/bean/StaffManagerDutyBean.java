package com.welrato.market.shoppingguide.module.staff_manage.bean;

import java.io.Serializable;

public class StaffManagerDutyBean implements Serializable {

    private String userId;
    private String avatarPath;
    private String userName;
    private String jobName;
    private String guideExamineStatus;
    private String phone;
    private String storeName;
    private String gender;
    private String distributor;

    public String getUserId() {
        return userId;
    }

    public String getAvatarPath() {
        return avatarPath;
    }

    public String getUserName() {
        return userName;
    }

    public String getJobName() {
        return jobName;
    }

    public String getGuideExamineStatus() {
        return guideExamineStatus;
    }

    public void setGuideExamineStatus(String guideExamineStatus) {
        this.guideExamineStatus = guideExamineStatus;
    }

    public String getPhone() {
        return phone;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getGender() {
        return gender;
    }

    public String getDistributor() {
        return distributor;
    }

    public void setDistributor(String distributor) {
        this.distributor = distributor;
    }
}
