package com.welrato.market.shoppingguide.module.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.product.bean.ProductChangeBean;

import java.util.List;

/**
 * Accessory rows of the product change list (picture and name) for the store given by crmId,
 * userId and storeId.
 */
public class ProductChangeAdapter extends RecyclerView.Adapter<ProductChangeAdapter.ViewHolder> {
    private final Context mContext;
    private final List<ProductChangeBean.DataBean> mBeans;

    public ProductChangeAdapter(Context context, List<ProductChangeBean.DataBean> beans, int selectType, String crmId, String userId, String storeId) {
        mContext = context;
        mBeans = beans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_product_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductChangeBean.DataBean bean = mBeans.get(position);
        Glide.with(mContext).load(bean.getImageUrl()).placeholder(R.drawable.ic_place_tailg)
                .error(R.drawable.ic_place_tailg).into(holder.ivProduct);
        holder.tvName.setText(bean.getName());
        holder.tvNew.setVisibility(View.GONE);
        holder.tvTime.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mBeans == null ? 0 : mBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivProduct;
        TextView tvName;
        TextView tvNew;
        TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ivProduct = itemView.findViewById(R.id.iv_product);
            tvName = itemView.findViewById(R.id.tv_product_name);
            tvNew = itemView.findViewById(R.id.tv_product_new);
            tvTime = itemView.findViewById(R.id.tv_product_time);
        }
    }
}
