package com.welrato.market.shoppingguide.module.staff_manage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.welrato.market.shoppingguide.module.staff_manage.bean.InspectMyDistributorBean;

import java.util.List;

/**
 * One page per salesman of a supervisor, listing that salesman's distributors.
 */
public class InspectMyDistributorPageAdapter extends PagerAdapter {
    private final Context mContext;
    private final List<InspectMyDistributorBean.DataBean.ChildBeanX> mSalesmen;

    public InspectMyDistributorPageAdapter(Context context, List<InspectMyDistributorBean.DataBean.ChildBeanX> salesmen) {
        mContext = context;
        mSalesmen = salesmen;
    }

    @Override
    public int getCount() {
        return mSalesmen == null ? 0 : mSalesmen.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new InspectFragmentItemAdapter(mContext, mSalesmen.get(position).getChild()));
        container.addView(recyclerView);
        return recyclerView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
