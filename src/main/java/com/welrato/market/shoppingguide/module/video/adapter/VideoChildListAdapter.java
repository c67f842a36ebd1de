package com.welrato.market.shoppingguide.module.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.video.bean.VideoListBean;

import java.util.List;

/**
 * Sub-catalogues of a video catalogue; a tap reports the child's name and id.
 */
public class VideoChildListAdapter extends RecyclerView.Adapter<VideoChildListAdapter.ViewHolder> {
    private final Context mContext;
    private final List<VideoListBean.DataBean.ChildDataBean> mBeans;
    private OnItemClickListener onItemClickListener;

    public VideoChildListAdapter(Context context, List<VideoListBean.DataBean.ChildDataBean> beans) {
        mContext = context;
        mBeans = beans;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_video_child_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final VideoListBean.DataBean.ChildDataBean bean = mBeans.get(position);
        holder.tvName.setText(bean.getCatalogueName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickItem(bean.getCatalogueName(), String.valueOf(bean.getId()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mBeans == null ? 0 : mBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_video_child_name);
        }
    }

    public interface OnItemClickListener {
        void onClickItem(String name, String id);
    }
}
