/*
 * Binds the jumpto_dailog layout and exposes its ConstraintLayout root together with five required
 * children: a ConstraintLayout, an ImageView, two LinearLayouts and a TextView. Both inflate
 * overloads finish in bind, which resolves the children in a fixed order. bind builds the object
 * only after all five are found, and otherwise throws a NullPointerException naming the first
 * missing id. The field set mirrors JumpToWxDailogBinding, but the layout resource inflated here
 * is different.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

public final class JumptoDailogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ImageView ivXxx;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZfb;

  @NonNull
  public final TextView tvTitle;

  private JumptoDailogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull ImageView ivXxx, @NonNull LinearLayout llWx,
      @NonNull LinearLayout llZfb, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.ivXxx = ivXxx;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JumptoDailogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. No layout params come from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JumptoDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the returned view as the layout root in
    // both cases. A null parent combined with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.jumpto_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JumptoDailogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Lookups run in field order. If both ll_wx and tv_title were missing, the error would report
    // ll_wx, because that lookup comes first.
    missingId: {
      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.iv_xxx;
      ImageView ivXxx = ViewBindings.findChildViewById(rootView, id);
      if (ivXxx == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens last, so a mistyped root is reported only after all children have
      // resolved.
      return new JumptoDailogBinding((ConstraintLayout) rootView, clBody, ivXxx, llWx, llZfb,
          tvTitle);
    }
    // Builds the message from the resource name of the id that failed, rather than from its raw
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
