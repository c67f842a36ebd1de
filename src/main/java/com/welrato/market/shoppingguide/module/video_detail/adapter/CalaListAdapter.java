package com.welrato.market.shoppingguide.module.video_detail.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.video_detail.bean.CalaBean;
import com.welrato.market.shoppingguide.module.video_play.activity.VideoPlayActivity;

import java.util.List;

/**
 * Video grid cells (cover and name). A tap opens the player with the whole list, starting at the
 * tapped video.
 */
public class CalaListAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<CalaBean.DataBean.Content> mBeans;

    public CalaListAdapter(Context context, List<CalaBean.DataBean.Content> beans) {
        mContext = context;
        mBeans = beans;
    }

    @Override
    public int getCount() {
        return mBeans == null ? 0 : mBeans.size();
    }

    @Override
    public CalaBean.DataBean.Content getItem(int position) {
        return mBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_cala_list, parent, false);
        }
        CalaBean.DataBean.Content content = mBeans.get(position);
        Glide.with(mContext).load(content.getVideoFace()).into((ImageView) convertView.findViewById(R.id.iv_cala_face));
        ((TextView) convertView.findViewById(R.id.tv_cala_name)).setText(content.getName());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, VideoPlayActivity.class);
                intent.putExtra("position", String.valueOf(position));
                intent.putExtra("data", JSON.toJSONString(mBeans));
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }
}
