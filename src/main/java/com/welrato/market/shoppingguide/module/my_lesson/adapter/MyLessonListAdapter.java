/*
 * Shows the user's courses as cards, each with a title, chapter count, rounded cover image and a
 * nested list of that course's chapters. onBindViewHolder fills a card from the bean at its
 * position. It then creates a fresh MyLessonChapterAdapter over that course's chapter list and
 * sets it on the card's inner RecyclerView. A tap on a card is forwarded to the listener given to
 * setOnItemClickListener, if one is set, with the position from that bind.
 */
package com.welrato.market.shoppingguide.module.my_lesson.adapter;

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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.my_lesson.bean.MyLessonBean;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;

import java.util.List;

public class MyLessonListAdapter extends RecyclerView.Adapter<MyLessonListAdapter.ViewHolder> {

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private Context mContext;
    private List<MyLessonBean.DataBean.ContentBean> mBeans;
    private OnItemClickListener onItemClickListener;

    /**
     * Holds the chapter adapter made by the most recent bind; each bind overwrites it.
     */
    private MyLessonChapterAdapter mAdapter;

    public MyLessonListAdapter(Context context, List<MyLessonBean.DataBean.ContentBean> beans) {
        this.mContext = context;
        this.mBeans = beans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View convertView;
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_my_lesson_list, parent, false);

        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MyLessonBean.DataBean.ContentBean bean = mBeans.get(position);
        holder.tvMyLessonListItemTitle.setText(bean.getCourseName());
        // The chapter count is turned into text and substituted into the chapter-number string
        // resource.
        holder.tvMyLessonListItemChapterNumber.setText(String.format(mContext.getString(R.string.my_lesson_chapter_number), bean.getChapterCnts() + ""));
        // Glide scales the cover with fitCenter, then rounds its corners with a 5 dp radius
        // converted to pixels. For example, that is about 15 px on a screen of density 3.
        Glide.with(mContext).load(bean.getCourseHeadUrl()).fitCenter().apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dp2px(5)))).into(holder.rivMyLessonListItem);

        // A new chapter adapter is made on each bind because a recycled card may now show a
        // different course. The adapter reads that course's chapter list directly.
        mAdapter = new MyLessonChapterAdapter(mContext, bean.getChapterExDtoList());
        RecyclerViewUtils.initRecyclerView(mContext, holder.rvMyLessonListItem, 0, R.color.bg_color);
        holder.rvMyLessonListItem.setAdapter(mAdapter);

        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, a tap on the card does nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBeans.size();
    }

    /**
     * The holder's fields are filled by ButterKnife.bind in the constructor. contentView is the
     * whole card and receives the click.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_my_lesson_list_item_title)
        TextView tvMyLessonListItemTitle;
        @BindView(R.id.tv_my_lesson_list_item_chapter_number)
        TextView tvMyLessonListItemChapterNumber;
        @BindView(R.id.riv_my_lesson_list_item)
        ImageView rivMyLessonListItem;
        @BindView(R.id.rv_my_lesson_list_item)
        RecyclerView rvMyLessonListItem;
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
