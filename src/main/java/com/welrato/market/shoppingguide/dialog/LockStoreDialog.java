package com.welrato.market.shoppingguide.dialog;

import android.content.Context;

/**
 * Asks why a store is locked: the same reason sheet as LockStaffDialog (more than 10 characters),
 * handing the reason to the listener.
 */
public class LockStoreDialog extends LockStaffDialog {

    public LockStoreDialog(Context context) {
        super(context);
    }
}
