package com.welrato.market.shoppingguide.module.information.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.welrato.market.shoppingguide.module.information.bean.InfoContentBean;

import java.util.List;

/**
 * Headline pager: one headline per page with its picture and title; a tap opens the detail.
 * The list is held by reference and refilled by the presenter.
 */
public class MultiplePagerAdapter extends PagerAdapter {
    private final Context mContext;
    private final List<InfoContentBean.DataBean> mBeans;

    public MultiplePagerAdapter(Context context, List<InfoContentBean.DataBean> beans) {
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
        View view = InformationContentAdapter.bindInfoItem(mContext, container, mBeans.get(position));
        container.addView(view);
        return view;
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
