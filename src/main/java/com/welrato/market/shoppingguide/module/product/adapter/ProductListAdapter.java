package com.welrato.market.shoppingguide.module.product.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.constants.NewProductsDetailsConstants;
import com.welrato.market.shoppingguide.module.product.activity.PreviewShareActivity;
import com.welrato.market.shoppingguide.module.product.bean.ProductBean;

import java.util.List;

/**
 * Product rows (picture, name, time); type 1 is the new-product list and marks each row as new.
 * A tap opens the product's detail page in the share preview.
 */
public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> {
    private final Context mContext;
    private final List<ProductBean.DataBean> mBeans;
    private final int mType;

    public ProductListAdapter(Context context, List<ProductBean.DataBean> beans, int type) {
        mContext = context;
        mBeans = beans;
        mType = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_product_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ProductBean.DataBean bean = mBeans.get(position);
        Glide.with(mContext).load(bean.getImageUrl()).placeholder(R.drawable.ic_place_tailg)
                .error(R.drawable.ic_place_tailg).into(holder.ivProduct);
        holder.tvName.setText(bean.getName());
        holder.tvTime.setText(bean.getCreateTime());
        holder.tvNew.setVisibility(mType == 1 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = String.valueOf(bean.getId());
                Intent intent = new Intent(mContext, PreviewShareActivity.class);
                intent.putExtra("url", new NewProductsDetailsConstants().getBaseUrl(id));
                intent.putExtra("pruductId", id);
                intent.putExtra("productName", bean.getName());
                intent.putExtra("pruductImg", bean.getImageUrl());
                mContext.startActivity(intent);
            }
        });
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
