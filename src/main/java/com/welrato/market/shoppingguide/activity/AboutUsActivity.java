package com.welrato.market.shoppingguide.activity;

/**
 * The about page under its older name; callers use module.about_us.activity.AboutUsActivity.
 */
public class AboutUsActivity extends com.welrato.market.shoppingguide.module.about_us.activity.AboutUsActivity {
}
