/*
 * Bottom-styled confirm dialog whose wording comes entirely from its layout. The cancel icon and
 * cancel text close it. Confirm passes the dialog to the registered listener without closing it,
 * so the listener owns the dismiss.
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

public class JurisdictionSettingAddDialog extends Dialog {

    private Context mContext;
    @BindView(R.id.iv_lock_staff_cancel)
    ImageView ivLockStaffCancel;
    @BindView(R.id.tv_lock_staff_cancel)
    TextView tvLockStaffCancel;
    @BindView(R.id.tv_lock_staff_confirm)
    TextView tvLockStaffConfirm;

    private onClickOperateListener onClickOperateListener;

    public void setOnClickOperateListener(JurisdictionSettingAddDialog.onClickOperateListener onClickOperateListener) {
        this.onClickOperateListener = onClickOperateListener;
    }

    public JurisdictionSettingAddDialog(Context context) {
        super(context, R.style.BottomDialog);
        this.mContext=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_jurisdiction_duty_add, null);
        ButterKnife.bind(this, view);
        // Views must be bound before the first click; binding runs here, during onCreate, which
        // the first show triggers.
        setContentView(view);
    }

    @OnClick({R.id.iv_lock_staff_cancel, R.id.tv_lock_staff_cancel, R.id.tv_lock_staff_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_lock_staff_cancel:
            case R.id.tv_lock_staff_cancel:
                dismiss();
                break;
            case R.id.tv_lock_staff_confirm:
                // Skipped when no listener was set, which leaves the dialog open with nothing
                // happening.
                if(onClickOperateListener!=null)
                    onClickOperateListener.onSubmit(this);
                break;
        }
    }

    /**
     * dialog is this dialog, passed so the callback can dismiss it once its own work finishes.
     */
    public interface onClickOperateListener{
        void onSubmit(Dialog dialog);
    }
}
