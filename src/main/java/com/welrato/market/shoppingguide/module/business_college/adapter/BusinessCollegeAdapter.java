/*
 * Shows course cards in a list. Each bind loads the cover image with Glide, fills in the title,
 * the chapter count and three counters, and shows a marker only for a sort value of 1. A tap
 * reports the row position to the optional listener, which then looks up the course in its own
 * list. The adapter reads the list it was given on each bind, so changes to that list appear once
 * the adapter is notified.
 */
package com.welrato.market.shoppingguide.module.business_college.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.business_college_revision.bean.BusinessCollegeRevisonCourseBean;

import java.util.List;

public class BusinessCollegeAdapter extends RecyclerView.Adapter<BusinessCollegeAdapter.ViewHolder> {
    private List<BusinessCollegeRevisonCourseBean.DataBean.ContentBean> mBeans;
    private Context mContext;
    /**
     * Center-crop options are built once and reused for every image load.
     */
    private RequestOptions options;
    /**
     * Optional; when it is unset, taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public BusinessCollegeAdapter(Context context, List<BusinessCollegeRevisonCourseBean.DataBean.ContentBean> beans){
        this.mContext = context;
        this.mBeans = beans;
        this.options = RequestOptions.centerCropTransform();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(
                R.layout.item_business_college,parent,false
        );
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder , final int position) {
        BusinessCollegeRevisonCourseBean.DataBean.ContentBean bean = mBeans.get(position);
        // Glide ties the load to the adapter's context and puts the result into the row image,
        // replacing any earlier request on that recycled view.
        Glide.with(mContext).load(bean.getUrl()).apply(options).into(holder.ivBusinessCollegeItem);
        holder.tvBusinessCollegeItemTitle.setText(bean.getCourseName());
        // Only a sort of exactly 1 shows the marker; 0, 2 or any other value hides it. The else
        // branch is needed because a recycled holder may still be showing the marker.
        if(bean.getSort() == 1){
            holder.ivBusinessCollegeItemToTop.setVisibility(View.VISIBLE);
        }else{
            holder.ivBusinessCollegeItemToTop.setVisibility(View.GONE);
        }
        // Wraps the count in the chapter label, so for example 12 becomes "共12章节".
        holder.tvBusinessCollegeItemNumber.setText("共" + bean.getChapterCnts() + "章节");
        holder.tvBusinessCollegeItemAnswer.setText(bean.getCommtents());
        holder.tvBusinessCollegeItemCollect.setText(bean.getCollections());
        holder.tvBusinessCollegeItemParse.setText(bean.getLikes());

        //条目的点击事件
        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // Only the position reaches the listener, so the listener must index the same
                    // list that the adapter shows.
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
        @BindView(R.id.iv_business_college_item)
        ImageView ivBusinessCollegeItem;
        @BindView(R.id.iv_business_college_item_new)
        ImageView ivBusinessCollegeItemNew;
        @BindView(R.id.tv_business_college_item_title)
        TextView tvBusinessCollegeItemTitle;
        @BindView(R.id.iv_business_college_item_to_top)
        ImageView ivBusinessCollegeItemToTop;
        @BindView(R.id.tv_business_college_item_number)
        TextView tvBusinessCollegeItemNumber;
        @BindView(R.id.tv_business_college_item_answer)
        TextView tvBusinessCollegeItemAnswer;
        @BindView(R.id.tv_business_college_item_collect)
        TextView tvBusinessCollegeItemCollect;
        @BindView(R.id.tv_business_college_item_parse)
        TextView tvBusinessCollegeItemParse;

        /**
         * The row's root view, used as the tap target for the whole row.
         */
        View contentView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            this.contentView = itemView;
        }
    }

    // 点击条目接口
    public interface OnItemClickListener {
        void onClickItem(int position);
    }
}
