/*
 * Shows the child entries of one distributor row: each row gets a title, a store count and a level
 * text, with a divider under every row but the last. It also reports a fixed per-row pixel height,
 * which the parent adapter multiplies by getItemCount to size its expand and collapse animation.
 */
package com.welrato.market.shoppingguide.module.staff_manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.staff_manage.bean.ChargerMyDistributorBean;
import com.welrato.market.shoppingguide.util.DimenUtils;

import java.util.List;

//我的经销商item
public class ChargerMyDistributorItemAdapter extends RecyclerView.Adapter<ChargerMyDistributorItemAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The list passed in by the parent adapter; this adapter reads it but never changes it.
     */
    private List<ChargerMyDistributorBean.DataBean.ChildBean> mBeans;

    public ChargerMyDistributorItemAdapter(Context context, List<ChargerMyDistributorBean.DataBean.ChildBean> beans){
        this.mContext = context;
        this.mBeans = beans;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {

        void onClickItem(int position);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_my_distributor_item, parent, false);
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ChargerMyDistributorBean.DataBean.ChildBean bean = mBeans.get(position);
        holder.tvMyDistributorItemShopTitle.setText(bean.getDistributorName());
        holder.tvMyDistributorItemShopNumber.setText(bean.getStoreNum());
        holder.tvMyDistributorItemLevel.setText(bean.getDistributorName());
        // The last row hides its divider, and the else branch restores it, because a recycled
        // holder may have hidden it at its previous position.
        if (position == mBeans.size()-1){
            holder.vLine.setVisibility(View.GONE);
        }else {
            holder.vLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // The parent's animation height is this count times getContentViewHeight.
        return mBeans.size();
    }

    public int getContentViewHeight(){
        // 104 dp converted by DimenUtils.dip2px; the value is fixed, not measured from the bound
        // rows.
        return DimenUtils.dip2px(mContext,104);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View contentView;
        @BindView(R.id.tv_my_distributor_item_title)
        TextView tvMyDistributorItemShopTitle;
        @BindView(R.id.tv_my_distributor_item_shop_number)
        TextView tvMyDistributorItemShopNumber;
        @BindView(R.id.tv_my_distributor_item_level)
        TextView tvMyDistributorItemLevel;
        @BindView(R.id.view_my_distributor_item_line)
        View vLine;

        /**
         * Binds the annotated fields from the item view and keeps the view in contentView.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contentView = itemView;
        }
    }


}
