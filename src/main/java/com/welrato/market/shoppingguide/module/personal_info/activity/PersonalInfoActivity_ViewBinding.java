/*
 * Connects PersonalInfoActivity's annotated fields and click handler to the views of its layout,
 * and undoes that in unbind. The constructor looks up each required view by id and assigns it to
 * the matching field. It then puts debounced click listeners on the back button and the header
 * row, and both listeners call onViewClicked. Those two views are kept in fields so unbind can
 * remove their listeners, and unbind also sets every bound field to null and can run only once.
 */
package com.welrato.market.shoppingguide.module.personal_info.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.RoundImageView;
import com.welrato.market.shoppingguide.view.YanField;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
	private PersonalInfoActivity target;

	private View view7f0a01c0;
	private View view7f0a0289;

	/**
	 * Uses the window's decor view as the root, so the layout must already be set.
	 */
	public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
		this.target = target;

		View view;
		// Each lookup throws when the id is missing or the view has another type, and the quoted
		// text names the field in that error.
		target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
		target.rivPersonalInfoHeader = Utils.findRequiredViewAsType(source, R.id.riv_personal_info_header, "field 'rivPersonalInfoHeader'", RoundImageView.class);
		target.yfPersonalInfoName = Utils.findRequiredViewAsType(source, R.id.yf_personal_info_name, "field 'yfPersonalInfoName'", YanField.class);
		target.yfPersonalInfoGender = Utils.findRequiredViewAsType(source, R.id.yf_personal_info_gender, "field 'yfPersonalInfoGender'", YanField.class);
		target.yfPersonalInfoPhone = Utils.findRequiredViewAsType(source, R.id.yf_personal_info_phone, "field 'yfPersonalInfoPhone'", YanField.class);
		target.yfPersonalInfoUid = Utils.findRequiredViewAsType(source, R.id.yf_personal_info_uid, "field 'yfPersonalInfoUid'", YanField.class);
		target.yfPersonalInfoShopName = Utils.findRequiredViewAsType(source, R.id.yf_personal_info_shop_name, "field 'yfPersonalInfoShopName'", YanField.class);
		target.yfPersonalInfoShopCode = Utils.findRequiredViewAsType(source, R.id.yf_personal_info_shop_code, "field 'yfPersonalInfoShopCode'", YanField.class);
		target.yfPersonalInfoDuty = Utils.findRequiredViewAsType(source, R.id.yf_personal_info_duty, "field 'yfPersonalInfoDuty'", YanField.class);
		target.yfPersonalInfoLevel = Utils.findRequiredViewAsType(source, R.id.yf_personal_info_level, "field 'yfPersonalInfoLevel'", YanField.class);
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
		view7f0a01c0 = view;
		// The debouncing listener drops a click that follows too soon after one already handled,
		// so a double tap does not run onViewClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_personal_info_header, "method 'onViewClicked'");
		view7f0a0289 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		PersonalInfoActivity target = this.target;
		// A second call throws because the first call already cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTabTitle = null;
		target.rivPersonalInfoHeader = null;
		target.yfPersonalInfoName = null;
		target.yfPersonalInfoGender = null;
		target.yfPersonalInfoPhone = null;
		target.yfPersonalInfoUid = null;
		target.yfPersonalInfoShopName = null;
		target.yfPersonalInfoShopCode = null;
		target.yfPersonalInfoDuty = null;
		target.yfPersonalInfoLevel = null;

		// The listeners are removed so these views no longer call back into the activity.
		view7f0a01c0.setOnClickListener(null);
		view7f0a01c0 = null;
		view7f0a0289.setOnClickListener(null);
		view7f0a0289 = null;
	}
}
