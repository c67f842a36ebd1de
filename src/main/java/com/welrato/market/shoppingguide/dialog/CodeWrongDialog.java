package com.welrato.market.shoppingguide.dialog;

import android.content.Context;

/**
 * Tells the user the SMS code login failed (wrong or expired code); its button goes to doCancel.
 */
public class CodeWrongDialog extends CodeSussDialog {

    public CodeWrongDialog(Context context) {
        super(context, "验证码错误，请重新输入");
    }
}
