/*
 * Binds the eight view fields of InsureAdapter.ViewHolder to the views found by id in an inflated
 * row, and later clears them again. The constructor looks up each id in the source view and casts
 * it to the field's type; ButterKnife's Utils.findRequiredViewAsType throws if the view is absent
 * or has another type. unbind may run only once after construction, because it drops its reference
 * to the holder before nulling the fields.
 */
package com.welrato.market.shoppingguide.module.insure.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class InsureAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private InsureAdapter.ViewHolder target;

  @UiThread
  public InsureAdapter$ViewHolder_ViewBinding(InsureAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field description is what appears in the error message if this id is missing from
    // the row layout.
    target.ivInsureHeader = Utils.findRequiredViewAsType(source, R.id.iv_insure_header, "field 'ivInsureHeader'", ImageView.class);
    target.tvInsureTitle = Utils.findRequiredViewAsType(source, R.id.tv_insure_title, "field 'tvInsureTitle'", TextView.class);
    target.tvInsureNumberMonth = Utils.findRequiredViewAsType(source, R.id.tv_insure_number_month, "field 'tvInsureNumberMonth'", TextView.class);
    target.tvInsureNumberMonthToubaozhong = Utils.findRequiredViewAsType(source, R.id.tv_insure_number_month_toubaozhong, "field 'tvInsureNumberMonthToubaozhong'", TextView.class);
    target.tvInsureNumberMonthWeishangchuan = Utils.findRequiredViewAsType(source, R.id.tv_insure_number_month_weishangchuan, "field 'tvInsureNumberMonthWeishangchuan'", TextView.class);
    target.tvInsureNumberTotal = Utils.findRequiredViewAsType(source, R.id.tv_insure_number_total, "field 'tvInsureNumberTotal'", TextView.class);
    target.tvInsureNumberMonthRate = Utils.findRequiredViewAsType(source, R.id.tv_insure_number_month_rate, "field 'tvInsureNumberMonthRate'", TextView.class);
    target.llInsureNumberMonthRate = Utils.findRequiredViewAsType(source, R.id.ll_insure_number_month_rate, "field 'llInsureNumberMonthRate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsureAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be released even if the holder object itself lives on.
    target.ivInsureHeader = null;
    target.tvInsureTitle = null;
    target.tvInsureNumberMonth = null;
    target.tvInsureNumberMonthToubaozhong = null;
    target.tvInsureNumberMonthWeishangchuan = null;
    target.tvInsureNumberTotal = null;
    target.tvInsureNumberMonthRate = null;
    target.llInsureNumberMonthRate = null;
  }
}
