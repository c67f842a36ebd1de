/*
 * Connects BreakBarrierFragment's annotated fields to views in an inflated layout and forwards
 * clicks on the back and next buttons to its onClick. The constructor looks up every view and
 * fails if an id is missing or has the wrong type. unbind later clears the fields and detaches
 * both click listeners, and may run only once.
 */
package com.welrato.market.shoppingguide.module.business_college.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.TimeDownView;

public class BreakBarrierFragment_ViewBinding implements Unbinder {
  private BreakBarrierFragment target;

  /**
   * Kept so unbind can remove the back button's listener after the fragment's field is cleared.
   */
  private View previewView;

  private View nextView;

  public BreakBarrierFragment_ViewBinding(final BreakBarrierFragment target, View source) {
    this.target = target;

    // Reused for the two clickable views, each of which needs both a field and a listener.
    View view;
    target.tvBreakBarrierTimeDown = Utils.findRequiredViewAsType(source, R.id.tv_break_barrier_time_down, "field 'tvBreakBarrierTimeDown'", TimeDownView.class);
    target.tvBreakBarrierQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_break_barrier_question_title, "field 'tvBreakBarrierQuestionTitle'", TextView.class);
    target.rvBreakBarrierQuestion = Utils.findRequiredViewAsType(source, R.id.rv_break_barrier_question, "field 'rvBreakBarrierQuestion'", RecyclerView.class);
    // The description names both the field and the method, so a missing view yields an error
    // saying what needed it.
    view = Utils.findRequiredView(source, R.id.tv_break_barrier_preview, "field 'tvBreakBarrierPreview' and method 'onClick'");
    target.tvBreakBarrierPreview = Utils.castView(view, R.id.tv_break_barrier_preview, "field 'tvBreakBarrierPreview'", TextView.class);
    previewView = view;
    // DebouncingOnClickListener ignores clicks arriving right after an accepted one, so a quick
    // double tap does not move two pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_break_barrier_question_next, "field 'tvBreakBarrierQuestionNext' and method 'onClick'");
    target.tvBreakBarrierQuestionNext = Utils.castView(view, R.id.tv_break_barrier_question_next, "field 'tvBreakBarrierQuestionNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBreakBarrierType = Utils.findRequiredViewAsType(source, R.id.tv_break_barrier_type, "field 'tvBreakBarrierType'", TextView.class);
  }

  @Override
  public void unbind() {
    BreakBarrierFragment target = this.target;
    // Because target is nulled first, a second unbind fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBreakBarrierTimeDown = null;
    target.tvBreakBarrierQuestionTitle = null;
    target.rvBreakBarrierQuestion = null;
    target.tvBreakBarrierPreview = null;
    target.tvBreakBarrierQuestionNext = null;
    target.tvBreakBarrierType = null;

    // Removing the listeners stops the views from holding a callback that reaches the fragment.
    previewView.setOnClickListener(null);
    previewView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
