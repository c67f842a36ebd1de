package com.welrato.market.shoppingguide.module.my_task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.add_store.bean.EmployeeBean;

import java.util.List;

/**
 * Employees of a store for choosing its leader: one row can be checked at a time, and each row
 * can also be appointed store leader directly.
 */
public class TaskBusinessDutySelectAdapter extends RecyclerView.Adapter<TaskBusinessDutySelectAdapter.ViewHolder> {

    private final Context mContext;
    private final List<EmployeeBean.DataBean> mBeans;
    private OnItemClickListener onItemClickListener;
    private int mCheckedPosition = -1;

    public TaskBusinessDutySelectAdapter(Context context, List<EmployeeBean.DataBean> beans) {
        mContext = context;
        mBeans = beans;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_task_business_duty_select, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final EmployeeBean.DataBean bean = mBeans.get(position);
        final int id = Integer.parseInt(String.valueOf(bean.getId()));
        holder.tvName.setText(bean.getNickName());
        holder.tvPhone.setText(bean.getUsername());
        holder.cbSelect.setChecked(position == mCheckedPosition);
        holder.cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = ((CheckBox) v).isChecked();
                mCheckedPosition = checked ? position : -1;
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onClickChecked(id, bean.getNickName(), checked, bean.getUsername());
                }
            }
        });
        holder.tvSetDuty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickSetDuty(id);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBeans == null ? 0 : mBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbSelect;
        TextView tvName;
        TextView tvPhone;
        TextView tvSetDuty;

        public ViewHolder(View itemView) {
            super(itemView);
            cbSelect = itemView.findViewById(R.id.cb_item_duty_select);
            tvName = itemView.findViewById(R.id.tv_item_duty_name);
            tvPhone = itemView.findViewById(R.id.tv_item_duty_phone);
            tvSetDuty = itemView.findViewById(R.id.tv_item_duty_set);
        }
    }

    public interface OnItemClickListener {
        void onClickChecked(int id, String name, boolean checked, String phone);

        void onClickSetDuty(int id);
    }
}
