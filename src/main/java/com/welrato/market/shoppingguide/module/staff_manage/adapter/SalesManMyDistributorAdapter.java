/*
 * Shows SalesManMyDistributorBean entries as rows, one per list element, and reports row taps to
 * an optional listener. The ViewHolder binds its text views through ButterKnife. onBindViewHolder
 * fills the name, sort index, store count and join time from the bean and attaches a tap handler
 * to the whole row. A tap reports the position the row had when it was last bound.
 */
package com.welrato.market.shoppingguide.module.staff_manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.staff_manage.bean.SalesManMyDistributorBean;

import java.util.List;

public class SalesManMyDistributorAdapter extends RecyclerView.Adapter<SalesManMyDistributorAdapter.ViewHolder> {

    private Context mContext;
    private List<SalesManMyDistributorBean.DataBean> mBeans;
    private OnItemClickListener onItemClickListener;

    /**
     * Can be set at any time, including to null. Taps check the field when they happen, so a
     * listener set after binding still receives them.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The list is kept as given and read directly on every bind and count, so it must not be null.
     */
    public SalesManMyDistributorAdapter(Context context, List<SalesManMyDistributorBean.DataBean> beans) {
        mContext = context;
        mBeans = beans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sales_man_my_distributor, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        SalesManMyDistributorBean.DataBean bean = mBeans.get(position);

        holder.tvSalesManMyDistributorName.setText(bean.getDistributorName());
        // Concatenating "" makes a String whatever the value's type, so setText shows the value
        // instead of using a number as a resource id.
        holder.tvSalesManMyDistributorNumber.setText(bean.getSortIndex() + "");
        holder.tvMyDistributorSalesManShopNumber.setText(bean.getStoreNum() + "");
        holder.tvMyDistributorSalesManInjectDate.setText(bean.getJoinTime());

        // A new handler replaces the old one each time the holder is rebound, so a recycled row
        // reports its current position.
        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap with no listener set is ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_sales_man_my_distributor_name)
        TextView tvSalesManMyDistributorName;
        @BindView(R.id.tv_sales_man_my_distributor_number)
        TextView tvSalesManMyDistributorNumber;
        @BindView(R.id.tv_my_distributor_sales_man_shop_number)
        TextView tvMyDistributorSalesManShopNumber;
        @BindView(R.id.tv_my_distributor_sales_man_inject_date)
        TextView tvMyDistributorSalesManInjectDate;

        /**
         * Root view of the row, used as the tap target for the whole item.
         */
        View contentView;

        public ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            contentView = convertView;
        }
    }

    public interface  OnItemClickListener {
        void onClickItem(int index);
    }
}
