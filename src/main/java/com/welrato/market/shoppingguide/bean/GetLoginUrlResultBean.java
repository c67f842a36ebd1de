package com.welrato.market.shoppingguide.bean;

public class GetLoginUrlResultBean {
}
