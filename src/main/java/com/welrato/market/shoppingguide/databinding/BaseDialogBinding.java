/*
 * Binds the base_dialog layout, rooted at a ConstraintLayout, to seven required children: an inner
 * ConstraintLayout, an ImageView, a LinearLayout and four TextViews. inflate builds the tree and
 * calls bind, which searches the ids in a fixed order. bind builds the binding only if none is
 * missing. The first missing id aborts bind with a NullPointerException that names it, and later
 * ids are not searched.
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

public final class BaseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ImageView ivBackId;

  @NonNull
  public final LinearLayout lllll;

  @NonNull
  public final TextView tvContentId;

  @NonNull
  public final TextView tvLockStaffConfirm;

  /**
   * A separate view found by its own id, tv_lock_staff_confirm1; bind checks it independently of
   * tvLockStaffConfirm.
   */
  @NonNull
  public final TextView tvLockStaffConfirm1;

  @NonNull
  public final TextView tvUnlockTitle;

  /**
   * Private; bind is the only caller. It passes the root cast to ConstraintLayout along with views
   * it has already checked for null.
   */
  private BaseDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBody,
      @NonNull ImageView ivBackId, @NonNull LinearLayout lllll, @NonNull TextView tvContentId,
      @NonNull TextView tvLockStaffConfirm, @NonNull TextView tvLockStaffConfirm1,
      @NonNull TextView tvUnlockTitle) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.ivBackId = ivBackId;
    this.lllll = lllll;
    this.tvContentId = tvContentId;
    this.tvLockStaffConfirm = tvLockStaffConfirm;
    this.tvLockStaffConfirm1 = tvLockStaffConfirm1;
    this.tvUnlockTitle = tvUnlockTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling inflate(inflater, null, false): no parent, and nothing is attached.
   */
  @NonNull
  public static BaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so if both tv_content_id and tv_unlock_title are missing, the
    // message names tv_content_id, the earlier one.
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

      id = R.id.lllll;
      LinearLayout lllll = ViewBindings.findChildViewById(rootView, id);
      if (lllll == null) {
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

      id = R.id.tv_lock_staff_confirm1;
      TextView tvLockStaffConfirm1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLockStaffConfirm1 == null) {
        break missingId;
      }

      id = R.id.tv_unlock_title;
      TextView tvUnlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTitle == null) {
        break missingId;
      }

      // The root cast is the last step. A root of any other type throws ClassCastException only
      // after all seven lookups pass.
      return new BaseDialogBinding((ConstraintLayout) rootView, clBody, ivBackId, lllll,
          tvContentId, tvLockStaffConfirm, tvLockStaffConfirm1, tvUnlockTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
