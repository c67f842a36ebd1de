package com.welrato.market.shoppingguide.dialog;

import android.content.Context;

/**
 * Tells the user the SMS code login failed (wrong or expired code); its button goes to doCancel.
 */
public class CodeWrongDialog extends PushDialog {

    private ClickListenerInterface mClickListener;

    public CodeWrongDialog(Context context) {
        super(context, "验证码错误，请重新输入", "提示", null);
        setOnClickOperateListener(dialog -> {
            if (mClickListener != null) {
                mClickListener.doCancel();
            } else {
                dialog.dismiss();
            }
        });
    }

    public void setClicklistener(ClickListenerInterface clickListener) {
        mClickListener = clickListener;
    }

    public interface ClickListenerInterface {
        void doCancel();
    }
}
