package com.welrato.market.shoppingguide.module.my_task.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.add_store.bean.DictBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Brand check list of the old-store form's "top three brands" sheet. Each new list starts with
 * nothing ticked; every tick or untick is reported with the brand's id and name.
 */
public class TaskBusinessOldStoreTopBandAdapter extends RecyclerView.Adapter<TaskBusinessOldStoreTopBandAdapter.ViewHolder> {

    private final Context mContext;
    private final List<DictBean.DataBean> mBeans = new ArrayList<>();
    private final SparseBooleanArray mChecked = new SparseBooleanArray();
    private OnItemClickListener onItemClickListener;

    public TaskBusinessOldStoreTopBandAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setBeans(List<DictBean.DataBean> beans) {
        mBeans.clear();
        if (beans != null) {
            mBeans.addAll(beans);
        }
        mChecked.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_task_business_old_store_band, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final DictBean.DataBean bean = mBeans.get(position);
        holder.cbBand.setText(bean.getDictDetailName());
        holder.cbBand.setChecked(mChecked.get(position));
        holder.cbBand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = ((CheckBox) v).isChecked();
                mChecked.put(position, checked);
                if (onItemClickListener != null) {
                    onItemClickListener.onClickItem(checked, bean.getDictDetailId(), bean.getDictDetailName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbBand;

        public ViewHolder(View itemView) {
            super(itemView);
            cbBand = itemView.findViewById(R.id.cb_item_band);
        }
    }

    public interface OnItemClickListener {
        void onClickItem(boolean ischeck, int id, String name);
    }
}
