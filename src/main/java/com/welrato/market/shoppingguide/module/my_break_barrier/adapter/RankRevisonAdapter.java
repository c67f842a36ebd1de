/*
 * Shows a ranking list in a RecyclerView: each row is inflated from item_rank_revison, ViewHolder
 * binds its views through ButterKnife, and onBindViewHolder fills them from the RankBean entry at
 * that position. Rows ranked 1 to 3 show a medal image, other rows show the rank number as text,
 * and row backgrounds alternate. A tap on a row goes to the listener set by
 * setOnItemClickListener, which may be left null.
 */
package com.welrato.market.shoppingguide.module.my_break_barrier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.my_break_barrier.bean.RankBean;
import com.welrato.market.shoppingguide.view.RoundImageView;

import java.util.List;

public class RankRevisonAdapter extends RecyclerView.Adapter<RankRevisonAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held as passed to the constructor, so later changes to that list show up only after the
     * adapter is notified.
     */
    private List<RankBean.DataBeanX.DataBean> mBeans;
    private OnItemClickListener onItemClickListener;

    /**
     * May be called at any time: each click reads the field at that moment, so a listener set
     * after binding still receives clicks.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener{
        void onClickItem(int position);
    }
    public RankRevisonAdapter(Context context, List<RankBean.DataBeanX.DataBean> mBeans){
        mContext =context;
        this.mBeans = mBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the row's layout params are honoured.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_rank_revison,parent,false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RankBean.DataBeanX.DataBean bean = mBeans.get(position);
        // Every branch sets the visibility of both position views, because a recycled holder may
        // still show the image or text from an earlier row. For example, sort 2 shows
        // ic_rank_second and hides the text, while sort 7 hides the image and shows "7".
        switch (bean.getSort()){
            case 1:
                holder.ivRankItemPosition.setVisibility(View.VISIBLE);
                holder.tvRankItemPosition.setVisibility(View.GONE);
                holder.ivRankItemPosition.setImageResource(R.mipmap.ic_rank_first);
                holder.tvRankItemScore.setTextColor(ContextCompat.getColor(mContext,R.color.c66));
                holder.tvRankItemScoreUnit.setTextColor(ContextCompat.getColor(mContext,R.color.c66));
                break;
            case 2:
                holder.ivRankItemPosition.setVisibility(View.VISIBLE);
                holder.tvRankItemPosition.setVisibility(View.GONE);
                holder.ivRankItemPosition.setImageResource(R.mipmap.ic_rank_second);
                holder.tvRankItemScore.setTextColor(ContextCompat.getColor(mContext,R.color.c66));
                holder.tvRankItemScoreUnit.setTextColor(ContextCompat.getColor(mContext,R.color.c66));
                break;
            case 3:
                holder.ivRankItemPosition.setVisibility(View.VISIBLE);
                holder.tvRankItemPosition.setVisibility(View.GONE);
                holder.ivRankItemPosition.setImageResource(R.mipmap.ic_rank_third);
                holder.tvRankItemScore.setTextColor(ContextCompat.getColor(mContext,R.color.c66));
                holder.tvRankItemScoreUnit.setTextColor(ContextCompat.getColor(mContext,R.color.c66));
                break;
            default:
                holder.ivRankItemPosition.setVisibility(View.GONE);
                holder.tvRankItemPosition.setVisibility(View.VISIBLE);
                holder.tvRankItemPosition.setText(bean.getSort()+"");
                holder.tvRankItemScore.setTextColor(ContextCompat.getColor(mContext,R.color.c66));
                holder.tvRankItemScoreUnit.setTextColor(ContextCompat.getColor(mContext,R.color.c66));
                break;
        }
        Glide.with(mContext).load(bean.getHeadUrl()).into(holder.rivRankItemHeader);
        holder.tvRankItemName.setText(bean.getUserName());
        holder.tvRankItemScore.setText(bean.getScore()+"");
        // Even positions get white and odd ones get rank_item_bg, so position 0 is white and
        // position 1 is shaded.
        if(position%2==0){
            holder.llRankItem.setBackgroundResource(R.color.white);
        }else {
            holder.llRankItem.setBackgroundResource(R.color.rank_item_bg);
        }
        // Each bind sets a new listener, and it reports the position passed to this bind call.
        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickListener !=null){
                    onItemClickListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_rank_item_position)
        ImageView ivRankItemPosition;
        @BindView(R.id.tv_rank_item_position)
        TextView tvRankItemPosition;
        @BindView(R.id.riv_rank_item_header)
        RoundImageView rivRankItemHeader;
        @BindView(R.id.tv_rank_item_name)
        TextView tvRankItemName;
        @BindView(R.id.tv_rank_item_score)
        TextView tvRankItemScore;
        @BindView(R.id.tv_rank_item_score_unit)
        TextView tvRankItemScoreUnit;
        @BindView(R.id.ll_rank_item)
        LinearLayout llRankItem;
        /**
         * The whole row view, kept so that a click anywhere on the row can be handled.
         */
        View contentView;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            contentView = itemView;
        }
    }
}
