/*
 * Shows a bottom-styled dialog with a phone number, a call action, a cancel text and a close icon,
 * all handled by the dialog's own onClick. Tapping the call text passes the displayed number
 * string to the registered listener and leaves dismissal to that listener. Cancel and close
 * dismiss directly. show() adjusts the window width through DialogWindowHelper after the base
 * show.
 */
package com.welrato.market.shoppingguide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.util.DialogWindowHelper;

public class LoginOutDialog extends Dialog implements View.OnClickListener {

    private TextView callphone;
    private ImageView closeButton;
    private Context mContext;
    private TextView back;
    private TextView phone;
    private onClickOperateListener onClickOperateListener;

    public void setOnClickOperateListener(onClickOperateListener onClickOperateListener) {
        this.onClickOperateListener = onClickOperateListener;
    }

    public interface onClickOperateListener {
        void onSubmit(Dialog dialog, String str);
    }

    public LoginOutDialog(Context context) {
        super(context, R.style.BottomDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取Dialog布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.loginout, null);

        back = (TextView) view.findViewById(R.id.tv_qx_cancel);
        back.setOnClickListener(this);
        callphone = (TextView) view.findViewById(R.id.tv_callphone);
        callphone.setOnClickListener(this);
        // This view is only read, at click time, so the listener receives whatever text it holds
        // at that moment.
        phone = (TextView) view.findViewById(R.id.tv_phone_value);

        closeButton = (ImageView) view.findViewById(R.id.iv_xxx);
        closeButton.setOnClickListener(this);


        setContentView(view);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_callphone:
                // An empty number is still passed on, as an empty string. If no listener is set,
                // the tap does nothing and the dialog stays open.
                if (onClickOperateListener != null && phone.getText() != null) {
                    // The dialog does not dismiss itself here; it passes itself to the listener so
                    // that the listener can.
                    onClickOperateListener.onSubmit(LoginOutDialog.this, phone.getText().toString());
                }
                break;
            case R.id.tv_qx_cancel:
            // Cancel and the close icon share a single dismiss path.
            case R.id.iv_xxx:
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // This runs after super.show(), so onCreate has already set the content view when the
        // width is changed.
        DialogWindowHelper.adjustWidth(this);
    }
}
