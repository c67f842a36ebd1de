/*
 * Binds the layout_tab layout: a RelativeLayout root with seven required children, namely two
 * ImageViews, one LinearLayout and four TextViews. The inflate overloads create the view and pass
 * it to bind, and bind can also wrap an existing view directly. bind looks the children up in
 * field order, stops at the first missing one and throws a NullPointerException carrying its
 * resource name. Once constructed, every field is final and non-null.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

public final class LayoutTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared and looked up as a TextView despite its iv prefix, so callers must use TextView
   * methods on it. A view with this id of another class fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView ivRevoke;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llTabRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightNumber;

  @NonNull
  public final TextView tvTabTitle;

  private LayoutTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView ivRevoke, @NonNull ImageView ivRight, @NonNull LinearLayout llTabRight,
      @NonNull TextView tvRight, @NonNull TextView tvRightNumber, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRevoke = ivRevoke;
    this.ivRight = ivRight;
    this.llTabRight = llTabRight;
    this.tvRight = tvRight;
    this.tvRightNumber = tvRightNumber;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes do not become layout params and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. The addView call below is the only attachment, and
    // it requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Each lookup records its id before searching, so breaking out leaves id pointing at the first
    // child that could not be found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_revoke;
      TextView ivRevoke = ViewBindings.findChildViewById(rootView, id);
      if (ivRevoke == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_tab_right;
      LinearLayout llTabRight = ViewBindings.findChildViewById(rootView, id);
      if (llTabRight == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // tv_right_number is checked after tv_right. If both are missing, only tv_right is named in
      // the error.
      id = R.id.tv_right_number;
      TextView tvRightNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNumber == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after all seven children have resolved.
      return new LayoutTabBinding((RelativeLayout) rootView, ivBack, ivRevoke, ivRight, llTabRight,
          tvRight, tvRightNumber, tvTabTitle);
    }
    // The resource name gives a readable id in the exception, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
