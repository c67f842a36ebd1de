package com.welrato.market.shoppingguide.module.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welrato.market.shoppingguide.module.home.bean.HomeBannerBean3;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Home top banner: one picture per banner entry, loaded with Glide.
 */
public class ImageAdapter extends BannerImageAdapter<HomeBannerBean3.Bean> {
    private final Context mContext;

    public ImageAdapter(Context context, List<HomeBannerBean3.Bean> beans) {
        super(beans);
        mContext = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, HomeBannerBean3.Bean data, int position, int size) {
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mContext).load(data.getImgUrl()).into(holder.imageView);
    }
}
