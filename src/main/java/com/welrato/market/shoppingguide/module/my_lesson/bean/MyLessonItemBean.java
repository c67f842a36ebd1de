package com.welrato.market.shoppingguide.module.my_lesson.bean;

public class MyLessonItemBean {
}
