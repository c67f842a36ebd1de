/*
 * Binds CollsVideoActivity's annotated fields to views in its window and clears them again on
 * unbind, as the Unbinder that ButterKnife.bind returns. The one-argument constructor searches
 * from the activity's decor view.
 */
package com.welrato.market.shoppingguide.module.video_colls.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.GridViewWithHeaderAndFooter;

public class CollsVideoActivity_ViewBinding implements Unbinder {
  private CollsVideoActivity target;

  public CollsVideoActivity_ViewBinding(CollsVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollsVideoActivity_ViewBinding(CollsVideoActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is missing; the typed form
    // also checks the view's class, while emptyView is taken as a plain View.
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.tbVideoDetail = Utils.findRequiredViewAsType(source, R.id.tb_video_detail, "field 'tbVideoDetail'", Toolbar.class);
    target.gvVideoList = Utils.findRequiredViewAsType(source, R.id.gv_video_list, "field 'gvVideoList'", GridViewWithHeaderAndFooter.class);
    target.sflVideoList = Utils.findRequiredViewAsType(source, R.id.sfl_video_list, "field 'sflVideoList'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    CollsVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a second unbind hits the check above and throws
    // instead of clearing twice.
    this.target = null;

    target.tvTabTitle = null;
    target.tbVideoDetail = null;
    target.gvVideoList = null;
    target.sflVideoList = null;
    target.emptyView = null;
  }
}
