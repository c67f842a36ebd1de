/*
 * Shows one course's chapters as numbered rows and opens a playback screen when a row is tapped.
 * The constructor stores the chapter list by reference, and both getItemCount and onBindViewHolder
 * read that same list. onCreateViewHolder inflates a row, and the ViewHolder constructor binds its
 * annotated views through ButterKnife. onBindViewHolder then fills those views from the bean at
 * the given position and attaches a click handler that builds an Intent from that bean.
 */
package com.welrato.market.shoppingguide.module.my_lesson.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.business_college_revision.activity.BusinessCollegeRevisonPlayActivity;
import com.welrato.market.shoppingguide.module.my_lesson.bean.MyLessonBean;
import com.welrato.market.shoppingguide.util.TimeUtil;

import java.util.List;

public class MyLessonChapterAdapter extends RecyclerView.Adapter<MyLessonChapterAdapter.ViewHolder> {

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Used to inflate rows, read string resources and start the playback activity.
     */
    private Context mContext;
    private List<MyLessonBean.DataBean.ContentBean.ChapterExDtoListBean> mBeans;
    private OnItemClickListener onItemClickListener;


    public MyLessonChapterAdapter(Context context, List<MyLessonBean.DataBean.ContentBean.ChapterExDtoListBean> beans) {
        this.mContext = context;
        this.mBeans = beans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View convertView;
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_my_lesson_item_chapter, parent, false);

        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final MyLessonBean.DataBean.ContentBean.ChapterExDtoListBean bean = mBeans.get(position);
        // The addition runs before the string concatenation, so row numbers are 1-based. For
        // example, position 2 shows "3", not "21".
        holder.tvMyLessonListItemChapterNo.setText(position + 1 + "");
        holder.tvMyLessonListItemChapterName.setText(bean.getName());
        // The collected marker shows only when the flag is exactly 1; any other value hides it
        // with GONE, so it takes no space. Both branches set visibility because a recycled holder
        // keeps whatever state the previous row left.
        if (bean.getIsCollections() == 1) {
            holder.llMyLessonListItemChapterIsCollected.setVisibility(View.VISIBLE);
        } else {
            holder.llMyLessonListItemChapterIsCollected.setVisibility(View.GONE);
        }
        // The study time is formatted by TimeUtil and substituted into the lesson-time string
        // resource.
        holder.tvMyLessonListItemChapterLessonTime.setText(String.format(mContext.getString(R.string.my_lesson_lesson_time), TimeUtil.getFormattedDateStringWithoutMilliseconds(bean.getStudyTime())));
        // The divider is hidden under the last row only. With 3 chapters, position 2 hides it
        // while positions 0 and 1 show it.
        if (position == mBeans.size() - 1) {
            holder.vLine.setVisibility(View.GONE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }

        // Each bind replaces the previous listener, so a tap uses the bean captured in the latest
        // bind of this holder.
        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BusinessCollegeRevisonPlayActivity.class);
                // Appending "" turns these three values into Strings before they are put. A null
                // courseName would become the text "null".
                intent.putExtra("chapterId",bean.getChapterId()+"");
                intent.putExtra("courseId",bean.getCourseId()+"");
                intent.putExtra("courseName",bean.getCourseName()+"");
                // The remaining extras keep the types their getters return.
                intent.putExtra("grade",bean.getGrade());
                intent.putExtra("seeNums",bean.getSeeNums());
                intent.putExtra("mygrade",bean.getMygrade());
                intent.putExtra("commtent",bean.getCommtent());

                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBeans.size();
    }

    /**
     * The holder's annotated fields are filled by ButterKnife.bind in the constructor. contentView
     * is the whole row, used as the click target.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_my_lesson_list_item_chapter_no)
        TextView tvMyLessonListItemChapterNo;
        @BindView(R.id.tv_my_lesson_list_item_chapter_name)
        TextView tvMyLessonListItemChapterName;

        @BindView(R.id.ll_my_lesson_list_item_chapter_is_collected)
        LinearLayout llMyLessonListItemChapterIsCollected;

        @BindView(R.id.tv_my_lesson_list_item_chapter_lesson_time)
        TextView tvMyLessonListItemChapterLessonTime;
        @BindView(R.id.v_my_lesson_list_item_chapter_line)
        View vLine;
        View contentView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contentView = itemView;
        }
    }

    public interface OnItemClickListener {
        void onClickItem(int position);
    }
}
