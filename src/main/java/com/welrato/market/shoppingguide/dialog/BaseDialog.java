/*
 * A dialog styled with BottomDialog, with a back icon and two text actions. Each action reports to
 * one caller-set listener and passes this dialog. onCreate inflates base_dialog, finds the three
 * views, wires their clicks and then sets the view as content. show lets the dialog come up and
 * then has DialogWindowHelper adjust the window width. None of the handlers dismiss the dialog, so
 * the listener must do that.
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
import com.welrato.market.shoppingguide.util.DialogWindowHelper;

public class BaseDialog extends Dialog {
    private Context mContext;
    private ImageView ivBack;
    private TextView tvConfirm;
    /**
     * Each click checks this for null at the moment of the tap, so it can be set before or after
     * show. While it is unset, taps are ignored.
     */
    private onClickOperateListener onClickOperateListener;
    private TextView tvCancel;

    public void setOnClickOperateListener(onClickOperateListener onClickOperateListener) {
        this.onClickOperateListener = onClickOperateListener;
    }

    /**
     * Every callback receives this dialog so the listener can dismiss it or keep it open.
     */
    public interface onClickOperateListener {
        void onBack(Dialog dialog);

        void onConfirm(Dialog dialog);

        void onCancel(Dialog dialog);;
    }

    public BaseDialog(Context context) {
        super(context, R.style.BottomDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.base_dialog, null);
        // The id without a suffix backs onConfirm. The id ending in 1 is stored as tvCancel and
        // backs onCancel.
        tvConfirm = view.findViewById(R.id.tv_lock_staff_confirm);
        tvCancel = view.findViewById(R.id.tv_lock_staff_confirm1);
        ivBack = view.findViewById(R.id.iv_back_id);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickOperateListener != null) {
                    onClickOperateListener.onBack(BaseDialog.this);
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickOperateListener != null) {
                    onClickOperateListener.onConfirm(BaseDialog.this);
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickOperateListener != null) {
                    onClickOperateListener.onCancel(BaseDialog.this);
                }
            }
        });

        // The view is attached only after its listeners are wired. Views found from the inflated
        // tree are the same objects once attached.
        setContentView(view);
    }

    @Override
    public void show() {
        // super.show runs onCreate on first display and brings up the window, so adjustWidth runs
        // on a dialog whose content is in place.
        super.show();
        DialogWindowHelper.adjustWidth(this);
    }
}
