/*
 * Binds the title, time and value views of a ScoreRecordAdapter row to the ViewHolder's fields by
 * id, and clears them on unbind.
 */
package com.welrato.market.shoppingguide.module.my_score.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class ScoreRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
	private ScoreRecordAdapter.ViewHolder target;

	public ScoreRecordAdapter$ViewHolder_ViewBinding(ScoreRecordAdapter.ViewHolder target, View source) {
		this.target = target;

		// Throws if the item layout has no view with this id or the view is not a TextView; the
		// quoted field name appears in the message.
		target.tvScoreRecordTitle = Utils.findRequiredViewAsType(source, R.id.tv_score_record_title, "field 'tvScoreRecordTitle'", TextView.class);
		target.tvScoreRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_score_record_time, "field 'tvScoreRecordTime'", TextView.class);
		target.tvScoreRecordValue = Utils.findRequiredViewAsType(source, R.id.tv_score_record_value, "field 'tvScoreRecordValue'", TextView.class);
	}

	@Override
	public void unbind() {
		ScoreRecordAdapter.ViewHolder target = this.target;
		// target is nulled right after this check, so calling unbind twice throws instead of
		// clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvScoreRecordTitle = null;
		target.tvScoreRecordTime = null;
		target.tvScoreRecordValue = null;
	}
}
