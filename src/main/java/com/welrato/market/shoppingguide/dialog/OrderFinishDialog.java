/*
 * Shows a bottom-sheet confirmation dialog. Its cancel and confirm texts forward to the listener's
 * onCancel and onSubmit, and its close icon dismisses it directly.
 */
package com.welrato.market.shoppingguide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.welrato.market.shoppingguide.R;

public class OrderFinishDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private OrderFinishDialog.onClickOperateListener onClickOperateListener;

    public void setOnClickOperateListener(OrderFinishDialog.onClickOperateListener onClickOperateListener) {
        this.onClickOperateListener = onClickOperateListener;
    }

    public interface onClickOperateListener {
        void onSubmit(Dialog dialog);

        void onCancel(Dialog dialog);
    }
    public OrderFinishDialog(Context context) {
        super(context, R.style.BottomDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_order_finish, null);
        view.findViewById(R.id.tv_lock_staff_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_lock_staff_confirm).setOnClickListener(this);
        view.findViewById(R.id.iv_lock_staff_cancel).setOnClickListener(this);
        setContentView(view);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The cancel text does not dismiss by itself; onCancel receives the dialog so the
            // listener can close it. With no listener set, the tap does nothing.
            case R.id.tv_lock_staff_cancel:
                if (onClickOperateListener != null) {
                    onClickOperateListener.onCancel(OrderFinishDialog.this);
                }
                break;
            case R.id.tv_lock_staff_confirm:
                if (onClickOperateListener != null) {
                    onClickOperateListener.onSubmit(OrderFinishDialog.this);
                }
                break;
            // Unlike the cancel text, the close icon skips the listener entirely.
            case R.id.iv_lock_staff_cancel:
                dismiss();
                break;

        }
    }

}
