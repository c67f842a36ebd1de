/*
 * Lists stores, one row each, with the store name as a title and a nested list of that store's
 * staff built from StaffManagerBusinessItemDutyAdapter. The caller's list is kept without copying,
 * so edits to it appear after a notify call. A divider under each row is hidden for the last row
 * only.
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
import com.welrato.market.shoppingguide.module.staff_manage.bean.StoreArrayBean;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class StaffManagerItemAdapter extends RecyclerView.Adapter<StaffManagerItemAdapter.ViewHolder> {

    private Context mContext;
    private List<StoreArrayBean> mBeans;
    /**
     * Overwritten on every bind, so it holds only the child adapter of the row bound most
     * recently.
     */
    private StaffManagerBusinessItemDutyAdapter mAdapter;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public StaffManagerItemAdapter(Context context, List<StoreArrayBean> mBeans) {
        mContext = context;
        this.mBeans = mBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_staff_manager_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        StoreArrayBean bean = mBeans.get(position);
        viewHolder.tvStaffManagerItemTitle.setText(bean.getStoreName());
        // Runs on every bind, so a recycled holder gets its nested list set up again before the
        // new child adapter is attached.
        RecyclerViewUtils.initRecyclerView(mContext, viewHolder.rvStaffManagerItem, 0, R.color.white);
        // A new child adapter is built per bind around this store's staff list, so a recycled
        // holder never shows a previous store's staff.
        mAdapter = new StaffManagerBusinessItemDutyAdapter(mContext, bean.getStaffArray());
        viewHolder.rvStaffManagerItem.setAdapter(mAdapter);

        // With three stores, only position 2 equals size - 1 and loses its divider. Both branches
        // are needed because a recycled holder keeps whatever visibility it had before.
        if (position == mBeans.size() - 1) {
            viewHolder.vLine.setVisibility(View.GONE);
        } else {
            viewHolder.vLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list directly, so it must not be null.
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

        /**
         * ButterKnife.bind fills the annotated fields from itemView, and contentView keeps the
         * row's root view.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contentView = itemView;
        }

    }

    public interface OnItemClickListener {

        void onClickItem(int position);

    }
}
