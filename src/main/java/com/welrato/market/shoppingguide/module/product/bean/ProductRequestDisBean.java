package com.welrato.market.shoppingguide.module.product.bean;

public class ProductRequestDisBean {

    private int pageSize;
    private int pageNum;
    private String searchText;
    private String searchType;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }
}
