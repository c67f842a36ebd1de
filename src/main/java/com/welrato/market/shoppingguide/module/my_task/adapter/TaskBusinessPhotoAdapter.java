package com.welrato.market.shoppingguide.module.my_task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.my_task.bean.ImageBean;

import java.util.List;

/**
 * Read-only photo grid of a business store task: a photo opens the preview, an entry without a
 * URL shows its resource image and reports onClickAdd.
 */
public class TaskBusinessPhotoAdapter extends RecyclerView.Adapter<TaskBusinessPhotoAdapter.ViewHolder> {

    private final Context mContext;
    private final List<ImageBean> mBeans;
    private OnItemClickListener onItemClickListener;

    public TaskBusinessPhotoAdapter(Context context, List<ImageBean> beans) {
        mContext = context;
        mBeans = beans;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_photo_task_business, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ImageBean bean = mBeans.get(position);
        final boolean hasPhoto = bean.getUrl() != null && !"".equals(bean.getUrl());
        if (hasPhoto) {
            Glide.with(mContext).load(bean.getUrl()).apply(new RequestOptions().centerCrop()).into(holder.ivPhoto);
        } else {
            Glide.with(mContext).clear(holder.ivPhoto);
            holder.ivPhoto.setImageResource(bean.getResId());
        }
        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener == null) {
                    return;
                }
                if (hasPhoto) {
                    onItemClickListener.onShowImage(position);
                } else {
                    onItemClickListener.onClickAdd(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBeans == null ? 0 : mBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
        }
    }

    public interface OnItemClickListener {
        void onShowImage(int position);

        void onClickAdd(int position);

        void onClickDelete(int position);
    }
}
