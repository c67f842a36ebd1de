/*
 * Builds a row of fixed-size text tabs, highlights the selected one, and reports taps to an
 * OnClickTabListener. Inflating from XML runs initViews, which inflates the container layout and
 * fills it with the three default labels through setTabs. A tap stores the new index in
 * mSelectPosition, restyles every tab through refreshLayout, and then notifies the listener.
 * getStatus returns the same index as text.
 */
package com.welrato.market.shoppingguide.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.util.DimenUtils;

public class YanTabView extends LinearLayout {

    private Context mContext;
    private LinearLayout llYanTabContent;
    private View contentView;
    /**
     * Index of the highlighted tab; it starts at the first tab and is not reset when setTabs
     * replaces the labels.
     */
    private int mSelectPosition = 0;
    private OnClickTabListener onClickTabListener;
    private String[] tabs={"全部","本月","近三个月"};

    public YanTabView(Context context) {
        super(context);
    }

    public void setOnClickTabListener(OnClickTabListener onClickTabListener) {
        this.onClickTabListener = onClickTabListener;
    }

    public YanTabView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Only this constructor stores the context and builds the tab row, so setTabs needs a view
        // created through it, as happens when inflating from XML.
        this.mContext = context;
        initViews();
    }

    public YanTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initViews() {
        // With no parent given, the inflated root is not attached here; it is added as a child
        // below, once the tabs are built, with its match-parent width set explicitly.
        contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_yan_tab, null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        contentView.setLayoutParams(params);
        llYanTabContent = contentView.findViewById(R.id.ll_yan_tab_content);
        setTabs(tabs);
        addView(contentView);
    }

    public void setTabs(String[] tabs) {
        // Clearing first makes each call replace the tabs rather than append to them. If the
        // selected index is past the end of the new array, no tab is highlighted.
        llYanTabContent.removeAllViews();
        for (int i = 0; i < tabs.length; i++) {
            // A new local on each loop pass gives every click listener its own fixed index.
            int position = i;
            TextView textView = new TextView(mContext);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.width = DimenUtils.dip2px(mContext,70);
            layoutParams.height = DimenUtils.dip2px(mContext,46);
            textView.setPadding(0, 0, 0, DimenUtils.dip2px(mContext,7));
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(16f);
            textView.setText(tabs[i]);
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.c63));
            textView.setBackgroundResource(R.color.white);
            textView.setTypeface(null, Typeface.NORMAL);
            // New tabs follow the current selection, using the same styling rules as
            // refreshLayout.
            if (i == mSelectPosition) {
                textView.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                textView.setBackgroundResource(R.mipmap.ic_confirm_half);
                textView.setTypeface(null, Typeface.BOLD);
            }
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is called after the restyle and on every tap, including a tap
                    // on the tab that is already selected.
                    mSelectPosition = position;
                    refreshLayout();
                    if (onClickTabListener != null) {
                        onClickTabListener.onClickTab(position);
                    }
                }
            });
            llYanTabContent.addView(textView);
        }
    }

    public String getStatus(){
        String status ="";
        // Returns the index as decimal text, for example "2" when the third tab is selected.
        status+=mSelectPosition;
        return status;
    }

    private void refreshLayout() {
        for (int i = 0; i < llYanTabContent.getChildCount(); i++) {
            // The cast holds because setTabs adds only TextViews to this container.
            TextView textView = (TextView) llYanTabContent.getChildAt(i);
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.c63));
            textView.setBackgroundResource(R.color.white);
            textView.setTypeface(null, Typeface.NORMAL);
            if (i == mSelectPosition) {
                textView.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                textView.setTypeface(null, Typeface.BOLD);
                textView.setBackgroundResource(R.mipmap.ic_confirm_half);
            }
        }
    }

    public interface OnClickTabListener {
        void onClickTab(int position);
    }
}
