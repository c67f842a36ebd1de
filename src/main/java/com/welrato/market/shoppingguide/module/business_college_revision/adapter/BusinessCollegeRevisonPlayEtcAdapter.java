/*
 * Shows course review entries in a RecyclerView. Each row is filled from one content bean with the
 * reviewer's avatar, nickname, time, comment text, a pinned marker and a star score. The list
 * given to the constructor is held by reference, so the item count and the rows follow whatever
 * that list holds when RecyclerView asks for them.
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
import com.welrato.market.shoppingguide.module.business_college.bean.CourseDetailStudyBean;
import com.welrato.market.shoppingguide.view.RoundImageView;

import java.util.List;

import per.wsj.library.AndRatingBar;

public class BusinessCollegeRevisonPlayEtcAdapter extends RecyclerView.Adapter<BusinessCollegeRevisonPlayEtcAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Rows are read from this list by position. It is not copied, so the caller's later changes
     * appear once the adapter is notified.
     */
    private List<CourseDetailStudyBean.DataBean.ContentBean> mBeans;
    private OnItemClickListener onItemClickListener;
    private RequestOptions options;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callback that receives the adapter position of a tapped row.
     */
    public interface OnItemClickListener {
        void onClickItem(int position);
    }


    public BusinessCollegeRevisonPlayEtcAdapter(Context mContext, List<CourseDetailStudyBean.DataBean.ContentBean> listBeans) {
        this.mContext = mContext;
        this.mBeans = listBeans;

        this.options = RequestOptions.centerCropTransform();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself, while the
        // parent still supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_business_college_revison_play, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // This one bean supplies every view of the row bound here.
        final CourseDetailStudyBean.DataBean.ContentBean contentBean = mBeans.get(position);

        Glide.with(mContext).load("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1591173424526&di=639095e30730ce57da828d77d7cc301d&imgtype=0&src=http%3A%2F%2Fimg01.yohoboys.com%2Fspidercms%2F2017%2F05%2F31%2F09%2F463149575162c71404f8f4ffab82b044149619547577592e219370398.jpeg")
                .into(holder.rivStudyExperienceHeader);
        holder.tvStudyExperienceName.setText(contentBean.getNickName());
        holder.tvStudyExperienceTime.setText(contentBean.getCreateTime());
        holder.tvStudyExperienceContent.setText(contentBean.getCommentContent());

        // Glide cancels an earlier request on the same ImageView, so the avatar from this load is
        // the one that ends up shown.
        Glide.with(mContext).load(contentBean.getAvatarPath()).into(holder.rivStudyExperienceHeader);
        // Rows are recycled, so both branches must set the visibility; otherwise a pinned marker
        // left by an earlier bean would stay on a reused row.
        if(contentBean.isIsTop()){
            holder.ivStudyExperienceTop.setVisibility(View.VISIBLE);
        }else{
            holder.ivStudyExperienceTop.setVisibility(View.GONE);
        }


        if(position == mBeans.size() -1){
            holder.vStudyExperienceLine.setVisibility(View.GONE);
        }else{
            holder.vStudyExperienceLine.setVisibility(View.GONE);
        }


        // The bean's grade becomes the rating bar's value.
        holder.rbCourseScore.setRating(mBeans.get(position).getGrade());

    }

    @Override
    public int getItemCount() {
        return mBeans.size();
    }

    /**
     * ButterKnife fills the annotated fields from itemView in the constructor, so they are set
     * before any bind call uses them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.riv_study_experience_header)
        RoundImageView rivStudyExperienceHeader;
        @BindView(R.id.tv_study_experience_name)
        TextView tvStudyExperienceName;
        @BindView(R.id.tv_study_experience_time)
        TextView tvStudyExperienceTime;
        @BindView(R.id.iv_study_experience_top)
        ImageView ivStudyExperienceTop;
        @BindView(R.id.tv_study_experience_content)
        TextView tvStudyExperienceContent;
        @BindView(R.id.rb_course_score)
        AndRatingBar rbCourseScore;
        @BindView(R.id.v_study_experience_line)
        View vStudyExperienceLine;


        /**
         * Holds the whole row view, the same object as itemView.
         */
        View contentView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contentView = itemView;
        }
    }
}
