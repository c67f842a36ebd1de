package com.welrato.market.shoppingguide.module.jurisdiction_manage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.bean.JurSettingBean;

import java.util.List;

/**
 * Quick-navigation permissions of a role (first group of the settings). Each row is a permission
 * with a check box; a change is reported with the row's bean and the new state.
 */
public class JurisdictionSettingQuickAdapter extends RecyclerView.Adapter<JurisdictionSettingQuickAdapter.ViewHolder> {
    private final Context mContext;
    private final List<JurSettingBean.Date.DateContent> mBeans;
    private OnItemClickListener onItemClickListener;

    public JurisdictionSettingQuickAdapter(Context context, List<JurSettingBean.Date.DateContent> beans) {
        mContext = context;
        mBeans = beans;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_jurisdiction_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final JurSettingBean.Date.DateContent bean = mBeans.get(position);
        holder.tvName.setText(bean.getName());
        holder.cbCheck.setChecked(bean.isCheck());
        holder.cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickItem(position, bean, ((CheckBox) v).isChecked());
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
        CheckBox cbCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_jurisdiction_setting_name);
            cbCheck = itemView.findViewById(R.id.cb_jurisdiction_setting);
        }
    }

    public interface OnItemClickListener {
        void onClickItem(int position, JurSettingBean.Date.DateContent bean, boolean check);
    }
}
