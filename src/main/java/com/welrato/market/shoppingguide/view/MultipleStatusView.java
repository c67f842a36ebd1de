package com.welrato.market.shoppingguide.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;

/**
 * Wraps a page's content and swaps it for an empty-state view: showEmpty hides the content
 * children and shows the empty view, showContent brings the content back.
 */
public class MultipleStatusView extends RelativeLayout {

    private View mEmptyView;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == mEmptyView ? View.GONE : View.VISIBLE);
        }
    }

    public void showEmpty() {
        if (mEmptyView == null) {
            TextView empty = new TextView(getContext());
            empty.setText("暂无数据");
            empty.setTextColor(Color.GRAY);
            empty.setGravity(Gravity.CENTER);
            empty.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_empty_item, 0, 0);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(CENTER_IN_PARENT);
            addView(empty, lp);
            mEmptyView = empty;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == mEmptyView ? View.VISIBLE : View.GONE);
        }
    }
}
