package com.welrato.market.shoppingguide.module.task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.task.bean.TaskDetailBean;

import java.util.List;

/**
 * Grid cells of a task's target figures: each cell shows a value above its name. The list is
 * held by reference and refilled by the callers.
 */
public class TargetNumberAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<TaskDetailBean.TargetBean> mBeans;

    public TargetNumberAdapter(Context context, List<TaskDetailBean.TargetBean> beans) {
        mContext = context;
        mBeans = beans;
    }

    @Override
    public int getCount() {
        return mBeans == null ? 0 : mBeans.size();
    }

    @Override
    public TaskDetailBean.TargetBean getItem(int position) {
        return mBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_target_number, parent, false);
        }
        TaskDetailBean.TargetBean bean = mBeans.get(position);
        ((TextView) convertView.findViewById(R.id.tv_target_number_value)).setText(bean.getValue());
        ((TextView) convertView.findViewById(R.id.tv_target_number_name)).setText(bean.getName());
        return convertView;
    }
}
