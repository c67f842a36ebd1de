package com.welrato.market.shoppingguide.module.information.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welrato.market.shoppingguide.module.information.activity.InformationBannerActivity;
import com.welrato.market.shoppingguide.module.information.bean.BannerDataBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Information banner: shows each picture and opens its page in the shareable banner screen when
 * the banner has a link.
 */
public class ImageShareAdapter extends BannerImageAdapter<BannerDataBean> {
    private final Context mContext;

    public ImageShareAdapter(Context context, List<BannerDataBean> beans) {
        super(beans);
        mContext = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, final BannerDataBean data, int position, int size) {
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(mContext).load(data.getImgUrl()).into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(data.getUrl())) {
                    return;
                }
                Intent intent = new Intent(mContext, InformationBannerActivity.class);
                intent.putExtra("url", data.getUrl());
                intent.putExtra("productName", data.getTitle());
                intent.putExtra("pruductImg", data.getImgUrl());
                mContext.startActivity(intent);
            }
        });
    }
}
