package com.welrato.market.shoppingguide.module.add_store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.add_store.bean.PhotoBean;

import java.util.List;

/**
 * Store and licence photos of the add-store form. An entry without a URL is the add tile and shows
 * its own resource image; a photo opens the preview and can be deleted. The other photo grids are
 * subclasses that read their own beans.
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {

    private final Context mContext;
    private final List<?> mBeans;
    private final int mLayoutId;
    private final boolean mDeletable;
    private OnItemClickListener onItemClickListener;

    public PhotoAdapter(Context context, List<PhotoBean> beans) {
        this(context, beans, R.layout.item_photo_task_director, true);
    }

    /**
     * For the other photo grids: their rows come from layoutId, and without deletable a photo has
     * no delete button (the layout need not hold iv_delete_photo).
     */
    protected PhotoAdapter(Context context, List<?> beans, int layoutId, boolean deletable) {
        mContext = context;
        mBeans = beans;
        mLayoutId = layoutId;
        mDeletable = deletable;
    }

    /** The photo URL of the entry at position; null or empty for the add tile. */
    protected String getUrl(int position) {
        return ((PhotoBean) mBeans.get(position)).getUrl();
    }

    protected int getResId(int position) {
        return ((PhotoBean) mBeans.get(position)).getResId();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String url = getUrl(position);
        final boolean hasPhoto = url != null && !"".equals(url);
        if (hasPhoto) {
            Glide.with(mContext).load(url).apply(new RequestOptions().centerCrop()).into(holder.ivPhoto);
        } else {
            Glide.with(mContext).clear(holder.ivPhoto);
            holder.ivPhoto.setImageResource(getResId(position));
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
        if (mDeletable) {
            holder.ivDeletePhoto.setVisibility(hasPhoto ? View.VISIBLE : View.GONE);
        }
        if (mDeletable && hasPhoto) {
            holder.ivDeletePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickDelete(position);
                    }
                }
            });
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
