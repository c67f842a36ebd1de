/*
 * Shows a scrolling list of selected images, each as a center-cropped thumbnail with its name
 * below. Every bind loads the image's path through Glide into the row's image view and shows a
 * placeholder if loading fails. Tapping a thumbnail reports the row position to the listener, if
 * one has been set.
 */
package com.welrato.market.shoppingguide.module.info_search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.imageselector.entry.Image;
import com.welrato.market.shoppingguide.R;

import java.util.List;

public class InsurePhotoAdapter extends RecyclerView.Adapter<InsurePhotoAdapter.ViewHolder> {

    /**
     * The list is kept by reference, so changes made by the caller appear only after the caller
     * notifies this adapter.
     */
    private List<Image> mBeans;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public InsurePhotoAdapter(Context context, List<Image> list) {
        mContext = context;
        mBeans = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_insure_photo, parent, false);
        ViewHolder viewHolder = new ViewHolder(convertView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        final Image image = mBeans.get(position);
        // Center-crop fills the thumbnail bounds and trims the overflow, so images of any aspect
        // ratio fit the same cell.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop();
        // Loading into the holder's view replaces any request still pending on that recycled view.
        Glide
                .with(mContext)
                .load(image.getPath())
                .error(R.mipmap.ic_insure_placeholder)
                .apply(requestOptions)
                .into(holder.ivInsurePhoto);

        holder.ivInsurePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Taps are ignored when no listener has been set.
                if (onItemClickListener != null) {
                    onItemClickListener.onShowImage(position);
                }

            }
        });
        // The caption shows the image's name as the Image entry returns it.
        holder.tvInsurePhotoName.setText(image.getName());
    }

    @Override
    public int getItemCount() {
        return mBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_insure_photo)
        ImageView ivInsurePhoto;
        @BindView(R.id.tv_insure_photo_name)
        TextView tvInsurePhotoName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //点击接口回调
    public interface OnItemClickListener {
        void onShowImage(int position);
    }

}
