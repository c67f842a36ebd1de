package com.welrato.market.shoppingguide.module.my_break_barrier.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.RoundImageView;

/**
 * Links RankActivity's annotated fields to views by id and attaches a debounced click on
 * iv_rank_back that calls onClick with the clicked view. unbind nulls every field, removes the
 * listener and releases the target, and it may run only once.
 */
public class RankActivity_ViewBinding implements Unbinder {
  private RankActivity target;

  private View view7f0a0214;

  public RankActivity_ViewBinding(RankActivity target) {
    // The default source is the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RankActivity_ViewBinding(final RankActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the ivRankBack field and the click binding.
    view = Utils.findRequiredView(source, R.id.iv_rank_back, "field 'ivRankBack' and method 'onClick'");
    // castView checks the already found view against ImageView and throws if the type does not
    // match.
    target.ivRankBack = Utils.castView(view, R.id.iv_rank_back, "field 'ivRankBack'", ImageView.class);
    view7f0a0214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so RankActivity.onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.ivRankTop = Utils.findRequiredViewAsType(source, R.id.iv_rank_top, "field 'ivRankTop'", ImageView.class);
    target.rivRankMyHeader = Utils.findRequiredViewAsType(source, R.id.riv_rank_my_header, "field 'rivRankMyHeader'", RoundImageView.class);
    target.tvRankMyName = Utils.findRequiredViewAsType(source, R.id.tv_rank_my_name, "field 'tvRankMyName'", TextView.class);
    target.tvRankMyRank = Utils.findRequiredViewAsType(source, R.id.tv_rank_my_rank, "field 'tvRankMyRank'", TextView.class);
    target.tvRankMyScore = Utils.findRequiredViewAsType(source, R.id.tv_rank_my_score, "field 'tvRankMyScore'", TextView.class);
    target.rvRank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rvRank'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RankActivity target = this.target;
    // Calling unbind again after bindings were cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRankBack = null;
    target.ivRankTop = null;
    target.rivRankMyHeader = null;
    target.tvRankMyName = null;
    target.tvRankMyRank = null;
    target.tvRankMyScore = null;
    target.rvRank = null;

    // The listener is removed through the saved view, because ivRankBack has already been set to
    // null above.
    view7f0a0214.setOnClickListener(null);
    view7f0a0214 = null;
  }
}
