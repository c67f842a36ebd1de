package com.welrato.market.shoppingguide.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading dialog: a spinner with an optional line of text in a dark rounded box. It cannot be
 * cancelled by touching outside.
 */
public class CustomDialog extends Dialog {

    private final TextView tvLoadDialog;

    public CustomDialog(Context context) {
        this(context, 0);
    }

    public CustomDialog(Context context, int theme) {
        super(context, theme);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        box.setMinimumWidth((int) (100 * density));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.argb(200, 0, 0, 0));
        bg.setCornerRadius(8 * density);
        box.setBackground(bg);
        box.addView(new ProgressBar(context));
        tvLoadDialog = new TextView(context);
        tvLoadDialog.setTextColor(Color.WHITE);
        tvLoadDialog.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvLoadDialog.setPadding(0, (int) (10 * density), 0, 0);
        tvLoadDialog.setVisibility(View.GONE);
        box.addView(tvLoadDialog);
        setContentView(box);
        setCanceledOnTouchOutside(false);
    }

    /** Shows the given text under the spinner; empty text hides the line. */
    public void setTv_load_dialog(String text) {
        tvLoadDialog.setText(text);
        tvLoadDialog.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
