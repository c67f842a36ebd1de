package com.welrato.market.shoppingguide.module.business_college_revision.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.business_college_revision.bean.BusinessCollegeRevisonStudyTopTenBean;

import java.util.List;

/**
 * Most studied courses, drawn as course cards (cover, name, score, learners); a tap reports the
 * position.
 */
public class BusinessCollegeRevisonLearnAdapter extends RecyclerView.Adapter<BusinessCollegeRevisonLearnAdapter.ViewHolder> {
    private final Context mContext;
    private final List<BusinessCollegeRevisonStudyTopTenBean.DataBean> mBeans;
    private OnItemClickListener onItemClickListener;

    public BusinessCollegeRevisonLearnAdapter(Context context, List<BusinessCollegeRevisonStudyTopTenBean.DataBean> beans) {
        mContext = context;
        mBeans = beans;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_business_college_revison_course, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        BusinessCollegeRevisonStudyTopTenBean.DataBean bean = mBeans.get(position);
        Glide.with(mContext).load(bean.getUrl()).apply(RequestOptions.centerCropTransform()).into(holder.ivCover);
        holder.tvTitle.setText(bean.getCourseName());
        holder.tvScore.setText(bean.getGrade() + "分");
        holder.tvPeople.setText(bean.getSeeNums() + "人已学本课程");
        holder.ivNew.setVisibility(View.GONE);
        holder.ivToTop.setVisibility(View.GONE);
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
        ImageView ivCover;
        ImageView ivNew;
        ImageView ivToTop;
        TextView tvTitle;
        TextView tvScore;
        TextView tvPeople;

        public ViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_business_college_item);
            ivNew = itemView.findViewById(R.id.iv_business_college_item_new);
            ivToTop = itemView.findViewById(R.id.iv_business_college_item_to_top);
            tvTitle = itemView.findViewById(R.id.tv_business_college_item_title);
            tvScore = itemView.findViewById(R.id.tv_business_college_item_score);
            tvPeople = itemView.findViewById(R.id.tv_business_college_item_many_people);
        }
    }

    public interface OnItemClickListener {
        void onClickItem(int position);
    }
}
