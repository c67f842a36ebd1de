package com.welrato.market.shoppingguide.module.my_task.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.information.adapter.InformationIndicatorAdapter;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Status tabs of the task list. The list is held by reference, so the presenter refills it and
 * calls notifyDataSetChanged; a tap only reports the index, the view moves the selection.
 */
public class MyTaskIndicatorAdapter extends InformationIndicatorAdapter {

    public MyTaskIndicatorAdapter(Context context, List<String> titleDataList, OnClickTab onClickTab) {
        super(context, titleDataList, onClickTab);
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
        setTabClick(titleView, index);
        return titleView;
    }
}
