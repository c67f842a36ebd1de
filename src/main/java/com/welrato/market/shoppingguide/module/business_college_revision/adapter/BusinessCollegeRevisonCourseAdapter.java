/*
 * Feeds a RecyclerView with course rows. Each ContentBean in the list given to the constructor
 * becomes one row with an image, title, chapter count, rating, learner count and three counters.
 * Two badges on the row are shown or hidden according to bean fields. The list is held by
 * reference, so the caller changes it and then notifies the adapter. A tap on a row reports its
 * position to an optional OnItemClickListener.
 */
package com.welrato.market.shoppingguide.module.business_college_revision.adapter;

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
import com.welrato.market.shoppingguide.util.StrUtil;

import java.util.List;

import per.wsj.library.AndRatingBar;

public class BusinessCollegeRevisonCourseAdapter extends RecyclerView.Adapter<BusinessCollegeRevisonCourseAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Not copied: getItemCount reads the size on every call, so a null list throws there.
     */
    private List<BusinessCollegeRevisonCourseBean.DataBean.ContentBean> mBeans;
    /**
     * One centerCrop RequestOptions is shared by every image load.
     */
    private RequestOptions options;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public BusinessCollegeRevisonCourseAdapter(Context context, List<BusinessCollegeRevisonCourseBean.DataBean.ContentBean> data) {
        mContext = context;
        mBeans = data;
        options = RequestOptions.centerCropTransform();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are applied.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_business_college_revison_course, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final BusinessCollegeRevisonCourseBean.DataBean.ContentBean bean = mBeans.get(position);

        // Glide ties the load to mContext's lifecycle and cancels any earlier load still pending
        // on this recycled ImageView.
        Glide.with(mContext).load(bean.getUrl()).apply(options).into(holder.ivBusinessCollegeItem);
        holder.tvBusinessCollegeItemTitle.setText(bean.getCourseName());
        // A sort value of exactly 1 shows the to-top mark and any other value hides it. Both
        // branches are needed because a recycled row would otherwise keep the previous item's
        // visibility.
        if (bean.getSort() == 1) {
            holder.ivBusinessCollegeItemToTop.setVisibility(View.VISIBLE);
        } else {
            holder.ivBusinessCollegeItemToTop.setVisibility(View.GONE);
        }

        // The count is wrapped in fixed text; for example, getChapterCnts() of 12 gives "共12章节".
        holder.tvBusinessCollegeItemNumber.setText("共" + bean.getChapterCnts() + "章节");
        // The same grade sets the star bar and, after formatting by StrUtil.getGrade, the score
        // text with a "分" suffix.
        holder.rbStar.setRating(bean.getGrade());
        holder.tvBusinessCollegeItemScore.setText(StrUtil.getGrade(bean.getGrade()) + "分");
        holder.tvBusinessCollegeItemManyPeople.setText(bean.getSeeNums() + "人已学本课程");
        holder.tvBusinessCollegeItemAnswer.setText(bean.getCommtents());
        holder.tvBusinessCollegeItemCollect.setText(bean.getCollections());
        holder.tvBusinessCollegeItemParse.setText(bean.getLikes());

        // Each bind sets a new listener, replacing the one from this row's earlier bind. The index
        // sent is the position passed to this bind, and the null check ignores taps while no
        // listener is set.
        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onClickItem(position);
            }
        });

        // As with the to-top mark, both branches set visibility so a recycled row does not keep
        // the previous item's badge.
        if (bean.getIsNew() == 0) {
            holder.ivBusinessCollegeItemNew.setVisibility(View.VISIBLE);
        } else {
            holder.ivBusinessCollegeItemNew.setVisibility(View.GONE);

        }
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
        @BindView(R.id.rb_star)
        AndRatingBar rbStar;
        @BindView(R.id.tv_business_college_item_score)
        TextView tvBusinessCollegeItemScore;
        @BindView(R.id.tv_business_college_item_many_people)
        TextView tvBusinessCollegeItemManyPeople;

        /**
         * The row's root view, which receives the item click listener set in onBindViewHolder.
         */
        View contentView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; the Unbinder returned here is not kept.
            ButterKnife.bind(this, itemView);
            contentView = itemView;
        }
    }

    /**
     * Null until setOnItemClickListener is called, and taps on rows do nothing while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClickItem(int position);
    }
}
