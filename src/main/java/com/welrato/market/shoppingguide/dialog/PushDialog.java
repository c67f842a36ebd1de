/*
 * Message dialog on the BottomDialog style that shows a title and a message given to the
 * constructor. A tap on its confirm view goes to a listener, which receives the dialog and decides
 * whether to close it. All values are fixed at construction. The views are bound and filled only
 * in onCreate, so the texts appear when the dialog is first created.
 */
package com.welrato.market.shoppingguide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;

public class PushDialog extends Dialog {


    private Context mContext;
    private String msg;
    /**
     * Title text, shown in the t1 view; msg goes to the tv_id view.
     */
    private String titil;
    private onClickOperateListener onClickOperateListener;

    public void setOnClickOperateListener(PushDialog.onClickOperateListener onClickOperateListener) {
        this.onClickOperateListener = onClickOperateListener;
    }

    public interface onClickOperateListener {
        void onSubmit(Dialog dialog);
    }

    public PushDialog(Context context, String msg, String titil, PushDialog.onClickOperateListener listener) {
        super(context, R.style.BottomDialog);
        this.mContext = context;
        this.msg = msg;
        this.titil = titil;
        this.onClickOperateListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_push, null);
        t1 = (TextView) mView.findViewById(R.id.t1);
        textView = (TextView) mView.findViewById(R.id.tv_id);
        tv_confirm = (TextView) mView.findViewById(R.id.tv_confirm);
        setContentView(mView);
        textView.setText(msg);
        t1.setText(titil);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes the confirm tap a no-op, because the dialog never
                // dismisses itself.
                if (onClickOperateListener!=null){
                    onClickOperateListener.onSubmit(PushDialog.this);
                }
            }
        });
    }

    /**
     * Assigned in onCreate and null before the dialog is created.
     */
    private TextView textView;
    private TextView t1;
    private TextView tv_confirm;

}
