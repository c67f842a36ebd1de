/*
 * Builds a row of text tabs inside an inflated container and highlights one selected index with a
 * white text colour and a background drawable. Tapping a tab stores its index, restyles every tab
 * and reports the choice to the listener as a 1-based number. setTabs rebuilds the tabs from an
 * array, while refreshLayout only restyles the tabs already there. Only the two-argument
 * constructor inflates the container that setTabs and refreshLayout work on.
 */
package com.welrato.market.shoppingguide.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.util.DimenUtils;
import com.welrato.market.shoppingguide.util.ScreenUtil;
import com.welrato.market.shoppingguide.util.Util;

public class HomeTabViewNewStyle extends LinearLayout {
    /**
     * The default labels, shown as soon as the view is inflated.
     */
    public static String[] tabsAll = {"本月", "本季", "本年"};
    private Context mContext;
    private View contentView;
    private LinearLayout llHomeTabContent;
    private OnClickTabListener onClickTabListener;
    /**
     * 0-based index of the highlighted tab. It is compared with the child index of each tab.
     */
    private int mSelectPosition = 0;

    public HomeTabViewNewStyle(Context context) {
        super(context);
    }

    public void setOnClickTabListener(OnClickTabListener onClickTabListener) {
        this.onClickTabListener = onClickTabListener;
    }

    /**
     * The only constructor that calls initViews and so sets mContext and llHomeTabContent.
     */
    public HomeTabViewNewStyle(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mContext = context;
        initViews();
    }

    public HomeTabViewNewStyle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void initViews() {
        // Inflated without a root, so the layout params have to be set by hand below.
        contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_home_tab_new_style, null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        contentView.setLayoutParams(layoutParams);
        llHomeTabContent = contentView.findViewById(R.id.ll_home_tab_content);
        setTabs(tabsAll);
        addView(contentView);
    }


    public void setTabs(String[] tabs) {
        try {
            // Removes the old tabs first, so repeated calls replace the row instead of adding to
            // it.
            llHomeTabContent.removeAllViews();
            int width = ScreenUtil.getScreenWidth(mContext);
            for (int i = 0; i < tabs.length; i++) {
                TextView linearLayout = new TextView(mContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Each tab gets an equal share of the screen width minus 30 px. For example, 1080
                // px and 3 tabs give 330 px each.
                layoutParams.width = width / tabs.length - 30;
                layoutParams.height = DimenUtils.dip2px(mContext, 30);
                linearLayout.setPadding(0, 0, 0, 0);
                linearLayout.setLayoutParams(layoutParams);
                linearLayout.setGravity(Gravity.CENTER);
                linearLayout.setText(tabs[i]);
                linearLayout.setTextColor(ContextCompat.getColor(mContext, R.color.c63));
                linearLayout.setBackgroundResource(0);

                // mSelectPosition is kept when new tabs are set. An index at or past the new
                // length leaves no tab highlighted.
                if (i == mSelectPosition) {
                    linearLayout.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    linearLayout.setBackgroundResource(R.drawable.item_tab_home_bg);
                }
                final int position = i;

                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSelectPosition = position;
                        refreshLayout();
                        if (onClickTabListener != null) {
                            // The listener receives the 1-based position, so the first tab reports
                            // 1.
                            onClickTabListener.onClickTab(position + 1);
                        }
                    }
                });
                llHomeTabContent.addView(linearLayout);
            }
        } catch (Exception e) {
            Util.showLogError(e);
        }
    }

    /**
     * Returns the 1-based selection as a string. For example, index 2 gives "3".
     */
    public String getStatus() {
        return (mSelectPosition + 1) + "";
    }

    /**
     * Takes the 0-based index. It only restyles the tabs and does not call the listener.
     */
    public void setStatus(int position) {
        this.mSelectPosition = position;
        refreshLayout();
    }

    /**
     * Restyles the existing children in place, without rebuilding them.
     */
    private void refreshLayout() {
        for (int i = 0; i < llHomeTabContent.getChildCount(); i++) {
            TextView linearLayout = (TextView) llHomeTabContent.getChildAt(i);
            linearLayout.setTextColor(ContextCompat.getColor(mContext, R.color.c63));
            linearLayout.setBackgroundResource(0);
            if (i == mSelectPosition) {
                linearLayout.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                linearLayout.setBackgroundResource(R.drawable.item_tab_home_bg);
            }
        }
    }

    public interface OnClickTabListener {
        void onClickTab(int status);
    }
}
