package com.welrato.market.shoppingguide.module.my_task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.my_task.adapter.TaskBusinessContentAdapter.ViewHolder;
import com.welrato.market.shoppingguide.module.my_task.bean.MyTaskMaintenanceBean;

import java.util.List;

/**
 * Store maintenance task rows: store name, code, address, last update and review status, with
 * two actions that report type 0 (store maintenance) or 1 (information maintenance). Rows use the
 * business list's view holder.
 */
public class MyTaskContentAdapter extends RecyclerView.Adapter<ViewHolder> {

    private final Context mContext;
    private final List<MyTaskMaintenanceBean.DataBean.ContentBean> mBeans;
    private OnItemClickListener onItemClickListener;

    public MyTaskContentAdapter(Context context, List<MyTaskMaintenanceBean.DataBean.ContentBean> beans) {
        mContext = context;
        mBeans = beans;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Label of a review status code as the tabs name them: 4 to maintain, 1 under review,
     * 2 rejected, 0 passed.
     */
    static String statusName(String examineStatus) {
        if (examineStatus == null) {
            return "";
        }
        switch (examineStatus) {
            case "0":
                return "已通过";
            case "1":
                return "审核中";
            case "2":
                return "未通过";
            case "4":
                return "待维护";
            default:
                return "";
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_task_store_content, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MyTaskMaintenanceBean.DataBean.ContentBean bean = mBeans.get(position);
        holder.tvStoreName.setText(bean.getStoreName());
        holder.tvStoreCode.setText(bean.getStoreCode());
        holder.tvAddress.setText(bean.getStoreAddress());
        holder.tvTime.setText(bean.getUpdateTime());
        holder.tvStatus.setText(statusName(bean.getExamineStatus()));
        holder.tvStoreMaintenance.setVisibility(View.VISIBLE);
        holder.tvInformationMaintenance.setVisibility(View.VISIBLE);
        holder.tvStoreMaintenance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickItem(position, 0);
                }
            }
        });
        holder.tvInformationMaintenance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickItem(position, 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBeans == null ? 0 : mBeans.size();
    }

    public interface OnItemClickListener {
        void onClickItem(int position, int type);
    }
}
