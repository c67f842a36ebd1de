/*
 * Shows a list of photo slots backed by ImageBean entries. An entry with a non-empty URL is loaded
 * through Glide with centre cropping, and a tap reports onShowImage with its position. An entry
 * without a URL shows its local drawable resource, and a tap reports onClickAdd instead. Callbacks
 * go to the OnItemClickListener set by the host and are skipped while none is set.
 */
package com.welrato.market.shoppingguide.module.repair_record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.repair.apater.TaskDirectorPhotoAdapter;
import com.welrato.market.shoppingguide.module.repair_record.bean.ImageBean;

import java.util.List;

public class TaskBusinessPhotoAdapter extends RecyclerView.Adapter<TaskBusinessPhotoAdapter.ViewHolder> {

    private Context mContext;
    private List<ImageBean> mBeans;

    public TaskBusinessPhotoAdapter(Context mContext, List<ImageBean> mBeans) {
        this.mContext = mContext;
        this.mBeans = mBeans;
    }


    public void setOnItemClickListener(TaskDirectorPhotoAdapter.OnItemClickListener listener) {
    }

    // 图片点击的监听接口
    public interface OnItemClickListener {
        void onClickDelete(int position);
        void onClickAdd(int position);
        void onShowImage(int position);
    }
    private OnItemClickListener onItemClickListener;

    /**
     * May be left unset or set to null; both tap handlers check for null before calling.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public TaskBusinessPhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TaskBusinessPhotoAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_photo_task_business, parent, false));
    }

    @Override
    public void onBindViewHolder(TaskBusinessPhotoAdapter.ViewHolder holder, final int position) {
        ImageBean imageBean = mBeans.get(position);
        // A fresh centre-crop option set is built on every bind and applies only to URL loads.
        RequestOptions options = new RequestOptions().centerCrop();
        // A null URL and an empty URL are treated alike, so either one turns the slot into the
        // resource-image branch.
        if (imageBean.getUrl() != null && !"".equals(imageBean.getUrl())) {
            Glide.with(mContext).load(imageBean.getUrl()).apply(options).into(holder.ivPhoto);
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time, so the index handed to the host is
                    // the one this row had when it was last bound.
                    if (onItemClickListener != null) onItemClickListener.onShowImage(position);
                }
            });
        } else {
            // Here the resource id comes from the bean, and tapping asks the host to add a photo
            // at this position.
            holder.ivPhoto.setImageResource(imageBean.getResId());
            holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) onItemClickListener.onClickAdd(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One slot per ImageBean in the caller's list.
        return mBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivPhoto;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
        }
    }

}
