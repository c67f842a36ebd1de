/*
 * Shows a list of product entries, one row each, through BaseAdapter: every row gets an image
 * loaded by Glide and a name. Tapping a row opens WebViewCommActivity with a URL built from that
 * entry's id. Rows are recycled through a ViewHolder kept in the view's tag, so inflation and view
 * lookup happen only when no recycled row is passed in. The list reference is stored as given, so
 * the adapter reads the caller's list directly on every count and bind.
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

public class NewProductListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * May be null, and getCount then reports 0 rows. getItem and getView index it directly, so
     * they rely on being asked only for positions below getCount.
     */
    private List<NewProductsBean.DataData.DataData2> mList;
    private int type;

    public NewProductListAdapter(Context context, List<NewProductsBean.DataData.DataData2> list) {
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
        // The position itself is the id, so an id follows its slot and not a particular entry when
        // the list changes.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means there is no row to recycle, so the row is inflated and its child views
        // are cached in a ViewHolder on the tag. Otherwise the holder saved on the recycled row is
        // reused.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_product_list2222, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The same drawable is shown while the image loads and if loading fails. Glide also
        // replaces any earlier request still targeting a recycled ImageView.
        Glide.with(mContext).load(mList.get(position).getImageUrl())
                .placeholder(R.drawable.ic_place_tailg)
                .error(R.drawable.ic_place_tailg)
                .into(holder.ivProduct);
        // Text is set only for a non-null name; otherwise the TextView is left as it was.
        if (mList.get(position).getName() != null)
            holder.tvProductName.setText(mList.get(position).getName());
        // A new listener is attached on every bind so that a click uses this call's position,
        // replacing whatever listener the recycled row carried.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebViewCommActivity.class);
                NewProductsDetailsConstants mNewProductsDetailsConstants = new NewProductsDetailsConstants();
                // The URL comes from getBaseUrl applied to the tapped entry's id and travels in
                // the "url" extra.
                intent.putExtra("url", mNewProductsDetailsConstants.getBaseUrl(mList.get(position).getId()));
                ActivityUtils.startActivity(intent);
                SPUtil.setIF(13);
            }
        });
        return view;
    }

    /**
     * Caches the two child views found once per inflated row, so rebinding skips repeated
     * findViewById calls.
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
