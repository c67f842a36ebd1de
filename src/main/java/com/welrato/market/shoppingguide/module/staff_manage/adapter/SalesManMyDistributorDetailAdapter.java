/*
 * Shows a list of store detail rows, one per DataBean, each with name, index, staff count, shop
 * leader, opening time and address. onCreateViewHolder inflates the row layout, and the ViewHolder
 * fills its TextView fields through ButterKnife. onBindViewHolder then copies the bean's values
 * into those fields and attaches a click listener to the whole row. Row clicks are passed by
 * position to the listener registered with setOnItemClickListener, if one is set.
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
import com.welrato.market.shoppingguide.module.staff_manage.bean.SalesManMyDistributorDetailBean;

import java.util.List;

/**
 * Description:销售人员经销商详情adapter
 */
public class SalesManMyDistributorDetailAdapter extends RecyclerView.Adapter<SalesManMyDistributorDetailAdapter.ViewHolder> {
    /**
     * Supplied by the caller and read directly; it must not be null, because getItemCount calls
     * size() on it without a check.
     */
    private List<SalesManMyDistributorDetailBean.DataBean> mBeans;
    private Context mContext;

    public SalesManMyDistributorDetailAdapter(Context context, List<SalesManMyDistributorDetailBean.DataBean> beans) {
        mContext = context;
        mBeans = beans;
    }

    /**
     * Optional; while it is unset, row clicks are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params from the
        // RecyclerView without adding it to the parent here.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sales_man_my_distributor_detail, parent, false);
        ViewHolder viewHolder = new ViewHolder(convertView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SalesManMyDistributorDetailBean.DataBean bean = mBeans.get(position);
        //设置门店名称
        holder.tvSalesManMyDistributorDetailName.setText(bean.getStoreName());
        holder.tvSalesManMyDistributorDetailNumber.setText(bean.getSortIndex());
        holder.tvMyDistributorSalesManDetailStaffNumber.setText(bean.getStaffNum());
        holder.tvMyDistributorSalesManDetailLeader.setText(bean.getShopLeaderName());
        holder.tvMyDistributorSalesManDetailInjectDate.setText(bean.getStoreOpenTime());
        holder.tvMyDistributorSalesManDetailAddress.setText(bean.getStoreAddress());
        // A new listener replaces the old one each time a recycled holder is bound, so the
        // position it reports comes from the latest bind of that holder.
        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        @BindView(R.id.tv_sales_man_my_distributor_detail_name)
        TextView tvSalesManMyDistributorDetailName;
        @BindView(R.id.tv_sales_man_my_distributor_detail_number)
        TextView tvSalesManMyDistributorDetailNumber;
        @BindView(R.id.tv_my_distributor_sales_man_detail_staff_number)
        TextView tvMyDistributorSalesManDetailStaffNumber;
        @BindView(R.id.tv_my_distributor_sales_man_detail_leader)
        TextView tvMyDistributorSalesManDetailLeader;
        @BindView(R.id.tv_my_distributor_sales_man_detail_inject_date)
        TextView tvMyDistributorSalesManDetailInjectDate;
        @BindView(R.id.tv_my_distributor_sales_man_detail_address)
        TextView tvMyDistributorSalesManDetailAddress;
        /**
         * The whole row view, kept so the click listener covers the entire item rather than one
         * child view.
         */
        View contentView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; this must run before onBindViewHolder
            // touches them.
            ButterKnife.bind(this, itemView);
            contentView=itemView;
        }

    }

    //点击事件监听接口
    public interface OnItemClickListener {
        /**
         * Receives the adapter position of the clicked row.
         */
        void onClickItem(int position);
    }
}
