package com.welrato.market.shoppingguide.module.business_college_revision.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.business_college.bean.ChaptersCourseBean;
import com.welrato.market.shoppingguide.util.ToastUtil;

import java.util.List;

/**
 * Chapters of a course in order. The size of isOks is the number of chapters passed; those and
 * the next one are open, later chapters are shown dimmed and cannot be opened yet.
 */
public class BusinessCollegeRevisonDetailAdapter extends RecyclerView.Adapter<BusinessCollegeRevisonDetailAdapter.ViewHolder> {
    private final Context mContext;
    private final List<ChaptersCourseBean.DataBean.ContentBean> mBeans;
    private final List<Integer> mIsOks;
    private OnItemClickListener onItemClickListener;

    public BusinessCollegeRevisonDetailAdapter(Context context, List<ChaptersCourseBean.DataBean.ContentBean> beans, List<Integer> isOks, int courseTypeId) {
        mContext = context;
        mBeans = beans;
        mIsOks = isOks;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_chapters_course, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ChaptersCourseBean.DataBean.ContentBean bean = mBeans.get(position);
        final boolean open = position <= (mIsOks == null ? 0 : mIsOks.size());
        holder.ivLock.setImageResource(R.mipmap.ic_open_lock_color);
        holder.llItem.setBackgroundResource(R.drawable.corner_yellow_left_6_bg);
        holder.itemView.setAlpha(open ? 1f : 0.5f);
        holder.llScore.setVisibility(open ? View.VISIBLE : View.GONE);
        holder.tvPage.setText(bean.getChapterSortName());
        holder.tvName.setText(bean.getName());
        holder.tvScore.setText(bean.getScore() + "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!open) {
                    ToastUtil.show(mContext, "请先完成前面的章节");
                } else if (onItemClickListener != null) {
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
        ImageView ivLock;
        TextView tvPage;
        TextView tvName;
        TextView tvScore;
        LinearLayout llItem;
        LinearLayout llScore;

        public ViewHolder(View itemView) {
            super(itemView);
            ivLock = itemView.findViewById(R.id.iv_chapters_course_item);
            tvPage = itemView.findViewById(R.id.tv_chapters_course_item_page);
            tvName = itemView.findViewById(R.id.tv_chapters_course_item_name);
            tvScore = itemView.findViewById(R.id.tv_chapters_course_item_score);
            llItem = itemView.findViewById(R.id.ll_chapters_course_item);
            llScore = itemView.findViewById(R.id.ll_chapters_course_item_score);
        }
    }

    public interface OnItemClickListener {
        void onClickItem(int position);
    }
}
