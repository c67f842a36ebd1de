/*
 * A bottom-anchored dialog that shows one of three content panels, chosen by an integer given at
 * construction, and plays a ripple animation behind them. The caller builds it with an Activity
 * and a panel number, may register an onClickOperateListener, and then calls show(). onCreate
 * inflates connect_dialog once, sets which panels are visible and wires the buttons. Three buttons
 * report onSubmit with the dialog itself. The tv_ok button only dismisses, so closing the dialog
 * after a submit is left to the listener.
 */
package com.welrato.market.shoppingguide.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.skyfishjy.library.RippleBackground;
import com.welrato.market.shoppingguide.R;

public class ConnectDialog extends Dialog {
    private Activity mActivity;
    private onClickOperateListener onClickOperateListener;
    /**
     * Read only in onCreate. A value other than 1, 2 or 3 matches no case, so every panel keeps
     * the visibility declared in the layout.
     */
    private int type;// 1、2、3 分别对应三个内容区域
    private RippleBackground rippleBackground;

    private ConstraintLayout cl1;
    private ConstraintLayout cl2;
    private ConstraintLayout cl3;
    private TextView tv_back;
    private TextView tvok3;
    private TextView textView;

    /**
     * The field is read when a button is clicked, so a listener set after show() still takes
     * effect. While it is null, the submit buttons do nothing.
     */
    public void setOnClickOperateListener(onClickOperateListener onClickOperateListener) {
        this.onClickOperateListener = onClickOperateListener;
    }

    public ConnectDialog(Activity mActivity, int type) {
        super(mActivity, R.style.DialogTheme);
        this.mActivity = mActivity;
        this.type = type;
    }


    /**
     * Same as the two-argument constructor, but the listener is supplied up front instead of
     * through the setter.
     */
    public ConnectDialog(Activity mContext, int type, onClickOperateListener onClickOperateListener) {
        super(mContext, R.style.DialogTheme);
        this.mActivity = mContext;
        this.type = type;
        this.onClickOperateListener = onClickOperateListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.connect_dialog, null);
        getWindow().setGravity(Gravity.BOTTOM);//显示在底部
        cl1 = contentView.findViewById(R.id.cl_body);
        cl2 = contentView.findViewById(R.id.cl_body2);
        cl3 = contentView.findViewById(R.id.cl_body3);
        tv_back = contentView.findViewById(R.id.tv_unlock_back);
        rippleBackground = contentView.findViewById(R.id.content);
        // The animation starts as soon as the view is built, before the dialog is shown.
        rippleBackground.startRippleAnimation();
        tvok3 = contentView.findViewById(R.id.tv_ok3);
        // cl3 is changed only in case 3, so for types 1 and 2 its visibility is whatever the
        // layout declares. For example, type 2 hides cl1, shows cl2 and leaves cl3 untouched.
        switch (type){
            case 1:
                cl1.setVisibility(View.VISIBLE);
                cl2.setVisibility(View.GONE);
                break;
            case 2:
                cl1.setVisibility(View.GONE);
                cl2.setVisibility(View.VISIBLE);
                break;
            case 3:
                cl1.setVisibility(View.GONE);
                cl2.setVisibility(View.GONE);
                cl3.setVisibility(View.VISIBLE);
                break;
        }
        // tv_new_comment, tv_unlock_back and tv_ok3 all call the same onSubmit, so the listener
        // cannot tell which of them was pressed.
        contentView.findViewById(R.id.tv_new_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickOperateListener != null){
                    onClickOperateListener.onSubmit(ConnectDialog.this);
                }
            }
        });
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickOperateListener != null){
                    onClickOperateListener.onSubmit(ConnectDialog.this);
                }
            }
        });
        tvok3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickOperateListener != null){
                    onClickOperateListener.onSubmit(ConnectDialog.this);
                }
            }
        });
        contentView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(contentView);
    }

    public interface onClickOperateListener {
        public void onSubmit(Dialog dialog);
    }

    /**
     * Showing is skipped silently when the owning Activity is finishing or destroyed, because a
     * dialog window cannot be attached to an Activity that is going away. Otherwise the normal
     * show runs.
     */
    @Override
    public void show() {
        if (mActivity.isFinishing() || mActivity.isDestroyed()) {

        } else {
            super.show();
        }
    }
}
