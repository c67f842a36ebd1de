/*
 * Shows plain strings, one per row, in a single text view. Row backgrounds alternate by index. The
 * caller's list is held by reference and read directly at each bind, so its size and order are
 * exactly what the RecyclerView displays.
 */
package com.welrato.market.shoppingguide.module.reportforms.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.welrato.market.shoppingguide.R;

import java.util.List;

/**
 * 功能：营销报表——销售中心销售目标
 */
public class SaleFormBusinessGoalListAdapter extends RecyclerView.Adapter<SaleFormBusinessGoalListAdapter.ViewHolder> {

    /**
     * Used only to inflate row layouts.
     */
    private Context mContext;
    /**
     * Each element is a row's text itself, with no bean around it.
     */
    private List<String> mBeans;
    private RequestOptions options;

    public SaleFormBusinessGoalListAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mBeans = list;
        this.options = RequestOptions.centerCropTransform();
    }

    @NonNull
    @Override
    public SaleFormBusinessGoalListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                         int viewType) {

        // attachToRoot is false because the RecyclerView attaches rows itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sale_form_business_goal_list,
                parent, false);
        SaleFormBusinessGoalListAdapter.ViewHolder viewHolder = new SaleFormBusinessGoalListAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SaleFormBusinessGoalListAdapter.ViewHolder holder,
                                 final int position) {
        if (mBeans.get(position) != null) {
            holder.tvWarName.setText(mBeans.get(position));
        }
        // For example, position 0 is white, position 1 gets the alternate color, and position 2 is
        // white again.
        if ((position + 1) % 2 == 0) {
            holder.contentView.setBackgroundColor(Color.parseColor("#FEFCF9"));
        } else {
            holder.contentView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, so the list must be non-null.
        return mBeans.size();
    }

    /**
     * Caches the row's single text view and its root.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvWarName;
        private View contentView;

        public ViewHolder(View itemView) {
            super(itemView);
            tvWarName = (TextView) itemView.findViewById(R.id.tv_war_name);
            contentView = itemView;
        }
    }
}
