/*
 * Binds item_repair_detail_t_g, a ConstraintLayout root holding three TextViews and two
 * Guidelines, into final fields. Inflating produces the view and passes it to bind, which requires
 * all five ids to be present before the private constructor stores them. The Guidelines are bound
 * like the other views, so removing either from the layout makes bind throw.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

public final class ItemRepairDetailTGBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView and looked up into a TextView variable, so any TextView subclass in the
   * layout satisfies it while another view type fails with ClassCastException.
   */
  @NonNull
  public final TextView etNew;

  @NonNull
  public final TextView etOld;

  @NonNull
  public final Guideline gl025;

  @NonNull
  public final Guideline gl050;

  @NonNull
  public final TextView tvName;

  private ItemRepairDetailTGBinding(@NonNull ConstraintLayout rootView, @NonNull TextView etNew,
      @NonNull TextView etOld, @NonNull Guideline gl025, @NonNull Guideline gl050,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etNew = etNew;
    this.etOld = etOld;
    this.gl025 = gl025;
    this.gl050 = gl050;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairDetailTGBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairDetailTGBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is decided by the flag below, not by the inflater, so pass a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_repair_detail_t_g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairDetailTGBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is et_new, et_old, gl_025, gl_050, tv_name; the first id found missing is the
    // one the exception names, e.g. gl_050 when only it is absent.
    missingId: {
      id = R.id.et_new;
      TextView etNew = ViewBindings.findChildViewById(rootView, id);
      if (etNew == null) {
        break missingId;
      }

      id = R.id.et_old;
      TextView etOld = ViewBindings.findChildViewById(rootView, id);
      if (etOld == null) {
        break missingId;
      }

      id = R.id.gl_025;
      Guideline gl025 = ViewBindings.findChildViewById(rootView, id);
      if (gl025 == null) {
        break missingId;
      }

      id = R.id.gl_050;
      Guideline gl050 = ViewBindings.findChildViewById(rootView, id);
      if (gl050 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemRepairDetailTGBinding((ConstraintLayout) rootView, etNew, etOld, gl025,
          gl050, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
