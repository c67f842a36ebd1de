/*
 * Fills each row of a remaining-stock list with three strings from its bean: a name, a remaining
 * number and a remaining money value. The strings are shown exactly as received, with no parsing,
 * rounding or formatting, so any number format comes from the data source. Row backgrounds
 * alternate by index.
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
import com.welrato.market.shoppingguide.module.reportforms.bean.MakeFormBaseLeftInfoBean;

import java.util.List;

/**
 * 功能：制造报表——车间库存剩余清单
 */
public class MakeFormStockRetentionListAdapter extends RecyclerView.Adapter<MakeFormStockRetentionListAdapter.ViewHolder> {

    /**
     * Used only to inflate row layouts.
     */
    private Context mContext;
    /**
     * This is the caller's list itself, not a copy, so row N always shows element N.
     */
    private List<MakeFormBaseLeftInfoBean.DataBean> mBeans;
    private RequestOptions options;

    public MakeFormStockRetentionListAdapter(Context context,
                                             List<MakeFormBaseLeftInfoBean.DataBean> list) {
        this.mContext = context;
        this.mBeans = list;
        this.options = RequestOptions.centerCropTransform();
    }

    @NonNull
    @Override
    public MakeFormStockRetentionListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                                           int viewType) {

        // attachToRoot is false so the RecyclerView can attach the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_make_form_stock_retention_list,
                parent, false);
        MakeFormStockRetentionListAdapter.ViewHolder viewHolder = new MakeFormStockRetentionListAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MakeFormStockRetentionListAdapter.ViewHolder holder,
                                 final int position) {
        // Each value goes into its own text view unchanged. The money text keeps whatever format
        // the bean carries.
        if (mBeans.get(position).getBaseName() != null) {
            holder.tvWarName.setText(mBeans.get(position).getBaseName());
        }
        if (mBeans.get(position).getLeftNumber() != null) {
            holder.tvNum.setText(mBeans.get(position).getLeftNumber());
        }
        if (mBeans.get(position).getLeftMoney() != null) {
            holder.tvMon.setText(mBeans.get(position).getLeftMoney());
        }
        // Odd indexes (the second row, the fourth row, and so on) get the alternate color and even
        // indexes get white; both branches set a color.
        if ((position + 1) % 2 == 0) {
            holder.contentView.setBackgroundColor(Color.parseColor("#FEFCF9"));
        } else {
            holder.contentView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so a null list fails here.
        return mBeans.size();
    }

    /**
     * Caches the three text views and the row root so binding needs no lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvWarName;
        private TextView tvNum;
        private TextView tvMon;
        private View contentView;

        public ViewHolder(View itemView) {
            super(itemView);
            tvWarName = (TextView) itemView.findViewById(R.id.tv_war_name);
            tvNum = (TextView) itemView.findViewById(R.id.tv_num);
            tvMon = (TextView) itemView.findViewById(R.id.tv_mon);
            contentView = itemView;
        }
    }
}
