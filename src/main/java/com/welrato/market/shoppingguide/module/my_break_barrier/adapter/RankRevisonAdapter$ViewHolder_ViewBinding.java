/*
 * Wires the views of one rank row into a RankRevisonAdapter.ViewHolder: the constructor looks up
 * each id inside the given row view, checks its type and stores it in the holder's field, and
 * unbind clears those fields again.
 */
package com.welrato.market.shoppingguide.module.my_break_barrier.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.RoundImageView;

public class RankRevisonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RankRevisonAdapter.ViewHolder target;

  /**
   * Each lookup throws an exception naming the field if its id is missing from source or has a
   * different view type, so the row layout must contain all seven ids.
   */
  public RankRevisonAdapter$ViewHolder_ViewBinding(RankRevisonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivRankItemPosition = Utils.findRequiredViewAsType(source, R.id.iv_rank_item_position, "field 'ivRankItemPosition'", ImageView.class);
    target.tvRankItemPosition = Utils.findRequiredViewAsType(source, R.id.tv_rank_item_position, "field 'tvRankItemPosition'", TextView.class);
    target.rivRankItemHeader = Utils.findRequiredViewAsType(source, R.id.riv_rank_item_header, "field 'rivRankItemHeader'", RoundImageView.class);
    target.tvRankItemName = Utils.findRequiredViewAsType(source, R.id.tv_rank_item_name, "field 'tvRankItemName'", TextView.class);
    target.tvRankItemScore = Utils.findRequiredViewAsType(source, R.id.tv_rank_item_score, "field 'tvRankItemScore'", TextView.class);
    target.tvRankItemScoreUnit = Utils.findRequiredViewAsType(source, R.id.tv_rank_item_score_unit, "field 'tvRankItemScoreUnit'", TextView.class);
    target.llRankItem = Utils.findRequiredViewAsType(source, R.id.ll_rank_item, "field 'llRankItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RankRevisonAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks this binding as spent, which is what the check above relies on.
    this.target = null;

    target.ivRankItemPosition = null;
    target.tvRankItemPosition = null;
    target.rivRankItemHeader = null;
    target.tvRankItemName = null;
    target.tvRankItemScore = null;
    target.tvRankItemScoreUnit = null;
    target.llRankItem = null;
  }
}
