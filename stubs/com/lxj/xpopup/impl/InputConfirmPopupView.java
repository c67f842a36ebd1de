package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/**
 * Stand-in for XPopup's InputConfirmPopupView (library not served): title, content, an input field
 * (third child of the content column) and cancel/confirm; confirm hands the text to the listener.
 */
public class InputConfirmPopupView extends CenterPopupView {
    private final TextView tvTitle;
    private final TextView tvContent;
    private final EditText etInput;
    private OnInputConfirmListener listener;

    public InputConfirmPopupView(Context context) {
        super(context);
        float dp = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * dp);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(pad, pad, pad, (int) (8 * dp));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(10 * dp);
        column.setBackground(bg);

        tvTitle = new TextView(context);
        tvTitle.setTextSize(18);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setGravity(Gravity.CENTER);
        tvContent = new TextView(context);
        tvContent.setPadding(0, (int) (8 * dp), 0, 0);
        etInput = new EditText(context);
        etInput.setSingleLine();

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        TextView cancel = button(context, android.R.string.cancel, pad);
        TextView confirm = button(context, android.R.string.ok, pad);
        buttons.addView(cancel);
        buttons.addView(confirm);

        column.addView(tvTitle);
        column.addView(tvContent);
        column.addView(etInput);
        column.addView(buttons);
        centerPopupContainer.addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm(etInput.getText().toString());
            }
            dismiss();
        });
    }

    private static TextView button(Context context, int text, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#1E88E5"));
        tv.setPadding(pad, pad / 2, pad, pad / 2);
        return tv;
    }

    public void setTitleContent(CharSequence title, CharSequence content) {
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvContent.setText(content);
        tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        etInput.setHint(content);
    }

    public void setListener(OnInputConfirmListener listener) {
        this.listener = listener;
    }
}
