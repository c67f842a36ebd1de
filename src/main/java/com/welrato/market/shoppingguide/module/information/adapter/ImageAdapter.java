package com.welrato.market.shoppingguide.module.information.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welrato.market.shoppingguide.module.information.bean.BannerDataBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner of pictures, one per BannerDataBean, loaded with Glide.
 */
public class ImageAdapter extends BannerImageAdapter<BannerDataBean> {
    protected final Context mContext;

    public ImageAdapter(Context context, List<BannerDataBean> beans) {
        super(beans);
        mContext = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerDataBean data, int position, int size) {
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mContext).load(data.getImgUrl()).into(holder.imageView);
    }
}
