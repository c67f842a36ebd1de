/*
 * Binds the child views of a rank row into the fields of RankAdapter.ViewHolder by resource id
 * lookup in the row view, and clears them in unbind. Each lookup casts to the field's type and
 * fails, naming the field, if the id is missing or the type differs. unbind works once: it drops
 * the held target, nulls the seven fields, and throws if called again.
 */
package com.welrato.market.shoppingguide.module.my_break_barrier.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.RoundImageView;

public class RankAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private RankAdapter.ViewHolder target;

  @UiThread
  public RankAdapter$ViewHolder_ViewBinding(RankAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivRankItemPosition = Utils.findRequiredViewAsType(source, R.id.iv_rank_item_position, "field 'ivRankItemPosition'", ImageView.class);
    target.tvRankItemPosition = Utils.findRequiredViewAsType(source, R.id.tv_rank_item_position, "field 'tvRankItemPosition'", TextView.class);
    target.rivRankItemHeader = Utils.findRequiredViewAsType(source, R.id.riv_rank_item_header, "field 'rivRankItemHeader'", RoundImageView.class);
    target.tvRankItemName = Utils.findRequiredViewAsType(source, R.id.tv_rank_item_name, "field 'tvRankItemName'", TextView.class);
    target.tvRankItemScore = Utils.findRequiredViewAsType(source, R.id.tv_rank_item_score, "field 'tvRankItemScore'", TextView.class);
    target.tvRankItemScoreUnit = Utils.findRequiredViewAsType(source, R.id.tv_rank_item_score_unit, "field 'tvRankItemScoreUnit'", TextView.class);
    // llRankItem is the view whose background RankAdapter changes by row parity and position.
    target.llRankItem = Utils.findRequiredViewAsType(source, R.id.ll_rank_item, "field 'llRankItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankAdapter.ViewHolder target = this.target;
    // Rejects a second unbind instead of nulling fields on a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
