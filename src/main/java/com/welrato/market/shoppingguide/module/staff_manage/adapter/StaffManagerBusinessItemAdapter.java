/*
 * Shows the stores of one merchant, each as a titled row with its own nested list of staff.
 * onBindViewHolder sets the store name and gives the row's SwipeRecyclerView a new duty adapter
 * built from that store's staff array. It also hides the divider under the final row.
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
import com.welrato.market.shoppingguide.module.staff_manage.bean.StoreArrayBean;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

/**
 * Description:员工管理-商家-门店adapter
 */
public class StaffManagerBusinessItemAdapter extends RecyclerView.Adapter<StaffManagerBusinessItemAdapter.ViewHolder> {
    /**
     * Must not be null, because getItemCount and the last-row check call size() on it directly.
     */
    private List<StoreArrayBean> mBeans;
    private Context mContext;
    /**
     * Holds only the staff adapter of the most recently bound row; each row's list keeps its own.
     */
    private StaffManagerBusinessItemDutyAdapter mAdapter;

    public StaffManagerBusinessItemAdapter(Context context, List<StoreArrayBean> beans) {
        mContext = context;
        mBeans = beans;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_staff_manager_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(convertView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StoreArrayBean bean = mBeans.get(position);
        //设置名称
        holder.tvStaffManagerItemTitle.setText(bean.getStoreName());
        // Runs on every bind, so a recycled holder has its list set up again before it gets its
        // new adapter.
        RecyclerViewUtils.initRecyclerView(mContext, holder.rvStaffManagerItem, 0, R.color.white);
        mAdapter = new StaffManagerBusinessItemDutyAdapter(mContext, bean.getStaffArray());
        holder.rvStaffManagerItem.setAdapter(mAdapter);

        //最后一条展开项，不显示底部横线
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
        @BindView(R.id.tv_staff_manager_item_title)
        TextView tvStaffManagerItemTitle;
        @BindView(R.id.rv_staff_manager_item)
        SwipeRecyclerView rvStaffManagerItem;
        @BindView(R.id.view_staff_manager_item_line)
        View vLine;
        View contentView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView before any bind touches them.
            ButterKnife.bind(this, itemView);
            contentView = itemView;
        }
    }

    //点击事件监听接口
    public interface OnItemClickListener {
        /**
         * Receives the position of the store row.
         */
        void onClickItem(int position);
    }
}
