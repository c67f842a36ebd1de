package com.welrato.market.shoppingguide.module.information.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welrato.market.shoppingguide.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab bar for the information, course detail, video and task pagers. One title per list entry with
 * an underline; a tap reports the index through OnClickTab. Subclasses may draw other titles.
 */
public class InformationIndicatorAdapter extends CommonNavigatorAdapter {
    protected final Context mContext;
    protected final List<String> mTitleDataList;
    private final OnClickTab mOnClickTab;

    public InformationIndicatorAdapter(Context context, List<String> titleDataList, OnClickTab onClickTab) {
        mContext = context;
        mTitleDataList = titleDataList;
        mOnClickTab = onClickTab;
    }

    @Override
    public int getCount() {
        return mTitleDataList == null ? 0 : mTitleDataList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setNormalColor(ContextCompat.getColor(mContext, R.color.c66));
        titleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.red_color));
        titleView.setText(mTitleDataList.get(index));
        setTabClick(titleView, index);
        return titleView;
    }

    /** A tap on a tab's view reports its index through OnClickTab. */
    protected void setTabClick(View titleView, final int index) {
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickTab != null) {
                    mOnClickTab.onClickTab(index);
                }
            }
        });
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(ContextCompat.getColor(mContext, R.color.red_color));
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        return indicator;
    }

    public interface OnClickTab {
        void onClickTab(int position);
    }
}
