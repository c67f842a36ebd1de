package com.welrato.market.shoppingguide.dialog;

import android.content.Context;

/**
 * Tells the user the SMS code has been sent; its button goes to doCancel.
 */
public class CodeSussDialog extends PushDialog {

    private ClickListenerInterface mClickListener;

    public CodeSussDialog(Context context) {
        this(context, "验证码已发送，请注意查收");
    }

    /** A prompt of the SMS code login with the given message. */
    protected CodeSussDialog(Context context, String message) {
        super(context, message, "提示", null);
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
