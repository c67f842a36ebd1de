package com.welrato.market.shoppingguide.module.home.bean;

public class PushReadBean {
}
