/*
 * Turns the change_password_dialog layout, whose root is a ConstraintLayout, into an object
 * holding typed references to five required child views. Both inflate overloads end in bind. bind
 * fetches each child by id in declaration order and builds the object through the private
 * constructor only when all five exist. When one is absent, bind throws a NullPointerException
 * carrying that view's resource name, so no partly filled binding escapes.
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

public final class ChangePasswordDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; the five public fields all refer to views found below this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ImageView ivBackId;

  @NonNull
  public final TextView tvContentId;

  @NonNull
  public final TextView tvLockStaffConfirm;

  @NonNull
  public final TextView tvTitle;

  private ChangePasswordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull ImageView ivBackId,
      @NonNull TextView tvContentId, @NonNull TextView tvLockStaffConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.ivBackId = ivBackId;
    this.tvContentId = tvContentId;
    this.tvLockStaffConfirm = tvLockStaffConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent only for its layout params, then added by hand when
    // requested. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.change_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    // Lookups run in the order cl_body, iv_back_id, tv_content_id, tv_lock_staff_confirm,
    // tv_title. So if both iv_back_id and tv_title are absent, the error names iv_back_id.
    missingId: {
      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.iv_back_id;
      ImageView ivBackId = ViewBindings.findChildViewById(rootView, id);
      if (ivBackId == null) {
        break missingId;
      }

      id = R.id.tv_content_id;
      TextView tvContentId = ViewBindings.findChildViewById(rootView, id);
      if (tvContentId == null) {
        break missingId;
      }

      id = R.id.tv_lock_staff_confirm;
      TextView tvLockStaffConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvLockStaffConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ChangePasswordDialogBinding((ConstraintLayout) rootView, clBody, ivBackId,
          tvContentId, tvLockStaffConfirm, tvTitle);
    }
    // id still holds the last value assigned before the break, which is the absent view's id, so
    // the reported name always matches the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
