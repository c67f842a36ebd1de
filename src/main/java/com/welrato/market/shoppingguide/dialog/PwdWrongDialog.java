package com.welrato.market.shoppingguide.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Shows why a password login failed (the server's message) with one button that closes it.
 */
public class PwdWrongDialog extends PushDialog {

    public PwdWrongDialog(Context context, String msg, String title) {
        super(context, msg, title, Dialog::dismiss);
    }
}
