/*
 * Title-and-message dialog shaped like PushDialog but using dialog_push1, which adds a close icon.
 * Both the confirm view and the close icon call onSubmit with the dialog, so the listener cannot
 * tell which was tapped and must close the dialog itself. The constructor values are written into
 * the views in onCreate before setContentView.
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

public class PushDialog1 extends Dialog {


    private Context mContext;
    private String msg;
    private String titil;
    private onClickOperateListener onClickOperateListener;

    public void setOnClickOperateListener(PushDialog1.onClickOperateListener onClickOperateListener) {
        this.onClickOperateListener = onClickOperateListener;
    }

    public interface onClickOperateListener {
        void onSubmit(Dialog dialog);
    }

    public PushDialog1(Context context, String msg, String titil, PushDialog1.onClickOperateListener listener) {
        super(context, R.style.BottomDialog);
        this.mContext = context;
        this.msg = msg;
        this.titil = titil;
        this.onClickOperateListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_push1, null);
        // Held in a local because only its click handler, attached in this method, needs it.
        ImageView iv_close_push = (ImageView) mView.findViewById(R.id.iv_close_push);
        T1 = (TextView) mView.findViewById(R.id.t1);
        T2 = (TextView) mView.findViewById(R.id.tv_id);
        T1.setText(titil);
        T2.setText(msg);
        tv_confirm = (TextView) mView.findViewById(R.id.tv_confirm);
        setContentView(mView);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickOperateListener!=null){
                    onClickOperateListener.onSubmit(PushDialog1.this);
                }
            }
        });
        // Routes to onSubmit exactly like confirm, since the interface has no separate close
        // callback; with no listener the icon does nothing.
        iv_close_push.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickOperateListener!=null){
                    onClickOperateListener.onSubmit(PushDialog1.this);
                }
            }
        });
    }

    /**
     * Assigned in onCreate and null before the dialog is created.
     */
    private TextView tv_confirm;
    private TextView T1;
    private TextView T2;

}
