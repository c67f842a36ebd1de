/*
 * Binds the jump_to_wx_dailog layout: a ConstraintLayout root holding a nested ConstraintLayout,
 * an ImageView, two LinearLayouts and a TextView. inflate builds the layout and delegates to bind.
 * bind finds the five children by id in declaration order and either returns a binding with every
 * field set or throws a NullPointerException naming the first absent id. Its fields match those of
 * JumptoDailogBinding, but the two classes inflate different layout resources and share no state.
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

public final class JumpToWxDailogBinding implements ViewBinding {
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

  private JumpToWxDailogBinding(@NonNull ConstraintLayout rootView,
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
  public static JumpToWxDailogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JumpToWxDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated layout itself rather than parent, which bind needs
    // as its root. Whether the view is attached is left to the branch below.
    View root = inflater.inflate(R.layout.jump_to_wx_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JumpToWxDailogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Each lookup stores its id before searching, so a break leaves id equal to the one that
    // failed.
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

      // rootView is cast to ConstraintLayout only after all five lookups succeed. A different root
      // type throws ClassCastException at this point.
      return new JumpToWxDailogBinding((ConstraintLayout) rootView, clBody, ivXxx, llWx, llZfb,
          tvTitle);
    }
    // Reached only through a break, so the named resource is the first missing child in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
