package com.welrato.market.shoppingguide.module.my_task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskStoreListBean;

import java.util.List;

/**
 * Store task rows of the director list: store, applicant, address, apply time and status. A tap
 * reports the row's store type and status code as numbers (-1 when not numeric).
 */
public class TaskDirectorContentAdapter extends RecyclerView.Adapter<TaskDirectorContentAdapter.ViewHolder> {

    private final Context mContext;
    private final List<TaskStoreListBean.DataBean.ContentBean> mBeans;
    private OnItemClickListener onItemClickListener;

    public TaskDirectorContentAdapter(Context context, List<TaskStoreListBean.DataBean.ContentBean> beans) {
        mContext = context;
        mBeans = beans;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_task_store_content, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final TaskStoreListBean.DataBean.ContentBean bean = mBeans.get(position);
        holder.tvStoreName.setText(bean.getStoreName());
        holder.tvStoreCode.setText(bean.getApplyName());
        holder.tvAddress.setText(bean.getStoreAddress());
        holder.tvTime.setText(bean.getApplyTime());
        holder.tvStatus.setText(TaskBusinessContentAdapter.statusName(bean.getExamineStatus()));
        holder.tvStoreMaintenance.setVisibility(View.GONE);
        holder.tvInformationMaintenance.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickItem(position, TaskBusinessContentAdapter.toInt(bean.getStoreAttribute()), TaskBusinessContentAdapter.toInt(bean.getExamineStatus()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBeans == null ? 0 : mBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvStoreName;
        TextView tvStoreCode;
        TextView tvAddress;
        TextView tvTime;
        TextView tvStatus;
        TextView tvStoreMaintenance;
        TextView tvInformationMaintenance;

        public ViewHolder(View itemView) {
            super(itemView);
            tvStoreName = itemView.findViewById(R.id.tv_item_task_store_name);
            tvStoreCode = itemView.findViewById(R.id.tv_item_task_store_code);
            tvAddress = itemView.findViewById(R.id.tv_item_task_address);
            tvTime = itemView.findViewById(R.id.tv_item_task_time);
            tvStatus = itemView.findViewById(R.id.tv_item_task_status);
            tvStoreMaintenance = itemView.findViewById(R.id.tv_item_task_store_maintenance);
            tvInformationMaintenance = itemView.findViewById(R.id.tv_item_task_information_maintenance);
        }
    }

    public interface OnItemClickListener {
        void onClickItem(int position, int examineStatus, int taskStatus);
    }
}
