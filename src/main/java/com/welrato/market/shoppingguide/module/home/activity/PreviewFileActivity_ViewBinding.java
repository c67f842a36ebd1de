/*
 * Puts a preview activity's layout and title views into its fields, and sends taps on the back
 * view to its onViewClicked through a listener that drops rapid repeat clicks. The back view is
 * kept in a field so unbind can detach that listener. unbind nulls the fields and throws if it is
 * called a second time.
 */
package com.welrato.market.shoppingguide.module.home.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class PreviewFileActivity_ViewBinding implements Unbinder {
  private PreviewFileActivity target;

  private View ivBackView;

  @UiThread
  public PreviewFileActivity_ViewBinding(PreviewFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewFileActivity_ViewBinding(final PreviewFileActivity target, View source) {
    this.target = target;

    target.rlPreviewFile = Utils.findRequiredViewAsType(source, R.id.rl_preview_file, "field 'rlPreviewFile'", RelativeLayout.class);
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    View view;
    // Only the view itself is required here, since no field receives it; the message names the
    // method that depends on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPreviewFile = null;
    target.tvTabTitle = null;

    // Removing the listener drops its reference to the activity, so a view that outlives the
    // binding no longer calls into it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
