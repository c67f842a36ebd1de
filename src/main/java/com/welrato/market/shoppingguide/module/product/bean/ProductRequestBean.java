package com.welrato.market.shoppingguide.module.product.bean;

public class ProductRequestBean {

    private String name;
    private String scgs;
    private String lx;
    private String bz;
    private String ks;
    private String pl;
    private int pageSize;
    private int pageNum;

    public void setName(String name) {
        this.name = name;
    }

    public void setScgs(String scgs) {
        this.scgs = scgs;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setKs(String ks) {
        this.ks = ks;
    }

    public void setPl(String pl) {
        this.pl = pl;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
