/*
 * A bottom-sheet style confirmation dialog whose confirm label is the text given to the
 * constructor. onCreate inflates the layout, binds the three views with ButterKnife, installs the
 * layout as content and only then writes the label, because the bound views are still null before
 * binding. The cancel icon and the cancel text both close the dialog. Confirm only hands the
 * dialog to the registered listener, which has to dismiss it itself.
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

public class TaskBusinessOldStoreConfirmDialog extends Dialog {
    private Context mContext;
    /**
     * Label for the confirm view, kept from the constructor until initView can apply it.
     */
    private String confirStr;
    public void setOnClickOperateListener(TaskBusinessOldStoreConfirmDialog.onClickOperateListener onClickOperateListener) {
        this.onClickOperateListener = onClickOperateListener;
    }

    private onClickOperateListener onClickOperateListener;
    @BindView(R.id.tv_lock_staff_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_lock_staff_cancel)
    TextView tvCancel;
    @BindView(R.id.iv_lock_staff_cancel)
    ImageView ivCancel;
    public TaskBusinessOldStoreConfirmDialog(Context context,String str) {
        super(context, R.style.BottomDialog);
        mContext = context;
        this.confirStr=str;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_task_business_old_store_confirm, null);
        // Must run before initView, since tvConfirm is assigned here.
        ButterKnife.bind(this, view);
        setContentView(view);
        initView();
    }
    private void initView() {
        tvConfirm.setText(confirStr);
    }
    @OnClick({R.id.iv_lock_staff_cancel,R.id.tv_lock_staff_cancel, R.id.tv_lock_staff_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_lock_staff_cancel:
            case R.id.tv_lock_staff_cancel:
                dismiss();
                break;
            case R.id.tv_lock_staff_confirm:
                // With no listener registered, tapping confirm does nothing and the dialog stays
                // open.
                if (onClickOperateListener != null) {
                    onClickOperateListener.onSubmit(this);
                }
                break;
            default:
                break;
        }
    }
    /**
     * The dialog is passed in so the caller can close it once it has acted on the confirmation.
     */
    public interface onClickOperateListener {
        void onSubmit(Dialog dialog);
    }
}
