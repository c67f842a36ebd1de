package com.welrato.market.shoppingguide.dialog.dialog;

import android.content.Context;

/**
 * The web and settings screens' name for com.elroRel.dialog.ActionSheet (the same bottom sheet,
 * with onCancel in its listener).
 */
public class ActionSheet extends com.elroRel.dialog.ActionSheet {

    public ActionSheet(Context context) {
        super(context);
    }
}
