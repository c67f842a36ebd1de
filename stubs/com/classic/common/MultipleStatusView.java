package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for MultipleStatusView (library not served): its XML children are the content; the
 * loading, empty, error and no-network views are made in code and shown one at a time instead.
 */
public class MultipleStatusView extends FrameLayout {
    private static final int STATUS_CONTENT = 0x00;
    private static final int STATUS_LOADING = 0x01;
    private static final int STATUS_EMPTY = 0x02;
    private static final int STATUS_ERROR = 0x03;
    private static final int STATUS_NO_NETWORK = 0x04;

    private final View[] mStatusViews = new View[5];

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showContent() {
        show(STATUS_CONTENT);
    }

    public void showLoading() {
        show(STATUS_LOADING);
    }

    public void showEmpty() {
        show(STATUS_EMPTY);
    }

    public void showError() {
        show(STATUS_ERROR);
    }

    public void showNoNetwork() {
        show(STATUS_NO_NETWORK);
    }

    private void show(int status) {
        View statusView = status == STATUS_CONTENT ? null : statusView(status);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isStatus = false;
            for (View v : mStatusViews) {
                isStatus |= v == child;
            }
            child.setVisibility(isStatus ? (child == statusView ? VISIBLE : GONE)
                    : (status == STATUS_CONTENT ? VISIBLE : GONE));
        }
    }

    private View statusView(int status) {
        if (mStatusViews[status] == null) {
            View view;
            if (status == STATUS_LOADING) {
                view = new ProgressBar(getContext());
            } else {
                TextView text = new TextView(getContext());
                text.setText(status == STATUS_EMPTY ? "暂无数据" : status == STATUS_ERROR ? "加载失败" : "网络异常");
                view = text;
            }
            mStatusViews[status] = view;
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        return mStatusViews[status];
    }
}
