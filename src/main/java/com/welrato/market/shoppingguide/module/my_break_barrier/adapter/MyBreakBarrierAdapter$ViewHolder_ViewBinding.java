/*
 * Connects the cover image, title, chapter count and nested RecyclerView of a
 * MyBreakBarrierAdapter row to its ViewHolder fields, and nulls them on unbind. Each lookup throws
 * if the view is absent.
 */
package com.welrato.market.shoppingguide.module.my_break_barrier.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.RoundImageView;

public class MyBreakBarrierAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyBreakBarrierAdapter.ViewHolder target;

  @UiThread
  public MyBreakBarrierAdapter$ViewHolder_ViewBinding(MyBreakBarrierAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rivMyBreakBarrierItem = Utils.findRequiredViewAsType(source, R.id.riv_my_break_barrier_item, "field 'rivMyBreakBarrierItem'", RoundImageView.class);
    target.tvMyBreakBarrierItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_break_barrier_item_title, "field 'tvMyBreakBarrierItemTitle'", TextView.class);
    target.tvMyBreakBarrierItemChapterNumber = Utils.findRequiredViewAsType(source, R.id.tv_my_break_barrier_item_chapter_number, "field 'tvMyBreakBarrierItemChapterNumber'", TextView.class);
    target.rvMyBreakBarrierItem = Utils.findRequiredViewAsType(source, R.id.rv_my_break_barrier_item, "field 'rvMyBreakBarrierItem'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBreakBarrierAdapter.ViewHolder target = this.target;
    // A second unbind throws because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivMyBreakBarrierItem = null;
    target.tvMyBreakBarrierItemTitle = null;
    target.tvMyBreakBarrierItemChapterNumber = null;
    target.rvMyBreakBarrierItem = null;
  }
}
