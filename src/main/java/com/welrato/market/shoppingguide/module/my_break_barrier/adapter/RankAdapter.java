/*
 * Shows a ranking list, one row per rank entry, with the entry's avatar, user name and score.
 * Sorts 1 to 3 get a medal image and highlighted score colors; any other sort is shown as a
 * number. Row backgrounds alternate white and gray by position, with rounded corners on the first
 * and last rows. The constructor keeps the caller's list by reference, and getItemCount and
 * onBindViewHolder read it each time. Taps on a whole row go to the optional OnItemClickListener
 * with that row's position.
 */
package com.welrato.market.shoppingguide.module.my_break_barrier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.my_break_barrier.bean.RankBean;
import com.welrato.market.shoppingguide.view.RoundImageView;

import java.util.List;

public class RankAdapter extends RecyclerView.Adapter<RankAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Backing list, held by reference and read on every bind and count; it must not be null.
     */
    private List<RankBean.DataBeanX.DataBean> mBeans;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public RankAdapter(Context mContext, List<RankBean.DataBeanX.DataBean> mBeans) {
        this.mContext = mContext;
        this.mBeans = mBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_rank, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(convertView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {

        RankBean.DataBeanX.DataBean bean = mBeans.get(position);

        // The medal comes from the bean's sort value, not the row position, so list order need not
        // match rank. Every branch sets both position views' visibility and both score colors,
        // because recycled holders keep whatever the previous bind set.
        switch (bean.getSort()) {
            case 1:
                viewHolder.ivRankItemPosition.setVisibility(View.VISIBLE);
                viewHolder.tvRankItemPosition.setVisibility(View.GONE);
                viewHolder.ivRankItemPosition.setImageResource(R.mipmap.ic_rank_first);

                viewHolder.tvRankItemScore.setTextColor(ContextCompat.getColor(mContext, R.color.indicator_select_bg));
                viewHolder.tvRankItemScoreUnit.setTextColor(ContextCompat.getColor(mContext, R.color.indicator_select_bg));
                break;

            case 2:
                viewHolder.ivRankItemPosition.setVisibility(View.VISIBLE);
                viewHolder.tvRankItemPosition.setVisibility(View.GONE);
                viewHolder.ivRankItemPosition.setImageResource(R.mipmap.ic_rank_second);

                viewHolder.tvRankItemScore.setTextColor(ContextCompat.getColor(mContext, R.color.indicator_select_bg));
                viewHolder.tvRankItemScoreUnit.setTextColor(ContextCompat.getColor(mContext, R.color.indicator_select_bg));
                break;

            case 3:
                viewHolder.ivRankItemPosition.setVisibility(View.VISIBLE);
                viewHolder.tvRankItemPosition.setVisibility(View.GONE);
                viewHolder.ivRankItemPosition.setImageResource(R.mipmap.ic_rank_third);

                viewHolder.tvRankItemScore.setTextColor(ContextCompat.getColor(mContext, R.color.indicator_select_bg));
                viewHolder.tvRankItemScoreUnit.setTextColor(ContextCompat.getColor(mContext, R.color.indicator_select_bg));
                break;

            // Any sort other than 1, 2 or 3 is shown as text: sort 4 displays "4" in the number
            // view, with both score views in the c66 color.
            default:
                viewHolder.ivRankItemPosition.setVisibility(View.GONE);
                viewHolder.tvRankItemPosition.setVisibility(View.VISIBLE);
                viewHolder.tvRankItemPosition.setText(bean.getSort() + "");

                viewHolder.tvRankItemScore.setTextColor(ContextCompat.getColor(mContext, R.color.c66));
                viewHolder.tvRankItemScoreUnit.setTextColor(ContextCompat.getColor(mContext, R.color.c66));
                break;

        }

        // Glide loads the avatar from the URL into the round image view; a new load on a recycled
        // view replaces the earlier request for it.
        Glide.with(mContext).load(bean.getHeadUrl()).into(viewHolder.rivRankItemHeader);

        viewHolder.tvRankItemName.setText(bean.getUserName());

        // Only the score number is set here; the unit view's text is left as the layout has it,
        // and only its color is set in the switch above.
        viewHolder.tvRankItemScore.setText(bean.getScore() + "");


        //设置不同的背景
        if (position % 2 == 0) {
            //偶数

            if (mBeans.size() == 1) {
                // With one row, position 0 is both first and last, so this check comes before the
                // others and rounds all four corners.
                viewHolder.llRankItem.setBackgroundResource(R.drawable.corner_white_6_bg);
            } else if (position == 0) {
                // First row of a longer list: white with rounded top corners.
                viewHolder.llRankItem.setBackgroundResource(R.drawable.corner_white_top_6_bg);
            } else if (position == mBeans.size() - 1) {
                // Even last row, e.g. position 4 of 5 items: white with rounded bottom corners.
                viewHolder.llRankItem.setBackgroundResource(R.drawable.corner_white_bottom_6_bg);
            } else {
                // Even rows in the middle get a plain white background with no rounding.
                viewHolder.llRankItem.setBackgroundResource(R.color.white);
            }

        } else {
            //奇数

            if (position == mBeans.size() - 1) {
                // Odd last row, e.g. position 3 of 4 items: gray with rounded bottom corners. An
                // odd row is never position 0, so no single-row or top case is needed.
                viewHolder.llRankItem.setBackgroundResource(R.drawable.corner_gray_bottom_6_bg);
            } else {
                // Odd rows in the middle use the plain gray rank row color.
                viewHolder.llRankItem.setBackgroundResource(R.color.rank_item_bg);
            }
        }


        // The whole row is the tap target, and the listener is checked at click time so it may be
        // set after binding.
        viewHolder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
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
         * Root row view, kept so the adapter can attach the row click listener.
         */
        View contentView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contentView = itemView;
        }
    }

    /**
     * Row tap callback; it receives the position the row was bound at.
     */
    public interface OnItemClickListener {

        void onClickItem(int position);
    }
}
