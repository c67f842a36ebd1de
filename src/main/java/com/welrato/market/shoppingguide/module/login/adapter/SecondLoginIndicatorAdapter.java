/*
 * Supplies a MagicIndicator CommonNavigator with one clickable title per string in the given list,
 * plus a single line indicator. The navigator asks getCount for the number of tabs, calls
 * getTitleView once per index and calls getIndicator once. A tap on a title is passed on as its
 * zero-based index to the OnClickTab callback, which decides what the tap does.
 */
package com.welrato.market.shoppingguide.module.login.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.LoginPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class SecondLoginIndicatorAdapter extends CommonNavigatorAdapter {

    /**
     * The constructor replaces this with the caller's list and keeps the reference, so later
     * changes to that list change what getTitleView reads. A null list gives zero tabs.
     */
    private List<String> mTitleDataList = new ArrayList<>();
    private OnClickTab mOnClickTab;
    private Context mContext;

    public SecondLoginIndicatorAdapter(Context context, List<String> titleDataList, OnClickTab onClickTab) {
        mContext = context;
        mTitleDataList = titleDataList;
        mOnClickTab = onClickTab;
    }

    @Override
    public int getCount() {
        // The null check lets a missing list produce an empty navigator instead of throwing.
        return mTitleDataList == null ? 0 : mTitleDataList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {

        // Each call builds a new view. Its colours are resolved from the constructor's context,
        // not from the context passed in.
        LoginPagerTitleView simplePagerTitleView = new LoginPagerTitleView(context);
        // 正常文字颜色
        simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext,R.color.c63));
        // 被选中文字颜色
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext,R.color.red_color));
        // The index runs from 0 to getCount() - 1, so the list must not shrink between the two
        // calls.
        simplePagerTitleView.setText(mTitleDataList.get(index));
        // 点击文字指定跳转
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener supplied, taps on a title do nothing.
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
        // 设置游标颜色
        indicator.setColors(ContextCompat.getColor(mContext,R.color.red_color));
        indicator.setMode(1);
        return indicator;
    }

    /**
     * Receives the zero-based index of the tapped title.
     */
    public interface OnClickTab {
        void onClickTab(int position);
    }
}
