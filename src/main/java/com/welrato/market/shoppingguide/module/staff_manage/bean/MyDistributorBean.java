package com.welrato.market.shoppingguide.module.staff_manage.bean;

import java.util.List;

public class MyDistributorBean {

    private List<SalesManMyDistributorBean.DataBean> salesManBean;
    private List<ChargerMyDistributorBean.DataBean> chargerBean;
    private List<InspectMyDistributorBean.DataBean> inspectBean;

    public List<SalesManMyDistributorBean.DataBean> getSalesManBean() {
        return salesManBean;
    }

    public void setSalesManBean(List<SalesManMyDistributorBean.DataBean> salesManBean) {
        this.salesManBean = salesManBean;
    }

    public List<ChargerMyDistributorBean.DataBean> getChargerBean() {
        return chargerBean;
    }

    public void setChargerBean(List<ChargerMyDistributorBean.DataBean> chargerBean) {
        this.chargerBean = chargerBean;
    }

    public List<InspectMyDistributorBean.DataBean> getInspectBean() {
        return inspectBean;
    }

    public void setInspectBean(List<InspectMyDistributorBean.DataBean> inspectBean) {
        this.inspectBean = inspectBean;
    }
}
