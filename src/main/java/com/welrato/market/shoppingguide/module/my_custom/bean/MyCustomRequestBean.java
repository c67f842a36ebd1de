package com.welrato.market.shoppingguide.module.my_custom.bean;

import java.io.Serializable;

public class MyCustomRequestBean implements Serializable {

    private String begin;
    private String end;
    private String storeName;
    private String name;
    private String phone;
    private String serial;
    private String isSurrance;
    private String uploadStatus;
    private int pageNumber;
    private String status;

    public String getBegin() {
        return begin;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getIsSurrance() {
        return isSurrance;
    }

    public void setIsSurrance(String isSurrance) {
        this.isSurrance = isSurrance;
    }

    public String getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
