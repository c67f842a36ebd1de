/*
 * Connects a VideoListAdapter.ViewHolder's fields to the views inside one inflated item. The
 * constructor looks up each view by id in source and casts it to the field's type, and unbind sets
 * the fields back to null. A binding may be unbound only once.
 */
package com.welrato.market.shoppingguide.module.video.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.RoundAngleImageView;

public class VideoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoListAdapter.ViewHolder target;

  public VideoListAdapter$ViewHolder_ViewBinding(VideoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type, and the
    // quoted field name is used in that error message.
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.ivVideoBg = Utils.findRequiredViewAsType(source, R.id.iv_video_bg, "field 'ivVideoBg'", RoundAngleImageView.class);
    target.ivVideoIcon = Utils.findRequiredViewAsType(source, R.id.iv_video_icon, "field 'ivVideoIcon'", ImageView.class);
    target.ivVideoShow = Utils.findRequiredViewAsType(source, R.id.iv_video_show, "field 'ivVideoShow'", ImageView.class);
    target.rvVideoCl = Utils.findRequiredViewAsType(source, R.id.rv_video_cl, "field 'rvVideoCl'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVideoTitle = null;
    target.ivVideoBg = null;
    target.ivVideoIcon = null;
    target.ivVideoShow = null;
    target.rvVideoCl = null;
  }
}
