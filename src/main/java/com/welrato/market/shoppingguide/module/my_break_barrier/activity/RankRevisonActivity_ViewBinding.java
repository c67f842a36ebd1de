/*
 * Connects RankRevisonActivity's annotated fields to views found under a source view, and routes
 * back-button clicks to its onClick. unbind reverses this. It throws if it is called twice, nulls
 * every bound field and detaches the click listener.
 */
package com.welrato.market.shoppingguide.module.my_break_barrier.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.RoundImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RankRevisonActivity_ViewBinding implements Unbinder {
  private RankRevisonActivity target;

  /**
   * Keeps a reference to the back-button view so unbind can remove its click listener.
   */
  private View view7f0a0214;

  @UiThread
  public RankRevisonActivity_ViewBinding(RankRevisonActivity target) {
    // Looks up the views under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankRevisonActivity_ViewBinding(final RankRevisonActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, so a layout change that drops the view fails
    // at bind time.
    view = Utils.findRequiredView(source, R.id.iv_rank_back, "field 'ivRankBack' and method 'onClick'");
    target.ivRankBack = Utils.castView(view, R.id.iv_rank_back, "field 'ivRankBack'", ImageView.class);
    view7f0a0214 = view;
    // The debouncing listener drops repeated clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivRankTop = Utils.findRequiredViewAsType(source, R.id.iv_rank_top, "field 'ivRankTop'", ImageView.class);
    target.rivRankMyHeader = Utils.findRequiredViewAsType(source, R.id.riv_rank_my_header, "field 'rivRankMyHeader'", RoundImageView.class);
    target.tvRankMyName = Utils.findRequiredViewAsType(source, R.id.tv_rank_my_name, "field 'tvRankMyName'", TextView.class);
    target.tvRankMyRank = Utils.findRequiredViewAsType(source, R.id.tv_rank_my_rank, "field 'tvRankMyRank'", TextView.class);
    target.tvRankMyScore = Utils.findRequiredViewAsType(source, R.id.tv_rank_my_score, "field 'tvRankMyScore'", TextView.class);
    target.rvRank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rvRank'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.miCourseDetail = Utils.findRequiredViewAsType(source, R.id.mi_course, "field 'miCourseDetail'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankRevisonActivity target = this.target;
    // A second unbind is rejected, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRankBack = null;
    target.ivRankTop = null;
    target.rivRankMyHeader = null;
    target.tvRankMyName = null;
    target.tvRankMyRank = null;
    target.tvRankMyScore = null;
    target.rvRank = null;
    target.tvTime = null;
    target.miCourseDetail = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // click callback.
    view7f0a0214.setOnClickListener(null);
    view7f0a0214 = null;
  }
}
