package com.welrato.market.shoppingguide.module.information.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.welrato.market.shoppingguide.module.information.activity.InformationBannerActivity;
import com.welrato.market.shoppingguide.module.information.bean.BannerDataBean;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Information banner: shows each picture and opens its page in the shareable banner screen when
 * the banner has a link.
 */
public class ImageShareAdapter extends ImageAdapter {

    public ImageShareAdapter(Context context, List<BannerDataBean> beans) {
        super(context, beans);
    }

    @Override
    public void onBindView(BannerImageHolder holder, final BannerDataBean data, int position, int size) {
        super.onBindView(holder, data, position, size);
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
