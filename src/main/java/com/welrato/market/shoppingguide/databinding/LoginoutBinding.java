/*
 * Holds typed references to the views of the loginout layout: a ConstraintLayout root and five
 * required children. Both inflate overloads end in bind. bind looks up each child by id in a fixed
 * order and builds the binding only when all five are found. Otherwise it throws a
 * NullPointerException that names the first id it could not find. Every field is final and set
 * once, so a binding stays tied to the view tree it was built from.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

public final class LoginoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ImageView ivXxx;

  @NonNull
  public final TextView tvCallphone;

  @NonNull
  public final TextView tvPhoneValue;

  @NonNull
  public final TextView tvTitle;

  private LoginoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBody,
      @NonNull ImageView ivXxx, @NonNull TextView tvCallphone, @NonNull TextView tvPhoneValue,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.ivXxx = ivXxx;
    this.tvCallphone = tvCallphone;
    this.tvPhoneValue = tvPhoneValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached; the
    // caller has to add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater take layout params from
    // parent, while attaching is left to the addView below. So attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.loginout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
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

      id = R.id.tv_callphone;
      TextView tvCallphone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallphone == null) {
        break missingId;
      }

      id = R.id.tv_phone_value;
      TextView tvPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root of loginout to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new LoginoutBinding((ConstraintLayout) rootView, clBody, ivXxx, tvCallphone,
          tvPhoneValue, tvTitle);
    }
    // id still holds the last value assigned before the break. A layout lacking only
    // tv_phone_value reports a name of the form package:id/tv_phone_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
