/*
 * Binds the three views of a MyScoreAdapter row to the ViewHolder's fields by id, and clears those
 * fields again when unbind is called.
 */
package com.welrato.market.shoppingguide.module.my_score.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class MyScoreAdapter$ViewHolder_ViewBinding implements Unbinder {
	private MyScoreAdapter.ViewHolder target;

	/**
	 * Each lookup throws if the row layout lacks the id or the view has another type, and the
	 * field name in the message identifies which binding failed.
	 */
	public MyScoreAdapter$ViewHolder_ViewBinding(MyScoreAdapter.ViewHolder target, View source) {
		this.target = target;

		target.ivMyScoreItemType = Utils.findRequiredViewAsType(source, R.id.iv_my_score_item_type, "field 'ivMyScoreItemType'", ImageView.class);
		target.tvMyScoreItemType = Utils.findRequiredViewAsType(source, R.id.tv_my_score_item_type, "field 'tvMyScoreItemType'", TextView.class);
		target.tvMyScoreItemValue = Utils.findRequiredViewAsType(source, R.id.tv_my_score_item_value, "field 'tvMyScoreItemValue'", TextView.class);
	}

	@Override
	public void unbind() {
		MyScoreAdapter.ViewHolder target = this.target;
		// A second unbind throws here, because target was set to null on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivMyScoreItemType = null;
		target.tvMyScoreItemType = null;
		target.tvMyScoreItemValue = null;
	}
}
