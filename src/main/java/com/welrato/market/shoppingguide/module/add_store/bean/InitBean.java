/*
 * Groups the option lists a store form needs: store types, decoration levels, provinces, cities,
 * counties and staff, each kept twice, once as data beans and once as display strings. An instance
 * reaches the presenter through AddStoreContract.Presenter.responseGetData. City and county lists
 * can also arrive later as separate bean and string lists through responseGetCity and
 * responseGetCounty.
 */
package com.welrato.market.shoppingguide.module.add_store.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Every list field starts as an empty ArrayList, so a fresh instance never returns null from a
 * getter; only a setter given null can change that.
 */
public class InitBean {
    /**
     * Each bean list has a matching string list, but nothing here keeps the two the same length or
     * order; code that uses an index from one list on the other must fill both in step.
     */
    private List<DictBean.DataBean> storeTypeBeans = new ArrayList<>();//门店类型
    private List<String> storeTypeStrs = new ArrayList<>();//门店类型
    private List<DictBean.DataBean> renovationLevelBeans = new ArrayList<>();//装修档次
    private List<String> renovationLevelStrs = new ArrayList<>();//装修档次
    private List<ProvinceBean.DataBean> provinceBeans = new ArrayList<>();//省
    private List<String> provinceStrs = new ArrayList<>();//省
    private List<CityBean.DataBean> cityBeans = new ArrayList<>();//市
    private List<String> cityStrs = new ArrayList<>();//市
    private List<CountyBean.DataBean> countyBeans = new ArrayList<>();//县
    private List<String> countyStrs = new ArrayList<>();//县
    private List<StaffBean.DataBean> staffBeans = new ArrayList<>();//联系人
    private List<String> staffStrs = new ArrayList<>();//联系人


    /**
     * Getters return the stored list itself, not a copy, so adding to or clearing the returned
     * list changes this object.
     */
    public List<DictBean.DataBean> getStoreTypeBeans() {
        return storeTypeBeans;
    }

    /**
     * Setters replace the reference, dropping the old list and keeping the new one without copying
     * it, so later changes made through the caller's list show up here.
     */
    public void setStoreTypeBeans(List<DictBean.DataBean> storeTypeBeans) {
        this.storeTypeBeans = storeTypeBeans;
    }

    public List<String> getStoreTypeStrs() {
        return storeTypeStrs;
    }

    public void setStoreTypeStrs(List<String> storeTypeStrs) {
        this.storeTypeStrs = storeTypeStrs;
    }

    public List<DictBean.DataBean> getRenovationLevelBeans() {
        return renovationLevelBeans;
    }

    public void setRenovationLevelBeans(List<DictBean.DataBean> renovationLevelBeans) {
        this.renovationLevelBeans = renovationLevelBeans;
    }

    public List<String> getRenovationLevelStrs() {
        return renovationLevelStrs;
    }

    public void setRenovationLevelStrs(List<String> renovationLevelStrs) {
        this.renovationLevelStrs = renovationLevelStrs;
    }

    public List<ProvinceBean.DataBean> getProvinceBeans() {
        return provinceBeans;
    }

    public void setProvinceBeans(List<ProvinceBean.DataBean> provinceBeans) {
        this.provinceBeans = provinceBeans;
    }

    public List<String> getProvinceStrs() {
        return provinceStrs;
    }

    public void setProvinceStrs(List<String> provinceStrs) {
        this.provinceStrs = provinceStrs;
    }

    public List<CityBean.DataBean> getCityBeans() {
        return cityBeans;
    }

    public void setCityBeans(List<CityBean.DataBean> cityBeans) {
        this.cityBeans = cityBeans;
    }

    public List<String> getCityStrs() {
        return cityStrs;
    }

    public void setCityStrs(List<String> cityStrs) {
        this.cityStrs = cityStrs;
    }

    public List<CountyBean.DataBean> getCountyBeans() {
        return countyBeans;
    }

    public void setCountyBeans(List<CountyBean.DataBean> countyBeans) {
        this.countyBeans = countyBeans;
    }

    public List<String> getCountyStrs() {
        return countyStrs;
    }

    public void setCountyStrs(List<String> countyStrs) {
        this.countyStrs = countyStrs;
    }

    public List<StaffBean.DataBean> getStaffBeans() {
        return staffBeans;
    }

    public void setStaffBeans(List<StaffBean.DataBean> staffBeans) {
        this.staffBeans = staffBeans;
    }

    public List<String> getStaffStrs() {
        return staffStrs;
    }

    public void setStaffStrs(List<String> staffStrs) {
        this.staffStrs = staffStrs;
    }


}
