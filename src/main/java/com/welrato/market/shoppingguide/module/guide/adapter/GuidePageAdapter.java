package com.welrato.market.shoppingguide.module.guide.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.welrato.market.shoppingguide.module.guide.bean.GuidePageBean;

import java.util.List;

/**
 * One full-screen image per guide page; a tap on the last page reports onClickNext.
 */
public class GuidePageAdapter extends PagerAdapter {
    private final Context mContext;
    private final List<GuidePageBean> mBeans;
    private OnClickNextListener onClickNextListener;

    public GuidePageAdapter(Context context, List<GuidePageBean> beans) {
        mContext = context;
        mBeans = beans;
    }

    public void setOnClickNextListener(OnClickNextListener onClickNextListener) {
        this.onClickNextListener = onClickNextListener;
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
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Integer resId = mBeans.get(position).getResId();
        if (resId != null) {
            imageView.setImageResource(resId);
        }
        if (position == mBeans.size() - 1) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickNextListener != null) {
                        onClickNextListener.onClickNext();
                    }
                }
            });
        }
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are rebuilt after notifyDataSetChanged, since the list is filled after the pager
        // is set up.
        return POSITION_NONE;
    }

    public interface OnClickNextListener {
        void onClickNext();
    }
}
