package com.welrato.market.shoppingguide.dialog;

import android.content.Context;

/**
 * Asks why a store submission is rejected: the same reason sheet as LockStaffDialog (more than 10
 * characters), handing the reason to the listener.
 */
public class TaskBusinessNoPassDialog extends LockStaffDialog {

    public TaskBusinessNoPassDialog(Context context) {
        super(context);
    }
}
