/*
 * Supplies grid cells for a list of selected images, each with a center-cropped thumbnail and the
 * image name. getView reuses a recycled cell when one is offered and finds its holder through the
 * view tag; otherwise it inflates a new cell and stores a new holder as the tag. Each call reloads
 * the thumbnail through Glide, with a placeholder on failure. Tapping a thumbnail passes the cell
 * position to the listener, if one is set.
 */
package com.welrato.market.shoppingguide.module.info_search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.imageselector.entry.Image;
import com.welrato.market.shoppingguide.R;

import java.util.List;

public class InsurePhotoGridAdapter extends BaseAdapter {

    private List<Image> mBeans;
    private Context mContext;
    private OnItemClickListener onItemClickListener;//点击回调接口

    public InsurePhotoGridAdapter(Context context, List<Image> list) {
        mContext = context;
        mBeans = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        return mBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return mBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are stable only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        // A new cell gets its holder stored as the tag, so later reuse can skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_insure_photo, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // Only cells created by this adapter carry a ViewHolder tag, so the cast assumes the
            // grid offers back only those cells.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Every field is set again on each call, because a reused cell still shows the data of its
        // previous position.
        final Image image = mBeans.get(position);
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop();
        Glide
                .with(mContext)
                .load(image.getPath())
                .error(R.mipmap.ic_insure_placeholder)
                .apply(requestOptions)
                .into(viewHolder.ivInsurePhoto);

        // A fresh listener replaces the old one on a reused cell, so the tap reports this call's
        // position.
        viewHolder.ivInsurePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (onItemClickListener != null) {
                    onItemClickListener.onShowImage(position);
                }

            }
        });
        viewHolder.tvInsurePhotoName.setText(image.getName());
        return convertView;
    }

    /**
     * A plain holder kept in the cell's tag, not a RecyclerView holder.
     */
    static class ViewHolder {
        @BindView(R.id.iv_insure_photo)
        ImageView ivInsurePhoto;
        @BindView(R.id.tv_insure_photo_name)
        TextView tvInsurePhotoName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public interface OnItemClickListener {
        void onShowImage(int position);
    }

}
