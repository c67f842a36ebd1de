/*
 * Shows score rules in a RecyclerView: each row gets an icon chosen by the rule key, plus the rule
 * name and its points. onCreateViewHolder inflates item_my_score, and the ViewHolder constructor
 * binds its three views through ButterKnife. onBindViewHolder then fills those views from the list
 * entry at that position. The list is held by reference, so the item count always follows its
 * current size.
 */
package com.welrato.market.shoppingguide.module.my_score.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.my_score.bean.ScoreRuleBean;

import java.util.List;

public class MyScoreAdapter extends RecyclerView.Adapter<MyScoreAdapter.ViewHolder> {

    /**
     * Used only to get a LayoutInflater for new rows.
     */
    private Context mContext;

    private List<ScoreRuleBean.DataBean> mList;

    public MyScoreAdapter(Context mContext, List<ScoreRuleBean.DataBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public MyScoreAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself, while parent still supplies the
        // layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_score, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyScoreAdapter.ViewHolder holder, int position) {
        ScoreRuleBean.DataBean bean = mList.get(position);
        // add_car and cancel_car share the bind icon, examination gets the task icon and
        // update_avatar the account icon; any other key sets no image here.
        switch (bean.getRuleKey()) {
            case "add_car":
                holder.ivMyScoreItemType.setImageResource(R.mipmap.ic_score_bind);
                break;
            case "cancel_car":
                holder.ivMyScoreItemType.setImageResource(R.mipmap.ic_score_bind);
                break;
            case "examination":
                holder.ivMyScoreItemType.setImageResource(R.mipmap.ic_score_task);
                break;
            case "update_avatar":
                holder.ivMyScoreItemType.setImageResource(R.mipmap.ic_score_account);
                break;
        }
        holder.tvMyScoreItemType.setText(bean.getRuleName());
        holder.tvMyScoreItemValue.setText(bean.getPoints());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Fields are package-private so the binder class in this package can assign them and null them
     * on unbind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_my_score_item_type)
        ImageView ivMyScoreItemType;
        @BindView(R.id.tv_my_score_item_type)
        TextView tvMyScoreItemType;
        @BindView(R.id.tv_my_score_item_value)
        TextView tvMyScoreItemValue;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

}
