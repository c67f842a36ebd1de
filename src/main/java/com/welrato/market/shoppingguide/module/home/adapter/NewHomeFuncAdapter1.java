/*
 * Binds plain home menu tiles from item_home_func1, showing each entry's icon through Glide and
 * its name, with no badges or click handling; rows are recycled through a ViewHolder kept in the
 * view tag.
 */
package com.welrato.market.shoppingguide.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.login.bean.NewLoginBean;

import java.util.List;

public class NewHomeFuncAdapter1 extends BaseAdapter {
    private List<NewLoginBean.DataData.MenuTreeData.Children.ChildrenData> mBeans;
    private Context mContext;

    public NewHomeFuncAdapter1(Context mContext, List<NewLoginBean.DataData.MenuTreeData.Children.ChildrenData> mBeans) {
        this.mContext = mContext;
        this.mBeans = mBeans;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the host view asks for no rows.
        return mBeans == null ? 0 : mBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return mBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_func1, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Icon and name are both rewritten on every bind, so a recycled row never keeps the
        // previous entry's content.
        Glide.with(mContext).load(mBeans.get(position).getIcon()).into(holder.ivHomeFunc);
        holder.tvHomeFunc.setText(mBeans.get(position).getName());

        return convertView;
    }

    private static class ViewHolder {
        private ImageView ivHomeFunc;
        private TextView tvHomeFunc;

        ViewHolder(View view) {
            ivHomeFunc = (ImageView) view.findViewById(R.id.iv_home_func1);
            tvHomeFunc = (TextView) view.findViewById(R.id.tv_home_func1);
        }
    }
}
