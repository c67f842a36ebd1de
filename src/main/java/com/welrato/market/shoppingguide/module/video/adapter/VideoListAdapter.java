/*
 * Renders each VideoListBean.DataBean as a collapsible catalogue row with a title, background and
 * icon images, and a nested list of its children. Tapping a row flips the bean's show flag and
 * toggles the nested list. Clicks inside the nested list are forwarded to the single
 * OnItemClickListener set on this adapter. The list passed to the constructor is kept by
 * reference, so its owner can change it and then call notifyDataSetChanged.
 */
package com.welrato.market.shoppingguide.module.video.adapter;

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
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.video.bean.VideoListBean;
import com.welrato.market.shoppingguide.util.RecyclerViewUtils;
import com.welrato.market.shoppingguide.view.RoundAngleImageView;

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * This is the same list object the caller passed in and is not copied, so getItemCount and
     * binding see the caller's current contents.
     */
    private List<VideoListBean.DataBean> mBeans;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public VideoListAdapter(Context activity, List<VideoListBean.DataBean> beans) {
        mContext = activity;
        mBeans = beans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView;
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_video_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(convertView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        VideoListBean.DataBean dataBean = mBeans.get(position);
        holder.tvVideoTitle.setText(dataBean.getCatalogueName());
        Glide.with(mContext).load(dataBean.getBaseUrl()).into(holder.ivVideoBg);
        Glide.with(mContext).load(dataBean.getIconUrl()).into(holder.ivVideoIcon);
        List<VideoListBean.DataBean.ChildDataBean> children = dataBean.getChildren();


        // Each bind sets up the nested RecyclerView and gives it a new VideoChildListAdapter for
        // this bean's children, so a recycled holder never keeps the previous row's children.
        RecyclerViewUtils.initRecyclerView(mContext,holder.rvVideoCl);
        VideoChildListAdapter videoChildListAdapter = new VideoChildListAdapter(mContext, children);
        holder.rvVideoCl.setAdapter(videoChildListAdapter);
        // The lambda reads onItemClickListener at click time, so a listener set after binding
        // still receives the click. With no listener set, the click is dropped.
        videoChildListAdapter.setOnItemClickListener((name, id) -> {
            if (onItemClickListener!=null){
                onItemClickListener.onClickItem(name,id);
            }
        });

        // The nested list's visibility and the toggle icon are restored from the bean, so the
        // expanded state survives scrolling. The ic_video_unshow icon marks an expanded row.
        holder.rvVideoCl.setVisibility(dataBean.isShow() ? View.VISIBLE : View.GONE);
        holder.ivVideoShow.setImageResource(dataBean.isShow() ? R.mipmap.ic_video_unshow : R.mipmap.ic_video_show);
        holder.contentView.setOnClickListener(v->{
            // The bind applies the stored visibility above, so a recycled holder matches its bean.
            if (dataBean.isShow()){
                dataBean.setShow(false);
                holder.rvVideoCl.setVisibility(View.GONE);
                holder.ivVideoShow.setImageResource(R.mipmap.ic_video_show);
            }else{
                dataBean.setShow(true);
                holder.rvVideoCl.setVisibility(View.VISIBLE);
                holder.ivVideoShow.setImageResource(R.mipmap.ic_video_unshow);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_video_title)
        TextView tvVideoTitle;
        @BindView(R.id.iv_video_bg)
        RoundAngleImageView ivVideoBg;
        @BindView(R.id.iv_video_icon)
        ImageView ivVideoIcon;
        @BindView(R.id.iv_video_show)
        ImageView ivVideoShow;
        @BindView(R.id.rv_video_cl)
        RecyclerView rvVideoCl;
        View contentView;

        public ViewHolder(View itemView) {
            super(itemView);
            // contentView keeps the whole item view as the tap target for the expand toggle.
            ButterKnife.bind(this, itemView);
            contentView = itemView;
        }
    }

    public interface OnItemClickListener{
        void onClickItem(String name,String id);
    }
}
