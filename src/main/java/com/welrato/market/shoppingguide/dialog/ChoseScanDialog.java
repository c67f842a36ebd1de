package com.welrato.market.shoppingguide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;

/**
 * Bottom sheet asking whether to scan: "扫一扫" goes to doConfirm, "取消" to doCancel.
 */
public class ChoseScanDialog extends Dialog {

    private ClickListenerInterface mClickListener;

    public ChoseScanDialog(Context context) {
        super(context, R.style.BottomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.addView(row("扫一扫", v -> {
            if (mClickListener != null) {
                mClickListener.doConfirm();
            }
        }));
        box.addView(row("取消", v -> {
            if (mClickListener != null) {
                mClickListener.doCancel();
            } else {
                dismiss();
            }
        }));
        setContentView(box);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView row(String text, View.OnClickListener listener) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(Color.BLACK);
        int pad = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setOnClickListener(listener);
        return tv;
    }

    public void setClicklistener(ClickListenerInterface clickListener) {
        mClickListener = clickListener;
    }

    public interface ClickListenerInterface {
        void doConfirm();

        void doCancel();
    }
}
