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
 * Header, indoor and outdoor photos of the store maintenance forms. An entry without a URL is the
 * add tile and shows its own resource image; a photo opens the preview and can be deleted.
 */
public class MyTaskInformationMaintenancePhotoAdapter extends RecyclerView.Adapter<MyTaskInformationMaintenancePhotoAdapter.ViewHolder> {

    private final Context mContext;
    private final List<ImageBean> mBeans;
    private OnItemClickListener onItemClickListener;

    public MyTaskInformationMaintenancePhotoAdapter(Context context, List<ImageBean> beans) {
        mContext = context;
        mBeans = beans;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_photo_task_director, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ImageBean bean = mBeans.get(position);
        if (bean.getUrl() != null && !"".equals(bean.getUrl())) {
            Glide.with(mContext).load(bean.getUrl()).apply(new RequestOptions().centerCrop()).into(holder.ivPhoto);
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onShowImage(position);
                    }
                }
            });
            holder.ivDeletePhoto.setVisibility(View.VISIBLE);
            holder.ivDeletePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickDelete(position);
                    }
                }
            });
        } else {
            Glide.with(mContext).clear(holder.ivPhoto);
            holder.ivPhoto.setImageResource(bean.getResId());
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickAdd(position);
                    }
                }
            });
            holder.ivDeletePhoto.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mBeans == null ? 0 : mBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        ImageView ivDeletePhoto;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            ivDeletePhoto = itemView.findViewById(R.id.iv_delete_photo);
        }
    }

    public interface OnItemClickListener {
        void onShowImage(int position);

        void onClickAdd(int position);

        void onClickDelete(int position);
    }
}
