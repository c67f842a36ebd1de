package com.welrato.market.shoppingguide.module.business_college_revision.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.business_college_revision.bean.BusinessCollegeRevisonTailgCourseTypeBean;

/**
 * Grid of course types, one cell per entry of bean.getData() in the same order, so a grid
 * position indexes that list.
 */
public class BusinessCollegeRevisonTabAdapter extends BaseAdapter {
    private final Context mContext;
    private final BusinessCollegeRevisonTailgCourseTypeBean mBean;

    public BusinessCollegeRevisonTabAdapter(Context context, BusinessCollegeRevisonTailgCourseTypeBean bean) {
        mContext = context;
        mBean = bean;
    }

    @Override
    public int getCount() {
        return mBean == null || mBean.getData() == null ? 0 : mBean.getData().size();
    }

    @Override
    public BusinessCollegeRevisonTailgCourseTypeBean.DataBean getItem(int position) {
        return mBean.getData().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_business_college_revison_tab, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_business_college_revison_tab_name)).setText(getItem(position).getName());
        return convertView;
    }
}
