/*
 * Shows photo tiles from a list of ImageBean: an entry with a non-empty URL is a photo, and any
 * other entry shows a fixed drawable as an add tile. Photos load through Glide and are cropped to
 * fill the tile. Tapping a photo reports onShowImage, its delete icon reports onClickDelete, and
 * tapping an add tile reports onClickAdd. Every callback carries only a position, and the list is
 * read directly, so the caller edits it and notifies the adapter.
 */
package com.welrato.market.shoppingguide.module.repair.apater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.repair.bean.ImageBean;

import java.util.List;

public class TaskDirectorPhotoAdapter extends RecyclerView.Adapter<TaskDirectorPhotoAdapter.ViewHolder> {

    private Context mContext;
    private List<ImageBean> mBeans;
    /**
     * Optional: each click handler checks it for null, so taps made before setOnItemClickListener
     * do nothing.
     */
    private TaskDirectorPhotoAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(TaskDirectorPhotoAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public TaskDirectorPhotoAdapter(Context mContext, List<ImageBean> mBeans) {
        this.mContext = mContext;
        this.mBeans = mBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_photo_task_director, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A null entry leaves the holder showing whatever it was last bound to.
        ImageBean bean = mBeans.get(position);
        if (bean != null) {
            // centerCrop scales the image to fill the view and trims whatever overflows.
            RequestOptions options = new RequestOptions().centerCrop();
            // Both null and "" count as no photo and go to the add-tile branch.
            if (bean.getUrl() != null && !"".equals(bean.getUrl())) {
                Glide.with(mContext).load(bean.getUrl()).apply(options).into(holder.ivPhoto);
                // The position reported on click is the one captured when the row was bound, not
                // looked up at click time.
                holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onShowImage(position);
                        }
                    }
                });
                // Visibility is set in both branches because a holder can be recycled between a
                // photo entry and an add entry.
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
                // getResId supplies the add-tile drawable; no Glide request is made for this
                // entry.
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
    }

    @Override
    public int getItemCount() {
        return mBeans.size();
    }

    /**
     * Holds the photo view and its delete icon, looked up once for each inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivPhoto;
        private ImageView ivDeletePhoto;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            ivDeletePhoto = itemView.findViewById(R.id.iv_delete_photo);
        }
    }

    /**
     * All three callbacks pass an adapter position, which the host resolves against the list it
     * gave the adapter.
     */
    public interface OnItemClickListener {
        public void onShowImage(int position);

        public void onClickAdd(int position);

        public void onClickDelete(int position);
    }
}
