/*
 * Builds a row of tab labels as TextViews inside an inflated container, keeps one selected index,
 * and reports taps to a listener. The two-argument constructor inflates the layout and fills it
 * with the three labels of tabsAll, and setTabs can later replace them. Selection lives only in
 * mSelectPosition. setTabs, refreshLayout and the click handler all read it, painting the selected
 * tab with white text on the button background image and every other tab in c63 on white.
 * getStatus and the listener both turn the 0-based index into a 1-based one.
 */
package com.welrato.market.shoppingguide.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.util.DimenUtils;

public class HomeTabView extends LinearLayout {


    /**
     * Default labels applied by initViews. Because the array is public and static, any change to
     * it is shared by every instance.
     */
    public static String[] tabsAll = {"本月", "本季", "本年"};
    /**
     * Alternate two-label set for callers to pass to setTabs.
     */
    public static String[] tabs = {"本月", "近三个月"};
    /**
     * 0-based index of the highlighted tab, starting at the first tab. It is not checked against
     * the tab count, so an out-of-range value leaves every tab unhighlighted.
     */
    private int mSelectPosition = 0;
    private View contentView;
    private OnClickTabListener onClickTabListener;
    private LinearLayout llHomeTabContent;
    private Context mContext;

    public HomeTabView(Context context) {
        super(context);
    }

    /**
     * Stores the context before initViews, which needs it to inflate the layout and to build each
     * tab.
     */
    public HomeTabView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mContext = context;
        initViews();
    }

    public HomeTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setOnClickTabListener(OnClickTabListener onClickTabListener) {
        this.onClickTabListener = onClickTabListener;
    }

    private void initViews() {
        // Inflated without a parent, so the root's XML layout params are dropped. The MATCH_PARENT
        // width and WRAP_CONTENT height set below take their place.
        contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_home_tab, null);//绑定布局
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.setLayoutParams(params);
        llHomeTabContent = contentView.findViewById(R.id.ll_home_tab_content);
        // Tabs are built before contentView is attached, so the first layout pass already holds
        // them.
        setTabs(tabsAll);
        addView(contentView);
    }


    /**
     * Rebuilds every tab from scratch: removeAllViews clears the old ones, then each label becomes
     * a fixed 100x50 dp TextView with 15 dp bottom padding. mSelectPosition is kept, so switching
     * from three labels to two while index 2 is selected leaves no tab highlighted until setStatus
     * or a tap.
     */
    public void setTabs(String[] tabs) {
        llHomeTabContent.removeAllViews();
        for (int i = 0; i < tabs.length; i++) {
            // Copied to a final local so each click listener keeps its own index rather than the
            // loop variable.
            final int position = i;
            TextView textView = new TextView(mContext);
            LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.width = DimenUtils.dip2px(mContext, 100);
            layoutParams.height = DimenUtils.dip2px(mContext, 50);
            textView.setPadding(0, 0, 0, DimenUtils.dip2px(mContext, 15));
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER);
            textView.setText(tabs[i]);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.c63));
            textView.setBackgroundResource(R.color.white);
            // Default colours are set first, then overwritten for the selected tab, the same way
            // refreshLayout paints them.
            if (i == mSelectPosition) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                textView.setBackgroundResource(R.mipmap.ic_home_button_bg);
            }
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is stored before refreshLayout so the repaint highlights the
                    // tapped tab. The listener then receives position + 1, for example 2 for the
                    // second tab.
                    mSelectPosition = position;
                    refreshLayout();
                    if (onClickTabListener != null) {
                        onClickTabListener.onClickTab(position + 1);
                    }
                }
            });
            llHomeTabContent.addView(textView);
        }
    }

    /**
     * Returns the selection as a 1-based string, so index 0 gives "1".
     */
    public String getStatus() {
        return (mSelectPosition + 1) + "";
    }

    /**
     * Takes a 0-based index, unlike getStatus and the listener, which report 1-based values. It
     * repaints the tabs but does not notify the listener.
     */
    public void setStatus(int position) {
        mSelectPosition = position;
        refreshLayout();
    }

    /**
     * Repaints the existing children in place. Every child of llHomeTabContent is cast to
     * TextView, so only TextViews may be added there, as setTabs does.
     */
    private void refreshLayout() {
        for (int i = 0; i < llHomeTabContent.getChildCount(); i++) {
            TextView textView = (TextView) llHomeTabContent.getChildAt(i);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.c63));
            textView.setBackgroundResource(R.color.white);
            if (i == mSelectPosition) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                textView.setBackgroundResource(R.mipmap.ic_home_button_bg);
            }
        }
    }

    /**
     * Receives the tapped tab as a 1-based position.
     */
    public interface OnClickTabListener {
        void onClickTab(int position);
    }
}
