package com.welrato.market.shoppingguide.module.jurisdiction_manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.bean.JurManageBean;

import java.util.List;

/**
 * Grid of the staff holding one role; a tap reports the staff index.
 */
public class JurisdictionManageStaffAdapter extends RecyclerView.Adapter<JurisdictionManageStaffAdapter.ViewHolder> {
    private final Context mContext;
    private final List<JurManageBean.Date.DateContent> mBeans;
    private OnItemClickListener onItemClickListener;

    public JurisdictionManageStaffAdapter(Context context, List<JurManageBean.Date.DateContent> beans) {
        mContext = context;
        mBeans = beans;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_jurisdiction_manage_staff, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvName.setText(mBeans.get(position).getUserName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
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
        return mBeans == null ? 0 : mBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_jurisdiction_staff_name);
        }
    }

    public interface OnItemClickListener {
        void onClickItem(int index);
    }
}
