/*
 * Supplies a MagicIndicator CommonNavigator with one colour-changing title per string in the given
 * list, plus a single line indicator under the titles. Tapping a title only reports its index
 * through OnClickTab, and the adapter itself does not change the selected page.
 */
package com.welrato.market.shoppingguide.module.business_college_revision.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welrato.market.shoppingguide.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class BusinessCollegeRevisonDetailIndicatorAdapter extends CommonNavigatorAdapter {
    /**
     * The empty default is replaced by the constructor argument, which may be null; getCount
     * treats null as zero tabs.
     */
    private List<String> mTitleDataList = new ArrayList<>();
    private Context mContext;
    private OnClickTab mOnClickTab;

    public BusinessCollegeRevisonDetailIndicatorAdapter(Context context, List<String> mTitleDataList, OnClickTab mOnClickTab) {
        this.mContext = context;
        this.mTitleDataList = mTitleDataList;
        this.mOnClickTab = mOnClickTab;
    }

    @Override
    public int getCount() {
        return mTitleDataList == null ? 0 : mTitleDataList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // ColorTransitionPagerTitleView blends between the normal and selected colours as the
        // pages scroll. Colours are read from mContext, not from the context passed in.
        SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.c66));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.c63));
        // The navigator requests only indexes from 0 up to getCount() minus one, so get(index)
        // stays in range.
        simplePagerTitleView.setText(mTitleDataList.get(index));
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With a null callback, taps on a title do nothing.
                if (mOnClickTab != null) {
                    mOnClickTab.onClickTab(index);
                }
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(ContextCompat.getColor(mContext, R.color.red_color));
        // MODE_WRAP_CONTENT makes the line as wide as the title's text rather than the whole tab.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        return indicator;
    }

    public interface OnClickTab {
        void onClickTab(int position);
    }
}
