package com.welrato.market.shoppingguide.module.setting.bean;

public class NewImBean {
}
