/*
 * Two-button dialog on the BottomDialog style. The confirm view passes the tap, with the dialog as
 * argument, to an optional listener, and the cancel view dismisses the dialog directly. initView
 * looks up the views after inflation and before setContentView. The listener field is read only at
 * click time, so the setter works after construction. The cancel path never reaches the listener.
 */
package com.welrato.market.shoppingguide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;

public class OutSetDialog extends Dialog {

    private Context mContext;
    private onClickOperateListener onClickOperateListener;

    public void setOnClickOperateListener(OutSetDialog.onClickOperateListener onClickOperateListener) {
        this.onClickOperateListener = onClickOperateListener;
    }

    public interface onClickOperateListener {
        void onSubmit(Dialog dialog);
    }

    public OutSetDialog(Context mContext) {
        super(mContext, R.style.BottomDialog);
        this.mContext = mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View mView = LayoutInflater.from(mContext).inflate(R.layout.gfkf222, null);
        initView(mView);
        setContentView(mView);
    }

    /**
     * Expects both ids in the inflated layout, since each found view gets a click listener at
     * once.
     */
    private void initView(View mView) {
        TextView tv_cancel = (TextView) mView.findViewById(R.id.tv_qx_cancel);
        TextView tv_confirm = (TextView) mView.findViewById(R.id.tv_callphone);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the confirm tap is a no-op and the dialog stays open.
                if (onClickOperateListener!=null){
                    onClickOperateListener.onSubmit(OutSetDialog.this);
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
