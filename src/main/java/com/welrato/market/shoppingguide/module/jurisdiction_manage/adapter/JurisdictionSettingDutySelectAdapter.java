package com.welrato.market.shoppingguide.module.jurisdiction_manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.bean.JurSettingSelectDutyBean;

import java.util.List;

/**
 * Staff to add to a role: one row can be checked at a time; each change is reported with the
 * row and its new state.
 */
public class JurisdictionSettingDutySelectAdapter extends RecyclerView.Adapter<JurisdictionSettingDutySelectAdapter.ViewHolder> {
    private final Context mContext;
    private final List<JurSettingSelectDutyBean.Content.Date> mBeans;
    private OnItemClickListener onItemClickListener;
    private int mCheckedPosition = -1;

    public JurisdictionSettingDutySelectAdapter(Context context, List<JurSettingSelectDutyBean.Content.Date> beans) {
        mContext = context;
        mBeans = beans;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_jurisdiction_duty_select, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        JurSettingSelectDutyBean.Content.Date bean = mBeans.get(position);
        holder.tvName.setText(bean.getUserName());
        holder.tvPhone.setText(bean.getPhone());
        holder.cbSelect.setChecked(position == mCheckedPosition);
        holder.cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = ((CheckBox) v).isChecked();
                mCheckedPosition = checked ? position : -1;
                if (onItemClickListener != null) {
                    onItemClickListener.onClickChecked(position, checked);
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

        public ViewHolder(View itemView) {
            super(itemView);
            cbSelect = itemView.findViewById(R.id.cb_jurisdiction_duty_select);
            tvName = itemView.findViewById(R.id.tv_jurisdiction_duty_select_name);
            tvPhone = itemView.findViewById(R.id.tv_jurisdiction_duty_select_phone);
        }
    }

    public interface OnItemClickListener {
        void onClickChecked(int position, boolean isChecked);
    }
}
