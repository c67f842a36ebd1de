/*
 * Feeds a grid or list of home menu tiles. Each row loads the entry's icon with Glide and shows
 * its name. When the adapter type is "1", three specific entry codes get a numeric badge. The type
 * and the three badge counts are fixed at construction; hideJXF swaps the entry list and asks the
 * view to redraw, keeping those counts. getView reuses recycled rows through a ViewHolder kept in
 * the row's tag, so every bind must reset each view it may have changed.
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

public class NewHomeFuncAdapter extends BaseAdapter {
    /**
     * Entries to show. This may be null, in which case getCount reports zero, but getItem and
     * getView index it directly.
     */
    private List<NewLoginBean.DataData.MenuTreeData.Children.ChildrenData> mBeans;
    private Context mContext;
    /**
     * Only the value "1" turns badges on; it is compared with equals, so it must not be null.
     */
    private String type;
    /**
     * Badge counts for the codes sy-jgw-rwgl, sy-jgw-mdStore and pankurenwu, in that order. Zero
     * or less hides that badge.
     */
    private int redDotCount;
    private int redDotCount2;
    private int redDotCount3;

    public NewHomeFuncAdapter(Context mContext, List<NewLoginBean.DataData.MenuTreeData.Children.ChildrenData> mBeans, String type, int redDotCount, int redDotCount2, int redDotCount3) {
        this.mContext = mContext;
        this.mBeans = mBeans;
        this.type = type;
        this.redDotCount = redDotCount;
        this.redDotCount2 = redDotCount2;
        this.redDotCount3 = redDotCount3;
    }

    @Override
    public int getCount() {
        return mBeans != null ? mBeans.size() : 0;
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
        // A row is inflated and its holder stored in the tag only when no recycled view is passed
        // in; otherwise the holder made at the earlier inflation is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_func, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Glide.with(mContext).load(mBeans.get(position).getIcon()).into(holder.ivHomeFunc);
        holder.tvHomeFunc.setText(mBeans.get(position).getName());
        // This reset comes first because a recycled row may still show a badge left from an entry
        // it displayed before.
        holder.tvRedDotId.setVisibility(View.GONE);
        if (type.equals("1")) {
            if (mBeans.get(position).getCode().equals("sy-jgw-rwgl")) {
                // The badge is hidden by default above and shown only for the three badge codes.
                holder.tvRedDotId.setVisibility(redDotCount > 0 ? View.VISIBLE : View.GONE);
                if (redDotCount > 0) {
                    // Counts above 99 show the fixed max string instead of the number: 150 shows
                    // the max text, while 42 is formatted into red_dot_count.
                    if (redDotCount > 99) {
                        holder.tvRedDotId.setText(mContext.getString(R.string.max_red_dot_count));
                    } else {
                        holder.tvRedDotId.setText(mContext.getString(R.string.red_dot_count, redDotCount));
                    }
                }
            }
            if (mBeans.get(position).getCode().equals("sy-jgw-mdStore")) {
                holder.tvRedDotId.setVisibility(redDotCount2 > 0 ? View.VISIBLE : View.GONE);
                if (redDotCount2 > 0) {
                    if (redDotCount2 > 99) {
                        holder.tvRedDotId.setText(mContext.getString(R.string.max_red_dot_count));
                    } else {
                        holder.tvRedDotId.setText(mContext.getString(R.string.red_dot_count, redDotCount2));
                    }
                }
            }
            if (mBeans.get(position).getCode().equals("pankurenwu")) {
                holder.tvRedDotId.setVisibility(redDotCount3 > 0 ? View.VISIBLE : View.GONE);
                if (redDotCount3 > 0) {
                    if (redDotCount3 > 99) {
                        holder.tvRedDotId.setText(mContext.getString(R.string.max_red_dot_count));
                    } else {
                        holder.tvRedDotId.setText(mContext.getString(R.string.red_dot_count, redDotCount3));
                    }
                }
            }
        }

        return convertView;
    }

    /**
     * Replaces the whole list with the caller's list object and triggers a rebind; the badge
     * counts and the type stay as they were.
     */
    public void hideJXF(List<NewLoginBean.DataData.MenuTreeData.Children.ChildrenData> childrenDataList) {
        this.mBeans = childrenDataList;
        this.notifyDataSetChanged();
    }

    /**
     * Caches the icon, label and badge views of item_home_func so findViewById runs once per
     * inflated row; the badge text view is found under the iv_home_message id.
     */
    private static class ViewHolder {
        private ImageView ivHomeFunc;
        private TextView tvHomeFunc;
        private TextView tvRedDotId;

        ViewHolder(View view) {
            ivHomeFunc = (ImageView) view.findViewById(R.id.iv_home_func);
            tvHomeFunc = (TextView) view.findViewById(R.id.tv_home_func);
            tvRedDotId = view.findViewById(R.id.iv_home_message);
        }
    }
}
