/*
 * Fills a RecyclerView with per-store insurance rows, one item_insure layout per list entry.
 * onCreateViewHolder inflates the row, and the ViewHolder binds its views through ButterKnife.
 * onBindViewHolder then copies the entry's preformatted strings into those views. The first
 * position is styled apart from the rest: it shows the rate block and the user icon, while every
 * later row hides the rate and shows the store icon.
 */
package com.welrato.market.shoppingguide.module.insure.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.insure.bean.InsureBean;

import java.util.List;

public class InsureAdapter extends RecyclerView.Adapter<InsureAdapter.ViewHolder> {
    private Context mContext;
    private List<InsureBean.DataBean.StoreInsureBean> mBeans;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public InsureAdapter(Context context, List<InsureBean.DataBean.StoreInsureBean> beans) {
        mContext = context;
        // The list is kept as given, not copied; getItemCount and onBindViewHolder read it
        // directly, so it must be non-null.
        mBeans = beans;
    }

    @NonNull
    @Override
    public InsureAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, the parent's layout params are applied but the RecyclerView
        // attaches the row itself.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_insure, parent, false);
        return new InsureAdapter.ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull InsureAdapter.ViewHolder holder, int position) {
        final InsureBean.DataBean.StoreInsureBean insureBean = mBeans.get(position);
        // Both branches set visibility and icon because rows are recycled; without the else, a
        // holder first used at position 0 would keep the rate block when reused at, say, position
        // 3.
        if (position == 0) {
            holder.llInsureNumberMonthRate.setVisibility(View.VISIBLE);
            holder.ivInsureHeader.setImageResource(R.mipmap.icon_insure_user);
        } else {
            holder.llInsureNumberMonthRate.setVisibility(View.GONE);
            holder.ivInsureHeader.setImageResource(R.mipmap.icon_insure_store);
        }
        holder.tvInsureTitle.setText(insureBean.getStoreName());
        // Every value is shown as it arrives, with its label already inside the string, for
        // example 投保：5件.
        holder.tvInsureNumberMonth.setText(insureBean.getStoreValid());//投保
        holder.tvInsureNumberTotal.setText(insureBean.getAllInsure());
        holder.tvInsureNumberMonthRate.setText(insureBean.getPercent());
        holder.tvInsureNumberMonthToubaozhong.setText(insureBean.getStoreokIng());//投保中
        holder.tvInsureNumberMonthWeishangchuan.setText(insureBean.getStorenotUploads());//未上传凭证

    }

    @Override
    public int getItemCount() {
        return mBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_insure_header)
        ImageView ivInsureHeader;
        @BindView(R.id.tv_insure_title)
        TextView tvInsureTitle;
        @BindView(R.id.tv_insure_number_month)
        TextView tvInsureNumberMonth;
        @BindView(R.id.tv_insure_number_month_toubaozhong)
        TextView tvInsureNumberMonthToubaozhong;
        @BindView(R.id.tv_insure_number_month_weishangchuan)
        TextView tvInsureNumberMonthWeishangchuan;
        @BindView(R.id.tv_insure_number_total)
        TextView tvInsureNumberTotal;
        @BindView(R.id.tv_insure_number_month_rate)
        TextView tvInsureNumberMonthRate;
        @BindView(R.id.ll_insure_number_month_rate)
        LinearLayout llInsureNumberMonthRate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding here fills every @BindView field before onBindViewHolder can touch them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback that takes the adapter position of the clicked row.
     */
    public interface OnItemClickListener {
        void onClickItem(int position);
    }

}
