/*
 * Lists courses as cards with a title, rounded cover image and view count, and opens a course
 * detail screen when a card is tapped. Unlike MyLessonListAdapter, it has no nested chapter list
 * and no listener hook. Every tap directly launches the detail activity with the course's fields
 * as extras. The bean list is stored from the constructor and read on each bind and count.
 */
package com.welrato.market.shoppingguide.module.my_lesson.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.business_college_revision.activity.BusinessCollegeRevisonDetailActivity;
import com.welrato.market.shoppingguide.module.my_lesson.bean.MyLessonBean;
import com.welrato.market.shoppingguide.view.RoundImageView;

import java.util.List;

public class MyLessonRevisonListAdapter extends RecyclerView.Adapter<MyLessonRevisonListAdapter.ViewHolder> {


    /**
     * Used to inflate cards, load images through Glide and start the detail activity.
     */
    private Context mContext;
    private List<MyLessonBean.DataBean.ContentBean> mBeans;

    public MyLessonRevisonListAdapter(Context context, List<MyLessonBean.DataBean.ContentBean> beans) {
        this.mContext = context;
        this.mBeans = beans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View convertView;
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_my_lesson_list_revison, parent, false);

        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final MyLessonBean.DataBean.ContentBean bean = mBeans.get(position);
        holder.tvMyLessonListItemTitle.setText(bean.getCourseName());
        // The cover gets the same fitCenter scaling and 5 dp rounded corners as in
        // MyLessonListAdapter.
        Glide.with(mContext).load(bean.getCourseHeadUrl()).fitCenter().apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dp2px(5)))).into(holder.rivMyLessonListItem);
        // The view count is concatenated with a fixed suffix text. For example, a count of 12
        // shows "12" followed by that suffix.
        holder.tvPlayContent.setText(bean.getSeeNums()+"人在学本课程");

        // The bean is captured from this bind, so the extras describe the course that the card
        // currently shows.
        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent intent = new Intent(mContext, BusinessCollegeRevisonDetailActivity.class);
                    // Unlike the chapter adapter, these values are put with their getter types
                    // rather than converted to Strings.
                    intent.putExtra("courseId",bean.getCourseId());
                    intent.putExtra("url",bean.getCourseHeadUrl());
                    intent.putExtra("courseName",bean.getCourseName());
                    intent.putExtra("courseDesc",bean.getChapterDesc());
                    // getUrl's result is cast to String when the card is tapped. A non-String
                    // value throws ClassCastException there, while null passes through.
                    intent.putExtra("contentUrl",(String) bean.getUrl());
                    intent.putExtra("grade",bean.getGrade());
                    intent.putExtra("seeNums",bean.getSeeNums());
                    intent.putExtra("courseTypeId",bean.getCourseTypeId());
                    mContext.startActivity(intent);
                }
        });
    }

    @Override
    public int getItemCount() {
        return mBeans.size();
    }

    /**
     * ButterKnife.bind fills the three annotated views. contentView is the card root and receives
     * the click.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_my_lesson_list_item_title)
        TextView tvMyLessonListItemTitle;
        @BindView(R.id.tv_play_content)
        TextView tvPlayContent;
        @BindView(R.id.riv_my_lesson_list_item)
        RoundImageView rivMyLessonListItem;
        View contentView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contentView = itemView;
        }
    }
}
