/*
 * Finds the three views marked with @BindView in VideoFragment by id in the inflated root, casts
 * them and stores them in the fragment's fields. unbind sets those fields back to null.
 */
package com.welrato.market.shoppingguide.module.video_detail.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.GridViewWithHeaderAndFooter;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or the view has another type,
    // and the field name appears in the message.
    target.gvVideoList = Utils.findRequiredViewAsType(source, R.id.gv_video_list, "field 'gvVideoList'", GridViewWithHeaderAndFooter.class);
    target.sflVideoList = Utils.findRequiredViewAsType(source, R.id.sfl_video_list, "field 'sflVideoList'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    VideoFragment target = this.target;
    // unbind clears target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvVideoList = null;
    target.sflVideoList = null;
    target.emptyView = null;
  }
}
