/*
 * Lists courses, one row each, with a cover image, name, chapter count and a nested list of
 * chapters built by MyBreakBarrierChapterAdapter. A tap on the row, or a rank, error or restart
 * action inside a chapter, is forwarded to a single outer listener. That listener receives the
 * course position plus, for chapter actions, the chapter position. The listener may be set at any
 * time, because each callback checks it when it fires.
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

import com.bumptech.glide.Glide;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.my_lesson.bean.MyLessonBean;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;
import com.welrato.market.shoppingguide.view.RoundImageView;

import java.util.List;

public class MyBreakBarrierAdapter extends RecyclerView.Adapter<MyBreakBarrierAdapter.ViewHolder> {
    private List<MyLessonBean.DataBean.ContentBean> mBeans;
    private Context mContext;
    /**
     * Replaced on every bind, so it refers to the chapter adapter of whichever row was bound most
     * recently.
     */
    private MyBreakBarrierChapterAdapter mAdapter;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public MyBreakBarrierAdapter(Context mContext, List<MyLessonBean.DataBean.ContentBean> list) {
        this.mContext = mContext;
        this.mBeans = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_break_barrier, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyLessonBean.DataBean.ContentBean MyLessonBean = mBeans.get(position);
        holder.tvMyBreakBarrierItemTitle.setText(MyLessonBean.getCourseName());
        // The chapter count is converted to a string and inserted into the
        // my_lesson_chapter_number format.
        holder.tvMyBreakBarrierItemChapterNumber.setText(String.format(mContext.getString(R.string.my_lesson_chapter_number), "" + MyLessonBean.getChapterCnts()));
        Glide.with(mContext)
                .load(MyLessonBean.getCourseHeadUrl())
                .into(holder.rivMyBreakBarrierItem);
        //设置子recyclerView的适配器
        mAdapter = new MyBreakBarrierChapterAdapter(mContext, MyLessonBean.getChapterExDtoList());
        // The nested list is set up again on every bind, including for recycled holders, before it
        // gets its new adapter.
        RecyclerViewUtils.initRecyclerView(mContext, holder.rvMyBreakBarrierItem, 0, R.color.bg_color);
        holder.rvMyBreakBarrierItem.setAdapter(mAdapter);

        //整条item的点击事件
        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set. position is the value captured when
                // the row was bound.
                if (onItemClickListener != null) {
                    onItemClickListener.onClickItem(position);
                }
            }
        });

        //子adapter的点击事件
        mAdapter.setOnItemClickListener(new MyBreakBarrierChapterAdapter.OnItemClickListener() {
            @Override
            public void onClickLookRank(int positionIn) {
                // Tapping rank on chapter 2 of the course in row 0 calls onClickLookRank(0, 2).
                if (onItemClickListener != null) {
                    onItemClickListener.onClickLookRank(position, positionIn);
                }
            }

            @Override
            public void onClickLookError(int positionIn) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickLookError(position, positionIn);
                }
            }

            @Override
            public void onClickRestart(int positionIn) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickRestart(position, positionIn);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per course in the list handed to the constructor.
        return mBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View contentView;

        @BindView(R.id.riv_my_break_barrier_item)
        RoundImageView rivMyBreakBarrierItem;

        @BindView(R.id.tv_my_break_barrier_item_title)
        TextView tvMyBreakBarrierItemTitle;

        @BindView(R.id.tv_my_break_barrier_item_chapter_number)
        TextView tvMyBreakBarrierItemChapterNumber;

        @BindView(R.id.rv_my_break_barrier_item)
        RecyclerView rvMyBreakBarrierItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contentView = itemView;
        }
    }

    /**
     * Receives row clicks with the course position, and chapter actions with the course position
     * followed by the chapter position.
     */
    public interface OnItemClickListener {
        void onClickItem(int position);

        void onClickLookRank(int position, int positionIn);

        void onClickLookError(int position, int positionIn);

        void onClickRestart(int position, int positionIn);
    }
}
