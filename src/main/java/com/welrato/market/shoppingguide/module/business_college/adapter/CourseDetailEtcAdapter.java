/*
 * Shows a list of course study-experience entries in a RecyclerView, one row per entry.
 * onCreateViewHolder inflates item_course_study_experience, and the ViewHolder constructor binds
 * that row's views through Butter Knife. onBindViewHolder then fills the row from the entry at
 * that position: avatar, nickname, time, comment text, a pinned marker and a divider. The adapter
 * keeps a reference to the caller's list rather than a copy, so the row count and the last-row
 * check always use the list's current size.
 */
package com.welrato.market.shoppingguide.module.business_college.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.business_college.bean.CourseDetailStudyBean;
import com.welrato.market.shoppingguide.view.RoundImageView;

import java.util.List;

public class CourseDetailEtcAdapter extends RecyclerView.Adapter<CourseDetailEtcAdapter.ViewHolder> {

    private Context mContext;

    /**
     * This is the caller's list. If the caller changes it, it must also tell the adapter, or the
     * rows and the size checks fall out of step.
     */
    private List<CourseDetailStudyBean.DataBean.ContentBean> mBeans;

    private RequestOptions options;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public CourseDetailEtcAdapter(Context context, List<CourseDetailStudyBean.DataBean.ContentBean> beans) {
        mContext = context;
        mBeans = beans;

        options = RequestOptions.centerCropTransform();
    }

    @NonNull
    @Override
    public CourseDetailEtcAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false sizes the row's layout params for the parent.
        // RecyclerView attaches the row itself.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_course_study_experience, parent, false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CourseDetailStudyBean.DataBean.ContentBean bean = mBeans.get(position);

        Glide.with(mContext).load("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1591173424526&di=639095e30730ce57da828d77d7cc301d&imgtype=0&src=http%3A%2F%2Fimg01.yohoboys.com%2Fspidercms%2F2017%2F05%2F31%2F09%2F463149575162c71404f8f4ffab82b044149619547577592e219370398.jpeg").into(holder.rivStudyExperienceHeader);
        holder.tvStudyExperienceName.setText(bean.getNickName());
        holder.tvStudyExperienceTime.setText(bean.getCreateTime());
        holder.tvStudyExperienceContent.setText(bean.getCommentContent());


        // Glide loads the entry's avatar path into the round header image, tied to mContext's
        // lifecycle.
        Glide.with(mContext).load(bean.getAvatarPath()).into(holder.rivStudyExperienceHeader);

        // Both branches set visibility because a recycled holder keeps the pinned marker state of
        // the row it showed before.
        if (bean.isIsTop()) {
            holder.ivStudyExperienceTop.setVisibility(View.VISIBLE);
        } else {
            holder.ivStudyExperienceTop.setVisibility(View.GONE);
        }

        // With 3 entries, position 2 hides the divider and positions 0 and 1 show it. The else
        // branch resets rows that were last earlier and are now reused.
        if (position == mBeans.size() -1) {
            holder.vStudyExperienceLine.setVisibility(View.GONE);
        } else {
            holder.vStudyExperienceLine.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return mBeans.size();
    }

    /**
     * item点击接口
     * */
    public interface OnItemClickListener {
        /**
         * Receives the adapter position of the clicked row.
         */
        void onClickItem(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        View contentView;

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
        @BindView(R.id.v_study_experience_line)
        View vStudyExperienceLine;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind creates the generated binding, which fills every @BindView field
            // below from this row's view.
            ButterKnife.bind(this, view);

            contentView = view;
        }

    }
}
