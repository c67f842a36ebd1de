package com.welrato.market.shoppingguide.module.information.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.information.activity.InformationDetailActivity;
import com.welrato.market.shoppingguide.module.information.bean.InfoContentBean;

import java.util.List;

/**
 * Content pager of the information screen: one page per list (latest, hottest), each page a
 * column of information rows. The pager sits in a scroll view, so changeTabData sizes it to the
 * selected page.
 */
public class InformationContentAdapter extends PagerAdapter {
    private final Context mContext;
    private final List<InfoContentBean> mBeans;
    private final SparseArray<View> mPages = new SparseArray<>();
    private ViewGroup mContainer;

    public InformationContentAdapter(Context context, List<InfoContentBean> beans) {
        mContext = context;
        mBeans = beans;
    }

    /**
     * Inflates one information row and opens its detail on tap.
     */
    static View bindInfoItem(final Context context, ViewGroup parent, final InfoContentBean.DataBean bean) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_information_content, parent, false);
        ImageView ivImage = view.findViewById(R.id.iv_information_content_image);
        Glide.with(context).load(bean.getImgUrl()).into(ivImage);
        ((TextView) view.findViewById(R.id.tv_information_content_title)).setText(bean.getTitle());
        ((TextView) view.findViewById(R.id.tv_information_content_time)).setText(bean.getCreateTime());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, InformationDetailActivity.class);
                intent.putExtra("infoId", "" + bean.getId());
                context.startActivity(intent);
            }
        });
        return view;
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
        mContainer = container;
        LinearLayout page = new LinearLayout(mContext);
        page.setOrientation(LinearLayout.VERTICAL);
        List<InfoContentBean.DataBean> items = mBeans.get(position).getData();
        if (items != null) {
            for (InfoContentBean.DataBean item : items) {
                page.addView(bindInfoItem(mContext, page, item));
            }
        }
        container.addView(page);
        mPages.put(position, page);
        if (position == 0) {
            container.post(new Runnable() {
                @Override
                public void run() {
                    changeTabData(0);
                }
            });
        }
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        mPages.remove(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /**
     * Gives the pager the height of the page at position, so the enclosing scroll view shows
     * the whole list of that tab.
     */
    public void changeTabData(int position) {
        View page = mPages.get(position);
        if (page == null || mContainer == null) {
            return;
        }
        int width = mContainer.getWidth() > 0 ? mContainer.getWidth() : mContext.getResources().getDisplayMetrics().widthPixels;
        page.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ViewGroup.LayoutParams params = mContainer.getLayoutParams();
        if (params != null && params.height != page.getMeasuredHeight()) {
            params.height = page.getMeasuredHeight();
            mContainer.setLayoutParams(params);
        }
    }
}
