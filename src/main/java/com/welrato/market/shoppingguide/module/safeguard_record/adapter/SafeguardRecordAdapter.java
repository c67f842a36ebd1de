package com.welrato.market.shoppingguide.module.safeguard_record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.safeguard_record.bean.SafeguardRecordDataDisBean;

import java.util.List;

/**
 * Safeguard records grouped by section: titles[i] heads the records in records[i]. Both lists are
 * held by reference and refilled together by the presenter.
 */
public class SafeguardRecordAdapter extends RecyclerView.Adapter<SafeguardRecordAdapter.ViewHolder> {
    private final Context mContext;
    private final List<String> mTitles;
    private final List<List<SafeguardRecordDataDisBean>> mRecords;

    public SafeguardRecordAdapter(Context context, List<String> titles, List<List<SafeguardRecordDataDisBean>> records) {
        mContext = context;
        mTitles = titles;
        mRecords = records;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_safeguard_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvTitle.setText(mTitles.get(position));
        holder.llContent.removeAllViews();
        List<SafeguardRecordDataDisBean> records = position < mRecords.size() ? mRecords.get(position) : null;
        if (records == null) {
            return;
        }
        for (SafeguardRecordDataDisBean record : records) {
            View row = LayoutInflater.from(mContext).inflate(R.layout.item_safeguard_record_item, holder.llContent, false);
            ((TextView) row.findViewById(R.id.tv_safeguard_record_orig_num)).setText(record.getOrigNum());
            ((TextView) row.findViewById(R.id.tv_safeguard_record_recharge_num)).setText(record.getRechargeNum());
            holder.llContent.addView(row);
        }
    }

    @Override
    public int getItemCount() {
        return mTitles == null ? 0 : mTitles.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        LinearLayout llContent;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_safeguard_record_title);
            llContent = itemView.findViewById(R.id.ll_safeguard_record_content);
        }
    }
}
