/*
 * Holds typed references to the views of the read_login_dialog layout so callers avoid repeated ID
 * lookups. Both inflate overloads end in bind, which resolves nine descendants by ID in a fixed
 * order. It either builds the binding with all of them or throws, naming the first one it could
 * not find. The fields never change after construction, and getRoot returns the ConstraintLayout
 * under which every field's view sits.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

public final class ReadLoginDialogBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final LinearLayout lllll;

  @NonNull
  public final LinearLayout lllll2;

  @NonNull
  public final TextView tvLockStaffConfirm;

  @NonNull
  public final TextView tvLockStaffConfirm1;

  @NonNull
  public final TextView tvReadId;

  @NonNull
  public final TextView tvReadId1;

  @NonNull
  public final TextView tvReadId2;

  @NonNull
  public final TextView tvUnlockTitle;

  private ReadLoginDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull LinearLayout lllll, @NonNull LinearLayout lllll2,
      @NonNull TextView tvLockStaffConfirm, @NonNull TextView tvLockStaffConfirm1,
      @NonNull TextView tvReadId, @NonNull TextView tvReadId1, @NonNull TextView tvReadId2,
      @NonNull TextView tvUnlockTitle) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.lllll = lllll;
    this.lllll2 = lllll2;
    this.tvLockStaffConfirm = tvLockStaffConfirm;
    this.tvLockStaffConfirm1 = tvLockStaffConfirm1;
    this.tvReadId = tvReadId;
    this.tvReadId1 = tvReadId1;
    this.tvReadId2 = tvReadId2;
    this.tvUnlockTitle = tvUnlockTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root's own layout attributes are not turned into layout
    // params, and the view comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the inflated layout itself rather than the
    // parent, which is what bind expects. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.read_login_dialog, parent, false);
    // When attachToParent is true the parent must be non-null, or this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadLoginDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first ID
    // whose lookup returned null. For example, if cl_body and lllll are found but lllll2 is not,
    // the message names lllll2 and the remaining views are never searched.
    missingId: {
      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.lllll;
      LinearLayout lllll = ViewBindings.findChildViewById(rootView, id);
      if (lllll == null) {
        break missingId;
      }

      id = R.id.lllll2;
      LinearLayout lllll2 = ViewBindings.findChildViewById(rootView, id);
      if (lllll2 == null) {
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

      id = R.id.tv_read_id;
      TextView tvReadId = ViewBindings.findChildViewById(rootView, id);
      if (tvReadId == null) {
        break missingId;
      }

      id = R.id.tv_read_id1;
      TextView tvReadId1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReadId1 == null) {
        break missingId;
      }

      id = R.id.tv_read_id2;
      TextView tvReadId2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReadId2 == null) {
        break missingId;
      }

      id = R.id.tv_unlock_title;
      TextView tvUnlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even after all nine children were found.
      return new ReadLoginDialogBinding((ConstraintLayout) rootView, clBody, lllll, lllll2,
          tvLockStaffConfirm, tvLockStaffConfirm1, tvReadId, tvReadId1, tvReadId2, tvUnlockTitle);
    }
    // getResourceName turns the numeric ID into a readable name of the form
    // "<package>:id/tv_read_id" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
