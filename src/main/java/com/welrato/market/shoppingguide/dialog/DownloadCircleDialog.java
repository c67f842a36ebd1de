package com.welrato.market.shoppingguide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.CircleProgressBar;

/**
 * App update download progress: a percent ring and a status line (speed, finished). It cannot
 * be cancelled while the download runs.
 */
public class DownloadCircleDialog extends Dialog {

    private final CircleProgressBar mProgressBar;
    private final TextView mMsg;

    public DownloadCircleDialog(Context context) {
        super(context, R.style.CustomDialog);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * density);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.argb(200, 0, 0, 0));
        bg.setCornerRadius(8 * density);
        box.setBackground(bg);
        mProgressBar = new CircleProgressBar(context);
        int size = (int) (72 * density);
        box.addView(mProgressBar, new LinearLayout.LayoutParams(size, size));
        mMsg = new TextView(context);
        mMsg.setTextColor(Color.WHITE);
        mMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mMsg.setPadding(0, (int) (10 * density), 0, 0);
        box.addView(mMsg);
        setContentView(box);
        setCancelable(false);
    }

    /** 0 to 100. */
    public void setProgress(int percent) {
        mProgressBar.setPercent(percent);
    }

    public void setMsg(String msg) {
        mMsg.setText(msg);
    }
}
