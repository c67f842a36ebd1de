/*
 * Binds the advertisement_dialog layout, rooted at a ConstraintLayout, to three required children:
 * an inner ConstraintLayout and two ImageViews. inflate builds the tree and passes it to bind,
 * which checks clBody2, ivAd and ivClose in that order. It constructs the binding only when all
 * three are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

public final class AdvertisementDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody2;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivClose;

  private AdvertisementDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody2, @NonNull ImageView ivAd, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.clBody2 = clBody2;
    this.ivAd = ivAd;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertisementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only lends layout params during inflation. The root is added to it
   * afterwards only if attachToParent is true, and that case requires a non-null parent.
   */
  @NonNull
  public static AdvertisementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.advertisement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertisementDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_body2;
      ConstraintLayout clBody2 = ViewBindings.findChildViewById(rootView, id);
      if (clBody2 == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, after all
      // three lookups have succeeded.
      return new AdvertisementDialogBinding((ConstraintLayout) rootView, clBody2, ivAd, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
