package com.welrato.market.shoppingguide.module.video_play.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.video_detail.bean.CalaBean;
import com.welrato.market.shoppingguide.view.SharePupDialog;
import com.welrato.market.shoppingguide.view.VideoPlayer;

import java.util.List;

/**
 * Full-screen video pages: each page plays one video and offers like, collect, download, share
 * and copy-link actions. Like and collect report the current state ("1" set) and then flip it.
 */
public class VideoPlayListAdapter extends RecyclerView.Adapter<VideoPlayListAdapter.ViewHolder> {
    private static final int COLOR_ON = Color.parseColor("#FF5C63");
    private static final int COLOR_OFF = Color.parseColor("#FFFFFF");

    private final Context mContext;
    private final List<CalaBean.DataBean.Content> mBeans;
    private OnStateClickListener onLikeClickListener;
    private OnStateClickListener onCollectClickListener;
    private OnDownLoadClickListener onDownLoadClickListener;
    private OnShareClickListener onShareClickListener;
    private OnCopyClickListener onCopyClickListener;

    public VideoPlayListAdapter(Context context, List<CalaBean.DataBean.Content> beans, FragmentManager fragmentManager) {
        mContext = context;
        mBeans = beans;
    }

    public void setOnLikeClickListener(OnStateClickListener listener) {
        onLikeClickListener = listener;
    }

    public void setOnCollectClickListener(OnStateClickListener listener) {
        onCollectClickListener = listener;
    }

    public void setOnDownLoadClickListener(OnDownLoadClickListener listener) {
        onDownLoadClickListener = listener;
    }

    public void setOnShareClickListener(OnShareClickListener listener) {
        onShareClickListener = listener;
    }

    public void setOnCopyClickListener(OnCopyClickListener listener) {
        onCopyClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_video_play, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final CalaBean.DataBean.Content content = mBeans.get(position);
        holder.videoPlayer.setUp(content.getVideoUrl(), "");
        Glide.with(mContext).load(content.getVideoFace()).into(holder.videoPlayer.posterImageView);
        holder.tvName.setText(content.getName());
        holder.tvDesc.setText(content.getVideoDesc());
        holder.ivLike.setColorFilter("1".equals(content.getIsLove()) ? COLOR_ON : COLOR_OFF);
        holder.ivCollect.setColorFilter("1".equals(content.getIsColl()) ? COLOR_ON : COLOR_OFF);
        holder.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String state = content.getIsLove();
                if (onLikeClickListener != null) {
                    onLikeClickListener.onClick(content.getVideoId(), state, holder.ivLike);
                }
                content.setIsLove("1".equals(state) ? "0" : "1");
            }
        });
        holder.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String state = content.getIsColl();
                if (onCollectClickListener != null) {
                    onCollectClickListener.onClick(content.getVideoId(), state, holder.ivCollect);
                }
                content.setIsColl("1".equals(state) ? "0" : "1");
            }
        });
        holder.ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDownLoadClickListener != null) {
                    onDownLoadClickListener.onClick(content.getVideoId(), content.getVideoUrl());
                }
            }
        });
        holder.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCopyClickListener != null) {
                    onCopyClickListener.onClick(content.getVideoUrl());
                }
            }
        });
        holder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare(content);
            }
        });
    }

    private void showShare(final CalaBean.DataBean.Content content) {
        SharePupDialog dialog = new SharePupDialog(mContext, R.layout.dialog_share_pup, R.id.tv_cancel, R.id.iv_wechat,
                R.id.iv_share_wx_moment, R.id.iv_share_weibo, R.id.iv_share_qq);
        dialog.setOnBottomItemClickListener(new SharePupDialog.OnBottomItemClickListener() {
            @Override
            public void onBtnClick(SharePupDialog dialog, View view) {
                SHARE_MEDIA platform = null;
                int id = view.getId();
                if (id == R.id.iv_wechat) {
                    platform = SHARE_MEDIA.WEIXIN;
                } else if (id == R.id.iv_share_wx_moment) {
                    platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                } else if (id == R.id.iv_share_weibo) {
                    platform = SHARE_MEDIA.SINA;
                } else if (id == R.id.iv_share_qq) {
                    platform = SHARE_MEDIA.QQ;
                }
                dialog.dismiss();
                if (platform != null && onShareClickListener != null) {
                    onShareClickListener.onClick(content, platform);
                }
            }
        });
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return mBeans == null ? 0 : mBeans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public VideoPlayer videoPlayer;
        TextView tvName;
        TextView tvDesc;
        ImageView ivLike;
        ImageView ivCollect;
        ImageView ivDownload;
        ImageView ivShare;
        TextView tvCopy;

        public ViewHolder(View itemView) {
            super(itemView);
            videoPlayer = itemView.findViewById(R.id.vp_item_video_play);
            tvName = itemView.findViewById(R.id.tv_item_video_play_name);
            tvDesc = itemView.findViewById(R.id.tv_item_video_play_desc);
            ivLike = itemView.findViewById(R.id.iv_item_video_play_like);
            ivCollect = itemView.findViewById(R.id.iv_item_video_play_collect);
            ivDownload = itemView.findViewById(R.id.iv_item_video_play_download);
            ivShare = itemView.findViewById(R.id.iv_item_video_play_share);
            tvCopy = itemView.findViewById(R.id.tv_item_video_play_copy);
        }
    }

    public interface OnStateClickListener {
        void onClick(String id, String type, ImageView imageView);
    }

    public interface OnDownLoadClickListener {
        void onClick(String id, String url);
    }

    public interface OnShareClickListener {
        void onClick(CalaBean.DataBean.Content content, SHARE_MEDIA platform);
    }

    public interface OnCopyClickListener {
        void onClick(String text);
    }
}
