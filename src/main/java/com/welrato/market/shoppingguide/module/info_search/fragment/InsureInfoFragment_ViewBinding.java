/*
 * Connects InsureInfoFragment's annotated fields to the views of its inflated layout and releases
 * them again. The constructor looks up each required id in the source view, casts it to the
 * field's type and stores it on the target. It also attaches a debounced click listener to the
 * cancel button that calls target.onClick. unbind clears every field, detaches that listener and
 * drops the target, so it can succeed only once.
 */
package com.welrato.market.shoppingguide.module.info_search.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.YanField;

public class InsureInfoFragment_ViewBinding implements Unbinder {
  private InsureInfoFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View view7f0a04b2;

  public InsureInfoFragment_ViewBinding(final InsureInfoFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the id is absent from the layout, naming the field
    // in the message.
    target.yfInsureInfoNumber = Utils.findRequiredViewAsType(source, R.id.yf_insure_info_number, "field 'yfInsureInfoNumber'", YanField.class);
    target.yfInsureEffectiveDate = Utils.findRequiredViewAsType(source, R.id.yf_insure_effective_date, "field 'yfInsureEffectiveDate'", YanField.class);
    target.yfInsureEndDate = Utils.findRequiredViewAsType(source, R.id.yf_insure_end_date, "field 'yfInsureEndDate'", YanField.class);
    target.gvInsureInfoRelevantCertificates = Utils.findRequiredViewAsType(source, R.id.gv_insure_info_relevant_certificates, "field 'gvInsureInfoRelevantCertificates'", GridView.class);
    view = Utils.findRequiredView(source, R.id.tv_car_info_un_bind_confirm, "field 'tvCarInfoUnBindConfirm' and method 'onClick'");
    target.tvCarInfoUnBindConfirm = Utils.castView(view, R.id.tv_car_info_un_bind_confirm, "field 'tvCarInfoUnBindConfirm'", TextView.class);
    view7f0a04b2 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, so a quick
    // double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    InsureInfoFragment target = this.target;
    // A second unbind fails here because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yfInsureInfoNumber = null;
    target.yfInsureEffectiveDate = null;
    target.yfInsureEndDate = null;
    target.gvInsureInfoRelevantCertificates = null;
    target.tvCarInfoUnBindConfirm = null;
    target.tvTip = null;

    view7f0a04b2.setOnClickListener(null);
    view7f0a04b2 = null;
  }
}
