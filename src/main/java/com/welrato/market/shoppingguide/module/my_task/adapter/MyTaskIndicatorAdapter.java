package com.welrato.market.shoppingguide.module.my_task.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welrato.market.shoppingguide.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Status tabs of the task list. The list is held by reference, so the presenter refills it and
 * calls notifyDataSetChanged; a tap only reports the index, the view moves the selection.
 */
public class MyTaskIndicatorAdapter extends CommonNavigatorAdapter {
    private final Context mContext;
    private final List<String> mTitleDataList;
    private final OnClickTab mOnClickTab;

    public MyTaskIndicatorAdapter(Context context, List<String> titleDataList, OnClickTab onClickTab) {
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
        CommonPagerTitleView titleView = new CommonPagerTitleView(mContext);
        titleView.setContentView(R.layout.item_task_director_indicator_select);
        final TextView tvTitle = titleView.findViewById(R.id.tvName);
        tvTitle.setText(mTitleDataList.get(index));
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                tvTitle.setTextSize(16);
                tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                tvTitle.setTextSize(14);
                tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.c66));
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickTab != null) {
                    mOnClickTab.onClickTab(index);
                }
            }
        });
        return titleView;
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
