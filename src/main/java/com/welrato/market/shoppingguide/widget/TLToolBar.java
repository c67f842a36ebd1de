package com.welrato.market.shoppingguide.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;

/**
 * Title bar: a back arrow on the left and a centred title (app:tl_title in the layout). The
 * arrow closes the host activity unless a back listener is set.
 */
public class TLToolBar extends RelativeLayout {

    private final ImageView mBack;
    private final TextView mTitle;

    public TLToolBar(Context context) {
        this(context, null);
    }

    public TLToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (44 * density));
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        mBack = new ImageView(context);
        mBack.setImageResource(R.drawable.ic_arraw_left_back);
        int pad = (int) (12 * density);
        mBack.setPadding(pad, pad, pad, pad);
        LayoutParams backLp = new LayoutParams((int) (44 * density), (int) (44 * density));
        backLp.addRule(CENTER_VERTICAL);
        addView(mBack, backLp);
        mBack.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.BLACK);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setSingleLine();
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleLp.addRule(CENTER_IN_PARENT);
        addView(mTitle, titleLp);
        if (attrs != null) {
            String ns = "http://schemas.android.com/apk/res-auto";
            int res = attrs.getAttributeResourceValue(ns, "tl_title", 0);
            if (res != 0) {
                mTitle.setText(res);
            } else {
                mTitle.setText(attrs.getAttributeValue(ns, "tl_title"));
            }
        }
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setBackVisible(boolean visible) {
        mBack.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setBackListener(View.OnClickListener listener) {
        mBack.setOnClickListener(listener);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
