package com.welrato.market.shoppingguide.dialog;

import android.content.Context;

/**
 * Shows the reason a submission was sent back; the listener closes it.
 */
public class LookMsgDialog extends PushDialog {

    public LookMsgDialog(Context context, String msg) {
        super(context, msg, "查看原因", null);
    }
}
