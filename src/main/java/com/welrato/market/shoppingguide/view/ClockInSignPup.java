package com.welrato.market.shoppingguide.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.welrato.market.shoppingguide.R;

/**
 * Bottom sheet showing the given layout full width; taps on the given view ids go to the
 * listener together with this dialog.
 */
public class ClockInSignPup extends Dialog implements View.OnClickListener {

    private final int mLayoutRes;
    private final int[] mClickIds;
    private OnBottomItemClickListener mListener;

    public ClockInSignPup(Context context, int layoutRes, int... clickIds) {
        super(context, R.style.BottomDialog);
        mLayoutRes = layoutRes;
        mClickIds = clickIds;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        setContentView(mLayoutRes);
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);
        for (int id : mClickIds) {
            View v = findViewById(id);
            if (v != null) {
                v.setOnClickListener(this);
            }
        }
    }

    public void setOnBottomItemClickListener(OnBottomItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            mListener.onBtnClick(this, v);
        }
    }

    public interface OnBottomItemClickListener {
        void onBtnClick(ClockInSignPup dialog, View v);
    }
}
