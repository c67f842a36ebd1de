package com.welrato.market.shoppingguide.dialog;

import android.content.Context;

/**
 * Confirms cancelling a vehicle's insurance with the owner's phone and SMS code: the same sheet as
 * UnBindCarDialog, handing phone and code to the listener.
 */
public class QuitInsuranceDialog extends UnBindCarDialog {

    public QuitInsuranceDialog(Context context) {
        super(context);
    }
}
