/*
 * Connects ClockInRecordPicAdapter.ViewHolder's rivPic field to the riv_pic view inside the item's
 * view. findRequiredViewAsType fails if that view is missing or has the wrong type. unbind nulls
 * the field and drops the target, and a second unbind throws IllegalStateException.
 */
package com.welrato.market.shoppingguide.module.clock_in.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.RoundImageView;

public class ClockInRecordPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClockInRecordPicAdapter.ViewHolder target;

  @UiThread
  public ClockInRecordPicAdapter$ViewHolder_ViewBinding(ClockInRecordPicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rivPic = Utils.findRequiredViewAsType(source, R.id.riv_pic, "field 'rivPic'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockInRecordPicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivPic = null;
  }
}
