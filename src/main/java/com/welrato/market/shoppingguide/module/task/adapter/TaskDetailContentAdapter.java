package com.welrato.market.shoppingguide.module.task.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.welrato.market.shoppingguide.module.task.bean.TaskDetailBean;

import java.util.List;

/**
 * Pages of the task detail's divider tabs: each page is a three-column grid of that divider's
 * target figures. The list is held by reference and refilled by the presenter.
 */
public class TaskDetailContentAdapter extends PagerAdapter {
    private final Context mContext;
    private final List<List<TaskDetailBean.TargetBean>> mBeans;

    public TaskDetailContentAdapter(Context context, List<List<TaskDetailBean.TargetBean>> beans) {
        mContext = context;
        mBeans = beans;
    }

    @Override
    public int getCount() {
        return mBeans == null ? 0 : mBeans.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        GridView gridView = new GridView(mContext);
        gridView.setNumColumns(3);
        gridView.setAdapter(new TargetNumberAdapter(mContext, mBeans.get(position)));
        container.addView(gridView);
        return gridView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
