/*
 * Binds the success screen's name text and QR image to the activity's fields and sends clicks on
 * the submit button to its onClick. unbind reverses both steps and throws if it is called twice.
 */
package com.welrato.market.shoppingguide.module.info_submit.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class InfoSubmitSuccessActivity_ViewBinding implements Unbinder {
  private InfoSubmitSuccessActivity target;

  private View tvInfoSubmitSuccessSubmitView;

  public InfoSubmitSuccessActivity_ViewBinding(InfoSubmitSuccessActivity target) {
    // The decor view is searched as the root, so the layout must already be set or the lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public InfoSubmitSuccessActivity_ViewBinding(final InfoSubmitSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvInfoSubmitSuccessName = Utils.findRequiredViewAsType(source, R.id.tv_info_submit_success_name, "field 'tvInfoSubmitSuccessName'", TextView.class);
    target.ivSuccessQrCode = Utils.findRequiredViewAsType(source, R.id.iv_success_qr_code, "field 'ivSuccessQrCode'", ImageView.class);
    // The submit button has no activity field; it is kept here only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_info_submit_success_submit, "method 'onClick'");
    tvInfoSubmitSuccessSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InfoSubmitSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind hits the guard above.
    this.target = null;

    target.tvInfoSubmitSuccessName = null;
    target.ivSuccessQrCode = null;

    tvInfoSubmitSuccessSubmitView.setOnClickListener(null);
    tvInfoSubmitSuccessSubmitView = null;
  }
}
