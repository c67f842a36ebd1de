/*
 * Shows a list of chapter results in a RecyclerView, one row per chapter bean, with row number,
 * name, formatted study time, rank, a circular score and three action buttons. The constructor
 * keeps the caller's list by reference, and getItemCount and onBindViewHolder read it on every
 * call, so changes to it show only once the adapter is notified. onCreateViewHolder inflates the
 * row, and the ViewHolder binds its fields through ButterKnife. onBindViewHolder fills those
 * fields and routes button taps to the OnItemClickListener, which is read at click time and may be
 * set or replaced after binding.
 */
package com.welrato.market.shoppingguide.module.my_break_barrier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.my_lesson.bean.MyLessonBean;
import com.welrato.market.shoppingguide.util.TimeUtil;
import com.welrato.market.shoppingguide.view.CircleScoreView;

import java.util.List;

public class MyBreakBarrierChapterAdapter extends RecyclerView.Adapter<MyBreakBarrierChapterAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Backing list, held by reference; it must not be null, because getItemCount and binding call
     * it directly.
     */
    private List<MyLessonBean.DataBean.ContentBean.ChapterExDtoListBean> mBeans;
    /**
     * May stay null; each click handler checks it before calling, so taps are then ignored.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public MyBreakBarrierChapterAdapter(Context mContext, List<MyLessonBean.DataBean.ContentBean.ChapterExDtoListBean> mBeans) {
        this.mContext = mContext;
        this.mBeans = mBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row layout's size parameters apply.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_my_break_barrier_chapter, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(convertView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        // get throws if position is past the list size, so the list and the adapter's notified
        // count must stay in step.
        MyLessonBean.DataBean.ContentBean.ChapterExDtoListBean bean = mBeans.get(position);

        // The shown number is 1-based: position 0 displays "1" and position 4 displays "5", turned
        // into text by concatenation with "".
        viewHolder.tvMyBreakBarrierItemChapterNo.setText(position + 1 + "");

        viewHolder.tvMyBreakBarrierItemChapterName.setText(bean.getName());

        // The study time is formatted by TimeUtil and then placed into the lesson-time string
        // resource through its format placeholder.
        viewHolder.tvMyBreakBarrierItemChapterLessonTime.setText(String.format(mContext.getString(R.string.my_break_barrier_lesson_time), TimeUtil.getFormattedDateStringWithoutMilliseconds(bean.getStudyTime())));

        // Appending "" turns the rank into a String so it fills a string placeholder in the rank
        // resource.
        viewHolder.tvMyBreakBarrierItemChapterRank.setText(String.format(mContext.getString(R.string.my_break_barrier_rank), bean.getScoreSort() + ""));

        viewHolder.csvMyBreakBarrierChapterScore.setValue(Integer.valueOf(bean.getScore()));

        // The divider is hidden only on the last row, e.g. position 4 of 5 chapters. The else
        // branch restores it, because a recycled holder may still be GONE from an earlier last
        // row.
        if (position == mBeans.size() - 1) {
            viewHolder.vLine.setVisibility(View.GONE);
        } else {
            viewHolder.vLine.setVisibility(View.VISIBLE);
        }

        // Listeners are replaced on every bind and capture the position given to this bind, which
        // is what each callback reports.
        viewHolder.tvMyBreakBarrierItemLookRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickLookRank(position);
                }
            }
        });

        viewHolder.tvMyBreakBarrierItemLookError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickLookError(position);
                }
            }
        });

        viewHolder.tvMyBreakBarrierItemRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickRestart(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_my_break_barrier_item_chapter_no)
        TextView tvMyBreakBarrierItemChapterNo;
        @BindView(R.id.tv_my_break_barrier_item_chapter_name)
        TextView tvMyBreakBarrierItemChapterName;
        @BindView(R.id.tv_my_break_barrier_item_chapter_lesson_time)
        TextView tvMyBreakBarrierItemChapterLessonTime;
        @BindView(R.id.tv_my_break_barrier_item_chapter_rank)
        TextView tvMyBreakBarrierItemChapterRank;
        @BindView(R.id.csv_my_break_barrier_chapter_score)
        CircleScoreView csvMyBreakBarrierChapterScore;
        @BindView(R.id.tv_my_break_barrier_item_look_rank)
        TextView tvMyBreakBarrierItemLookRank;
        @BindView(R.id.tv_my_break_barrier_item_look_error)
        TextView tvMyBreakBarrierItemLookError;
        @BindView(R.id.tv_my_break_barrier_item_restart)
        TextView tvMyBreakBarrierItemRestart;
        @BindView(R.id.v_my_break_barrier_item_chapter_line)
        View vLine;

        View contentView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contentView = itemView;
        }
    }

    /**
     * Callbacks for the three row buttons; each receives the position the row was bound at.
     */
    public interface OnItemClickListener {

        void onClickLookError(int position);

        void onClickLookRank(int position);

        void onClickRestart(int position);
    }
}
