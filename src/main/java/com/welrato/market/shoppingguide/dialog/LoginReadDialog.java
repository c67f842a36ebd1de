/*
 * Shows a bottom-styled agreement dialog with a confirm text, a second text that dismisses, and
 * two links that open agreement pages in WebviewActivity. Confirm only notifies the registered
 * listener with this dialog and does not dismiss, so the listener decides what happens next; with
 * no listener the tap does nothing. The user-agreement link uses a fixed address, while the
 * privacy link asks PrivacyAgreementConstants for its base URL at tap time. show() adjusts the
 * window width after the base show.
 */
package com.welrato.market.shoppingguide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.activity.WebviewActivity;
import com.welrato.market.shoppingguide.constants.PrivacyAgreementConstants;
import com.welrato.market.shoppingguide.util.DialogWindowHelper;

public class LoginReadDialog extends Dialog {

    private Context mContext;

    private TextView tvConfirm;
    private TextView tv_lock_staff_confirm1;

    private onClickOperateListener onClickOperateListener;

    private SpannableString spannableString;
    private TextView tv_read_id1;
    private TextView tv_read_id2;

    public void setOnClickOperateListener(onClickOperateListener onClickOperateListener) {
        this.onClickOperateListener = onClickOperateListener;
    }

    public interface onClickOperateListener {
        void onSubmit(Dialog dialog);
    }

    public LoginReadDialog(Context context) {
        super(context, R.style.BottomDialog);
        this.mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取Dialog布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.read_login_dialog, null);


        // All four views are looked up before any listener is attached; a missing id fails at the
        // first setOnClickListener call.
        tvConfirm = view.findViewById(R.id.tv_lock_staff_confirm);
        tv_lock_staff_confirm1 = view.findViewById(R.id.tv_lock_staff_confirm1);
        tv_read_id1 = view.findViewById(R.id.tv_read_id1);
        tv_read_id2 = view.findViewById(R.id.tv_read_id2);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickOperateListener != null) {
                    // The dialog stays visible here; closing it after consent is left to the
                    // listener.
                    onClickOperateListener.onSubmit(LoginReadDialog.this);
                }
            }
        });
        tv_lock_staff_confirm1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        tv_read_id1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fixed address contains non-ASCII characters and is passed on as it stands;
                // the int and boolean are forwarded unchanged to WebviewActivity.start.
                WebviewActivity.start(mContext, "https://www.shopguide.example/uploadfile/website/用户使用协议.html",4,true);

            }
        });




        tv_read_id2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new instance is built on every tap, so the URL reflects whatever getBaseUrl
                // returns at that moment.
                PrivacyAgreementConstants privacyAgreementConstants = new PrivacyAgreementConstants();
                String baseUrl = privacyAgreementConstants.getBaseUrl();

                // This call differs from the user-agreement link only in its URL and in passing 5
                // where that link passes 4.
                WebviewActivity.start(mContext,  baseUrl,5,true);

            }
        });


        setContentView(view);

    }


    @Override
    public void show() {
        super.show();
        // This runs after super.show(), so the content view is set before the width changes.
        DialogWindowHelper.adjustWidth(this);
    }

}
