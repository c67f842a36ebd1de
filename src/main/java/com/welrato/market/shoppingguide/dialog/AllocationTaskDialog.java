/*
 * Bottom-styled dialog that lets the user choose between two options in a radio group and reports
 * the choice as 0 or 1 to a listener on confirm. The radio listener writes allTask and the confirm
 * click reads it, so the two share that one field. The cancel icon and cancel text dismiss the
 * dialog. Confirm leaves it open and hands the dialog to the listener, which must dismiss it
 * itself.
 */
package com.welrato.market.shoppingguide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.market.shoppingguide.R;

/**
 * 分配任务对话框
 */
public class AllocationTaskDialog extends Dialog {

    private Context mContext;

    @BindView(R.id.iv_lock_staff_cancel)
    ImageView ivLockStaffCancel;
    @BindView(R.id.tv_lock_staff_cancel)
    TextView tvLockStaffCancel;
    @BindView(R.id.tv_lock_staff_confirm)
    TextView tvLockStaffConfirm;

    @BindView(R.id.rg_select)
    RadioGroup radioGroup;

    private onClickOperateListener onClickOperateListener;
    /**
     * Starts at 0, so confirming without touching the radio group reports 0.
     */
    private int allTask = 0;

    public void setOnClickOperateListener(AllocationTaskDialog.onClickOperateListener onClickOperateListener) {
        this.onClickOperateListener = onClickOperateListener;
    }

    public AllocationTaskDialog(Context context) {
        super(context, R.style.BottomDialog);
        this.mContext=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_allocation_task, null);
        ButterKnife.bind(this, view);
        setContentView(view);

        // Runs after ButterKnife.bind, since radioGroup is null until the bind fills it.
        initView();
    }

    private void initView() {

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Any other checked ID, such as -1 after clearCheck, leaves allTask at its last
                // value.
                switch (checkedId) {
                    case R.id.rb_job_1:
                        allTask = 0;
                        break;
                    case R.id.rb_job_2:
                        allTask = 1;
                        break;
                }
            }
        });
    }


    @OnClick({R.id.iv_lock_staff_cancel, R.id.tv_lock_staff_cancel, R.id.tv_lock_staff_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_lock_staff_cancel:
            case R.id.tv_lock_staff_cancel:
                dismiss();
                break;
            case R.id.tv_lock_staff_confirm:

                // With no listener set, confirm does nothing at all and the dialog stays open.
                if(onClickOperateListener!=null) {
                    onClickOperateListener.onSubmit(this,allTask);
                }

                break;
        }
    }

    /**
     * Callback for the confirm button; allTask is 0 for rb_job_1 and 1 for rb_job_2.
     */
    public interface onClickOperateListener{
        void onSubmit(Dialog dialog,int allTask);
    }
}
