/*
 * Fills VideoDetailActivity's five @BindView fields with views looked up by id under a root view,
 * and sets them back to null on unbind. The one-argument constructor uses the window's decor view
 * as root, so setContentView must already have run. Each lookup fails with the field's name in the
 * message if the id is missing or has the wrong type.
 */
package com.welrato.market.shoppingguide.module.video_detail.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private VideoDetailActivity target;

  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoDetailActivity_ViewBinding(VideoDetailActivity target, View source) {
    this.target = target;

    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.tbVideoDetail = Utils.findRequiredViewAsType(source, R.id.tb_video_detail, "field 'tbVideoDetail'", Toolbar.class);
    target.flVideoDetail = Utils.findRequiredViewAsType(source, R.id.fl_video_detail, "field 'flVideoDetail'", TagFlowLayout.class);
    target.miVideodetail = Utils.findRequiredViewAsType(source, R.id.mi_video_detail, "field 'miVideodetail'", MagicIndicator.class);
    target.vpVideodetailContent = Utils.findRequiredViewAsType(source, R.id.vp_videodetail_content, "field 'vpVideodetailContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    VideoDetailActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabTitle = null;
    target.tbVideoDetail = null;
    target.flVideoDetail = null;
    target.miVideodetail = null;
    target.vpVideodetailContent = null;
  }
}
