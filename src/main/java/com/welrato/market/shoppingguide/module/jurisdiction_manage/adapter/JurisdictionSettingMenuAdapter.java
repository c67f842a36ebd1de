package com.welrato.market.shoppingguide.module.jurisdiction_manage.adapter;

import android.content.Context;

import com.welrato.market.shoppingguide.module.jurisdiction_manage.bean.JurSettingBean;

import java.util.List;

/**
 * Personal-menu permissions of a role (second group of the settings). Each row is a permission with
 * a check box; a change is reported with the row's bean and the new state.
 */
public class JurisdictionSettingMenuAdapter extends JurisdictionSettingQuickAdapter {

    public JurisdictionSettingMenuAdapter(Context context, List<JurSettingBean.Date.DateContent> beans) {
        super(context, beans);
    }
}
