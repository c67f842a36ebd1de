package com.welrato.market.shoppingguide.module.info_submit.bean;

import com.welrato.market.shoppingguide.module.login.bean.LoginBean;

public class InfoSubmitRequestBean {

    private String status;
    private String isSurance;
    private String name;
    private String phone;
    private boolean sex;
    private double salePrice;
    private String battery_type;
    private String card;
    private String cardPic;
    private String cardPicId;
    private String battery_code;
    private String salePic;
    private String insurePic;
    private String itemId;
    private String base;
    private String carName;
    private String carPhoto;
    private String coding;
    private String color;
    private String frame;
    private String motor;
    private String serial;
    private String specifications;
    private String type;
    private String carDesc;
    private LoginBean.DataBean.UserBeanX.UserBean user;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setIsSurance(String isSurance) {
        this.isSurance = isSurance;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(boolean sex) {
        this.sex = sex;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setBattery_type(String battery_type) {
        this.battery_type = battery_type;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setCardPic(String cardPic) {
        this.cardPic = cardPic;
    }

    public void setCardPicId(String cardPicId) {
        this.cardPicId = cardPicId;
    }

    public void setBattery_code(String battery_code) {
        this.battery_code = battery_code;
    }

    public void setSalePic(String salePic) {
        this.salePic = salePic;
    }

    public void setInsurePic(String insurePic) {
        this.insurePic = insurePic;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public void setCarPhoto(String carPhoto) {
        this.carPhoto = carPhoto;
    }

    public void setCoding(String coding) {
        this.coding = coding;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setFrame(String frame) {
        this.frame = frame;
    }

    public void setMotor(String motor) {
        this.motor = motor;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCarDesc(String carDesc) {
        this.carDesc = carDesc;
    }

    public void setUser(LoginBean.DataBean.UserBeanX.UserBean user) {
        this.user = user;
    }
}
