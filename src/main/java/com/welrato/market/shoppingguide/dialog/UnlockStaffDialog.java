/*
 * A bottom-sheet dialog that asks the user to confirm unlocking a staff member and shows only its
 * own layout, with no caller data. onCreate inflates the layout, binds the views through
 * ButterKnife and sets the layout as content. The cancel icon and the cancel text both dismiss the
 * dialog, while confirm forwards the dialog to the registered listener and leaves it open.
 */
package com.welrato.market.shoppingguide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.market.shoppingguide.R;

public class UnlockStaffDialog extends Dialog {
    private Context mContext;
    public void setOnClickOperateListener(UnlockStaffDialog.onClickOperateListener onClickOperateListener) {
        this.onClickOperateListener = onClickOperateListener;
    }

    private onClickOperateListener onClickOperateListener;
    @BindView(R.id.tv_lock_staff_confirm)
    TextView tvLockStaffConfirm;
    @BindView(R.id.tv_lock_staff_cancel)
    TextView tvLockStaffCancel;
    @BindView(R.id.iv_lock_staff_cancel)
    ImageView ivLockStaffCancel;
    public UnlockStaffDialog(Context context) {
        super(context, R.style.BottomDialog);
        mContext = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_unlock_staff, null);
        // Binding has to come before any use of the three view fields, which stay null until then.
        ButterKnife.bind(this, view);
        setContentView(view);
    }
    @OnClick({R.id.iv_lock_staff_cancel,R.id.tv_lock_staff_cancel, R.id.tv_lock_staff_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_lock_staff_cancel:
            case R.id.tv_lock_staff_cancel:
                dismiss();
                break;
            case R.id.tv_lock_staff_confirm:
                // With no listener set, tapping confirm has no effect.
                if (onClickOperateListener != null) {
                    onClickOperateListener.onSubmit(this);
                }
                break;
            default:
                break;
        }
    }
    /**
     * The listener gets this dialog so it can dismiss it after the unlock is handled.
     */
    public interface onClickOperateListener {
        void onSubmit(Dialog dialog);
    }
}
