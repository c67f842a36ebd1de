/*
 * Shows a list of ChildBean entries in a RecyclerView, one row per list element.
 * onCreateViewHolder inflates the row layout, and the ViewHolder binds its views through
 * ButterKnife. onBindViewHolder then fills the row from the bean at that index and hides the
 * divider under the last row. The adapter keeps the caller's list as given instead of copying it.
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
import com.welrato.market.shoppingguide.module.staff_manage.bean.InspectMyDistributorBean;

import java.util.List;

public class InspectFragmentItemAdapter extends RecyclerView.Adapter<InspectFragmentItemAdapter.ViewHolder> {

    private Context mContext;
    private List<InspectMyDistributorBean.DataBean.ChildBeanX.ChildBean> mBeans;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public InspectFragmentItemAdapter(Context context, List<InspectMyDistributorBean.DataBean.ChildBeanX.ChildBean> beans) {
        mContext = context;
        // The list is stored as given and read directly by getItemCount and onBindViewHolder, so
        // it must not be null.
        mBeans = beans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so the layout's own params are resolved.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_inspect_my_distributor_item, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        InspectMyDistributorBean.DataBean.ChildBeanX.ChildBean bean = mBeans.get(position);
        holder.tvMyDistributorItemName.setText(bean.getDistributorName());
        holder.tvMyDistributorItemShopNumber.setText(bean.getStoreNum());
        holder.tvMyDistributorItemLevel.setText(bean.getDistributorName());

        // Only the final row hides its divider. The else branch is needed because a recycled
        // holder may still have the divider hidden from an earlier last-row bind. With three
        // beans, position 2 hides it while positions 0 and 1 show it.
        if (position == mBeans.size() - 1) {
            holder.vLine.setVisibility(View.GONE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }
    }



    @Override
    public int getItemCount() {
        return mBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_my_distributor_item_name)
        TextView tvMyDistributorItemName;
        @BindView(R.id.tv_my_distributor_item_shop_number)
        TextView tvMyDistributorItemShopNumber;
        @BindView(R.id.tv_my_distributor_item_level)
        TextView tvMyDistributorItemLevel;
        @BindView(R.id.view_my_distributor_item_line)
        View vLine;

        View contentView;

        /**
         * The fields marked with BindView are filled by ButterKnife.bind, so they are usable as
         * soon as the constructor returns.
         */
        public ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            contentView = convertView;
        }
    }

    public interface OnItemClickListener {
        void onClickItem(int position);
    }
}
