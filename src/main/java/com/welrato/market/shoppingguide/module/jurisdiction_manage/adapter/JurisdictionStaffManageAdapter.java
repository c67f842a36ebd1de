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
 * Staff holding the role being set up; the remove action reports the row and its bean.
 */
public class JurisdictionStaffManageAdapter extends RecyclerView.Adapter<JurisdictionStaffManageAdapter.ViewHolder> {
    private final Context mContext;
    private final List<JurManageBean.Date.DateContent> mBeans;
    private OnItemClickListener onItemClickListener;

    public JurisdictionStaffManageAdapter(Context context, List<JurManageBean.Date.DateContent> beans) {
        mContext = context;
        mBeans = beans;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_jurisdiction_staff_manage, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final JurManageBean.Date.DateContent bean = mBeans.get(position);
        holder.tvName.setText(bean.getUserName());
        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickItem(position, bean);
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
        TextView tvCancel;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_jurisdiction_staff_manage_name);
            tvCancel = itemView.findViewById(R.id.tv_jurisdiction_staff_manage_cancel);
        }
    }

    public interface OnItemClickListener {
        void onClickItem(int position, JurManageBean.Date.DateContent bean);
    }
}
