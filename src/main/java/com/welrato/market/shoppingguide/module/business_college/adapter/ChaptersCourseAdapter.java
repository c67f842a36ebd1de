/*
 * Lists the chapters of a course, one row per bean, showing each chapter's sort name, name and
 * score. Every row gets the same unlocked icon, background and visible score area whatever its
 * data. A tap hands the row position to the optional listener.
 */
package com.welrato.market.shoppingguide.module.business_college.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.business_college.bean.ChaptersCourseBean;

import java.util.List;

public class ChaptersCourseAdapter extends RecyclerView.Adapter<ChaptersCourseAdapter.ViewHolder> {
    private List<ChaptersCourseBean.DataBean.ContentBean> mBeans;
    private Context mContext;
    private RequestOptions options;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ChaptersCourseAdapter(Context context, List<ChaptersCourseBean.DataBean.ContentBean> beans){
        this.mContext = context;
        this.mBeans = beans;
        this.options = RequestOptions.centerCropTransform();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(mContext).inflate(
                R.layout.item_chapters_course,parent,false
        );
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder( ViewHolder holder , final int position) {
        ChaptersCourseBean.DataBean.ContentBean bean = mBeans.get(position);

        // These three settings are the same for every bean, so each row looks unlocked with its
        // score shown.
        holder.ivChaptersCourseItem.setImageResource(R.mipmap.ic_open_lock_color);
        holder.llChaptersCourseItem.setBackgroundResource(R.drawable.corner_yellow_left_6_bg);
        holder.llChaptersCourseItemScore.setVisibility(View.VISIBLE);

        holder.tvChaptersCourseItemPage.setText(bean.getChapterSortName());
        holder.tvChaptersCourseItemName.setText(bean.getName());
        // Appending an empty string turns the score into its text form before it is shown, so for
        // example 80 becomes "80".
        holder.tvChaptersCourseItemScore.setText(bean.getScore() + "");

        //条目的点击事件
        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the tap is ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the given list on each call, so the list must not be null.
        return mBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_chapters_course_item)
        ImageView ivChaptersCourseItem;
        @BindView(R.id.tv_chapters_course_item_page)
        TextView tvChaptersCourseItemPage;
        @BindView(R.id.tv_chapters_course_item_name)
        TextView tvChaptersCourseItemName;
        @BindView(R.id.tv_chapters_course_item_score)
        TextView tvChaptersCourseItemScore;
        @BindView(R.id.ll_chapters_course_item)
        LinearLayout llChaptersCourseItem;
        @BindView(R.id.ll_chapters_course_item_score)
        LinearLayout llChaptersCourseItemScore;

        /**
         * The row's root view, so a tap anywhere on the row counts.
         */
        View contentView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Keeps the root view after binding so the click listener can be attached to the whole
            // row.
            this.contentView = itemView;
        }
    }

    // 点击条目接口
    public interface OnItemClickListener {
        /**
         * Receives the adapter position of the tapped row.
         */
        void onClickItem(int position);
    }
}
