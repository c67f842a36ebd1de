/*
 * A message dialog with a confirm text and an optional back icon, reporting both through one
 * listener without dismissing itself. The constructor stores the message and a type flag. onCreate
 * inflates change_password_dialog, writes the message and shows the back icon only when the type
 * is 0. It then wires both clicks and sets the view as content.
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

public class ChangePasswordDialog extends Dialog {
    private Context mContext;
    private ImageView ivBack;
    private TextView tvConfirm;
    /**
     * Each click checks this for null at the moment of the tap, so taps are ignored until a
     * listener is set.
     */
    private onClickOperateListener onClickOperateListener;
    private TextView tvCancel;
    private TextView tvTitle, tvContent;
    private String content,title;
    private int Type;

    public void setOnClickOperateListener(onClickOperateListener onClickOperateListener) {
        this.onClickOperateListener = onClickOperateListener;
    }

    public interface onClickOperateListener {
        void onBack(Dialog dialog);

        void onConfirm(Dialog dialog);
    }

    /**
     * type selects whether the back icon is shown. content becomes the dialog's message text.
     */
    public ChangePasswordDialog(Context context, String content, int type) {
        super(context, R.style.BottomDialog);
        mContext = context;
        this.content = content;
        Type = type;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.change_password_dialog, null);
        tvConfirm = view.findViewById(R.id.tv_lock_staff_confirm);
        ivBack = view.findViewById(R.id.iv_back_id);
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content_id);
        tvContent.setText(content);
        // A type of 0 shows the back icon. Any other value, for example 1, sets it to GONE so it
        // also takes no layout space.
        if (Type==0) {
            ivBack.setVisibility(View.VISIBLE);
        } else
            ivBack.setVisibility(View.GONE);
        // The handler is attached even when the icon is GONE. A gone view receives no taps, so
        // onBack fires only for type 0.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickOperateListener != null) {
                    onClickOperateListener.onBack(ChangePasswordDialog.this);
                }
            }
        });
        // Passes this dialog to onConfirm, leaving dismissal to the listener.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickOperateListener != null) {
                    onClickOperateListener.onConfirm(ChangePasswordDialog.this);
                }
            }
        });
        setContentView(view);
    }

}
