package com.welrato.market.shoppingguide.util;

import android.content.Context;

import com.welrato.market.shoppingguide.module.reportforms.util.SaleFormPopup;

import java.util.List;

/**
 * Drop-down list of options (popup_home_job) reporting the chosen position: the same popup as
 * the report screens' SaleFormPopup.
 */
public class HomePopup extends SaleFormPopup {

    public HomePopup(Context context, List<String> list) {
        super(context, list);
    }
}
