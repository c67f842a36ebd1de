/*
 * Bottom-styled dialog that collects a typed reason and hands it to a listener on confirm, but
 * only once the trimmed reason is longer than ten characters. The cancel icon dismisses it; there
 * is no cancel text button among the handled clicks. Confirm never dismisses, so after a
 * successful listener call the listener must close the dialog itself.
 */
package com.welrato.market.shoppingguide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.util.ToastUtil;

public class LockStaffDialog extends Dialog {

    private Context mContext;
    @BindView(R.id.iv_lock_staff_cancel)
    ImageView ivLockStaffCancel;
    @BindView(R.id.tv_lock_staff_confirm)
    TextView tvLockStaffConfirm;
    @BindView(R.id.et_lock_staff_reason)
    EditText etLockStaffReason;

    private onClickOperateListener onClickOperateListener;

    public void setOnClickOperateListener(LockStaffDialog.onClickOperateListener onClickOperateListener) {
        this.onClickOperateListener = onClickOperateListener;
    }

    public LockStaffDialog(Context context) {
        super(context, R.style.BottomDialog);
        this.mContext=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with a null root, so the layout root's own layout params are not
        // applied: the window is given the screen's width here, which the reason's hint and the
        // buttons need.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_lock_staff, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick({R.id.iv_lock_staff_cancel, R.id.tv_lock_staff_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_lock_staff_cancel:
                dismiss();
                break;
            case R.id.tv_lock_staff_confirm:
                // Trimming first means leading and trailing spaces never count toward the length.
                String reason = etLockStaffReason.getText().toString().trim();
                // String.length counts UTF-16 units, so each Chinese character counts as one: ten
                // characters are rejected and eleven pass. A rejection shows a toast and returns,
                // keeping the dialog open with the text intact.
                if (reason.length() <= 10) {
                    ToastUtil.show(mContext, "原因必须10字以上");
                    return;
                }
                // The listener gets the trimmed reason, not the raw field text.
                if(onClickOperateListener!=null)
                    onClickOperateListener.onSubmit(this,reason);
                break;
        }
    }

    public interface onClickOperateListener{
        void onSubmit(Dialog dialog,String reason);
    }
}
