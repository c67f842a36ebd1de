/*
 * Adapts a list of product entries to BaseAdapter rows, each showing a Glide-loaded image and a
 * name. A tap starts WebViewCommActivity with a URL derived from the entry's id. Recycled rows
 * reuse the ViewHolder saved in their tag, so only a missing row is inflated and searched for its
 * child views. The adapter keeps the caller's list reference rather than a copy.
 */
package com.welrato.market.shoppingguide.module.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.constants.NewProductsDetailsConstants;
import com.welrato.market.shoppingguide.module.home.bean.NewProductsBean;
import com.welrato.market.shoppingguide.util.SPUtil;
import com.welrato.market.shoppingguide.webview.WebViewCommActivity;

import java.util.List;

public class NewProductListAdapter2 extends BaseAdapter {

    private Context mContext;
    /**
     * A null list yields a count of 0. getItem and getView index the list without checks and
     * depend on positions staying below getCount.
     */
    private List<NewProductsBean.DataData.DataData2> mList;
    private int type;

    public NewProductListAdapter2(Context context, List<NewProductsBean.DataData.DataData2> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id equals the position, so it is tied to a slot and not to a specific entry.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Without a recycled row, the layout is inflated and its views are looked up once into a
        // holder stored as the tag. A recycled row hands back that stored holder.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_product_list2222, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The one drawable serves as both loading placeholder and error image. Glide swaps out any
        // pending load aimed at the same reused ImageView.
        Glide.with(mContext).load(mList.get(position).getImageUrl())
                .placeholder(R.drawable.ic_place_tailg)
                .error(R.drawable.ic_place_tailg)
                .into(holder.ivProduct);
        // A null name leaves the TextView untouched.
        if (mList.get(position).getName() != null)
            holder.tvProductName.setText(mList.get(position).getName());
        // Rebinding attaches a fresh listener so the tap refers to this call's position and not to
        // the row's earlier one.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebViewCommActivity.class);
                NewProductsDetailsConstants mNewProductsDetailsConstants = new NewProductsDetailsConstants();
                // getBaseUrl turns the entry's id into the URL placed in the "url" extra.
                intent.putExtra("url", mNewProductsDetailsConstants.getBaseUrl(mList.get(position).getId()));
                ActivityUtils.startActivity(intent);
                SPUtil.setIF(13);
            }
        });
        return view;
    }

    /**
     * Keeps the image and name views of one inflated row so later binds avoid findViewById.
     */
    private static class ViewHolder {
        private ImageView ivProduct;//图片
        private TextView tvProductName;//名称


        ViewHolder(View view) {
            ivProduct = view.findViewById(R.id.iv_product);
            tvProductName = view.findViewById(R.id.tv_product_name);
        }

    }


}
