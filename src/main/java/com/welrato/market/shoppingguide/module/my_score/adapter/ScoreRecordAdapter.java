/*
 * Lists score history entries in a RecyclerView, one row per entry, showing the rule name, the
 * creation time and a signed score change. onCreateViewHolder inflates item_score_record, and
 * ButterKnife binds its three TextViews in the ViewHolder constructor. onBindViewHolder copies the
 * entry at that position into them.
 */
package com.welrato.market.shoppingguide.module.my_score.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.my_score.bean.ScoreRecordBean;

import java.util.List;

public class ScoreRecordAdapter extends RecyclerView.Adapter<ScoreRecordAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Held by reference, not copied; getItemCount reads its size on every call.
     */
    private List<ScoreRecordBean.DataBean> mList;

    public ScoreRecordAdapter(Context context, List<ScoreRecordBean.DataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ScoreRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_score_record, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ScoreRecordAdapter.ViewHolder holder, int position) {
        ScoreRecordBean.DataBean bean = mList.get(position);
        holder.tvScoreRecordTitle.setText(bean.getRuleName());
        holder.tvScoreRecordTime.setText(bean.getCreateTime());
        // Values that start with "-" are shown as they are, and all others get a "+" prefix: "-20"
        // stays "-20", while "15" becomes "+15".
        holder.tvScoreRecordValue.setText(bean.getIntegralNum().startsWith("-") ? bean.getIntegralNum() : "+" + bean.getIntegralNum());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_score_record_title)
        TextView tvScoreRecordTitle;
        @BindView(R.id.tv_score_record_time)
        TextView tvScoreRecordTime;
        @BindView(R.id.tv_score_record_value)
        TextView tvScoreRecordValue;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

}
