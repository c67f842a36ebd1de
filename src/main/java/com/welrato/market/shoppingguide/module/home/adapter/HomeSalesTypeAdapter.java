/*
 * Feeds a list of area sales records into a RecyclerView, one row per record, each row showing
 * three text columns. A flag given at construction picks the columns: area name, sales and
 * percent, or a rank column, area name and sales. Rows alternate between two background colors by
 * position.
 */
package com.welrato.market.shoppingguide.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.home.bean.HomeDataBean;

import java.util.List;

public class HomeSalesTypeAdapter extends RecyclerView.Adapter<HomeSalesTypeAdapter.ViewHolder> {
    private Context mContext;
    private List<HomeDataBean.DataBean> mList;
    private String mJobName;
    /**
     * Set once in the constructor; true selects the area, sales and percent columns.
     */
    private boolean mIsType;

    public void setOnClickDetailListener(OnClickDetailListener onClickDetailListener) {
        this.onClickDetailListener = onClickDetailListener;
    }

    private OnClickDetailListener onClickDetailListener;

    public HomeSalesTypeAdapter(Context context, List<HomeDataBean.DataBean> list, boolean isType) {
        this.mContext = context;
        this.mList = list;
        mIsType = isType;
    }

    @Override
    public HomeSalesTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while RecyclerView does the attaching itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_sale_type, parent, false);
        HomeSalesTypeAdapter.ViewHolder viewHolder = new HomeSalesTypeAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final HomeSalesTypeAdapter.ViewHolder holder, final int position) {
        HomeDataBean.DataBean dataBean = mList.get(position);
        if (mIsType) {
            holder.tvHomeSaleTypeFirst.setText(dataBean.getAreaName());
            holder.tvHomeSaleTypeSecond.setText(dataBean.getSales());
            holder.tvHomeSaleTypeThird.setText(dataBean.getPercent());
        } else {
            // In rank mode the first record acts as a header: position 0 shows the fixed label
            // "排名" and each later row shows its position, so the row at position 3 reads "3".
            if (position == 0) {
                holder.tvHomeSaleTypeFirst.setText("排名");
            } else {
                holder.tvHomeSaleTypeFirst.setText(position + "");
            }
            holder.tvHomeSaleTypeSecond.setText(dataBean.getAreaName());
            holder.tvHomeSaleTypeThird.setText(dataBean.getSales());
        }
        // Odd positions get white and even ones get bg_color, so positions 0 and 2 share bg_color
        // and position 1 is white. Setting it on every bind also resets recycled rows.
        if (position % 2 == 1)
            holder.llHomeSaleType.setBackgroundResource(R.color.white);
        else
            holder.llHomeSaleType.setBackgroundResource(R.color.bg_color);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_home_sale_type_first)
        TextView tvHomeSaleTypeFirst;
        @BindView(R.id.tv_home_sale_type_second)
        TextView tvHomeSaleTypeSecond;
        @BindView(R.id.tv_home_sale_type_third)
        TextView tvHomeSaleTypeThird;
        @BindView(R.id.ll_home_sale_type)
        LinearLayout llHomeSaleType;

        public ViewHolder(View view) {
            super(view);
            // Fills the four annotated fields from the item view at creation, so onBindViewHolder
            // can use them directly.
            ButterKnife.bind(this, view);
        }
    }
    public interface OnClickDetailListener {
        public void onClickDetail(int position);
    }
}
