/*
 * A RecyclerView adapter that shows a list of image URLs, loading each one with Glide into a
 * RoundImageView. Tapping an item passes its position and the whole URL list to the registered
 * OnItemClickListener. The listener is read at tap time and called directly, so it has to be set
 * before any item is tapped.
 */
package com.welrato.market.shoppingguide.module.clock_in.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.RoundImageView;

import java.util.List;

public class ClockInRecordPicAdapter extends RecyclerView.Adapter<ClockInRecordPicAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mBeans;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ClockInRecordPicAdapter(Context context, List<String> mList) {
        mContext = context;
        mBeans = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_clock_in_record_pic, parent, false);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Item count, loaded images and click positions all come from the same mBeans list that
        // was given to the constructor.
        Glide.with(mContext).load(mBeans.get(position)).into(holder.rivPic);
        // The handler holds on to the position from bind time, and the whole list is passed so the
        // receiver can work with every picture in the row.
        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClickItem(position, mBeans);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View contentView;
        @BindView(R.id.riv_pic)
        RoundImageView rivPic;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole item view is kept as the click target, so a tap anywhere on the row
            // counts, not just on the picture.
            contentView = itemView;
        }
    }

    /**
     * Receives the tapped index together with the full URL list it belongs to.
     */
    public interface OnItemClickListener {
        void onClickItem(int position, List<String> mBeans);
    }

}
