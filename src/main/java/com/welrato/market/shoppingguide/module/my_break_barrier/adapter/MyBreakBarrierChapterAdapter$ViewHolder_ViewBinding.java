/*
 * Binds the child views of a chapter row into the fields of
 * MyBreakBarrierChapterAdapter.ViewHolder by looking each one up by resource id in the row view,
 * and clears them again in unbind. The constructor fills all nine fields at once. A lookup fails
 * if its id is missing from the row or the view has another type. unbind works only once per
 * binding: it drops the held target first, so a second call finds null and throws.
 */
package com.welrato.market.shoppingguide.module.my_break_barrier.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.CircleScoreView;

public class MyBreakBarrierChapterAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private MyBreakBarrierChapterAdapter.ViewHolder target;

  @UiThread
  public MyBreakBarrierChapterAdapter$ViewHolder_ViewBinding(MyBreakBarrierChapterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description is only used in the error raised when the id is absent or the
    // found view cannot be cast to TextView.
    target.tvMyBreakBarrierItemChapterNo = Utils.findRequiredViewAsType(source, R.id.tv_my_break_barrier_item_chapter_no, "field 'tvMyBreakBarrierItemChapterNo'", TextView.class);
    target.tvMyBreakBarrierItemChapterName = Utils.findRequiredViewAsType(source, R.id.tv_my_break_barrier_item_chapter_name, "field 'tvMyBreakBarrierItemChapterName'", TextView.class);
    target.tvMyBreakBarrierItemChapterLessonTime = Utils.findRequiredViewAsType(source, R.id.tv_my_break_barrier_item_chapter_lesson_time, "field 'tvMyBreakBarrierItemChapterLessonTime'", TextView.class);
    target.tvMyBreakBarrierItemChapterRank = Utils.findRequiredViewAsType(source, R.id.tv_my_break_barrier_item_chapter_rank, "field 'tvMyBreakBarrierItemChapterRank'", TextView.class);
    target.csvMyBreakBarrierChapterScore = Utils.findRequiredViewAsType(source, R.id.csv_my_break_barrier_chapter_score, "field 'csvMyBreakBarrierChapterScore'", CircleScoreView.class);
    target.tvMyBreakBarrierItemLookRank = Utils.findRequiredViewAsType(source, R.id.tv_my_break_barrier_item_look_rank, "field 'tvMyBreakBarrierItemLookRank'", TextView.class);
    target.tvMyBreakBarrierItemLookError = Utils.findRequiredViewAsType(source, R.id.tv_my_break_barrier_item_look_error, "field 'tvMyBreakBarrierItemLookError'", TextView.class);
    target.tvMyBreakBarrierItemRestart = Utils.findRequiredViewAsType(source, R.id.tv_my_break_barrier_item_restart, "field 'tvMyBreakBarrierItemRestart'", TextView.class);
    // Bound as a plain View with no type check, since the adapter only changes its visibility.
    target.vLine = Utils.findRequiredView(source, R.id.v_my_break_barrier_item_chapter_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBreakBarrierChapterAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is released before the fields are nulled, so the binding stops holding the
    // holder even while it clears it.
    this.target = null;

    target.tvMyBreakBarrierItemChapterNo = null;
    target.tvMyBreakBarrierItemChapterName = null;
    target.tvMyBreakBarrierItemChapterLessonTime = null;
    target.tvMyBreakBarrierItemChapterRank = null;
    target.csvMyBreakBarrierChapterScore = null;
    target.tvMyBreakBarrierItemLookRank = null;
    target.tvMyBreakBarrierItemLookError = null;
    target.tvMyBreakBarrierItemRestart = null;
    target.vLine = null;
  }
}
