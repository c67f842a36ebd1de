package com.welrato.market.shoppingguide.dialog;

import android.content.Context;

/**
 * Cloud classroom notice: type 1 offers only the apply button (onSubmit), type 2 only the close
 * button (onCancel), as NewBaseDialog lays them out.
 */
public class YxtPermissionDialog extends NewBaseDialog {

    public YxtPermissionDialog(Context context, String title, String content, int type) {
        super(context, title, content, type);
    }
}
