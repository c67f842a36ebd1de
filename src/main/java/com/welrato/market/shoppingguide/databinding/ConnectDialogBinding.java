/*
 * Turns the connect_dialog layout into an object holding typed references to twenty-one required
 * child views, kept in public final fields under a ConstraintLayout root. inflate creates the view
 * tree and passes its root to bind. bind walks twenty-one id lookups in a fixed order and calls
 * the private constructor only when every one found a view. The first lookup that comes back empty
 * stops the walk and becomes a NullPointerException that names the missing id, so a returned
 * binding has no null field.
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

import com.skyfishjy.library.RippleBackground;
import com.welrato.market.shoppingguide.R;

public final class ConnectDialogBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; every other field refers to a view that bind found
   * somewhere below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final ImageView centerImage2;

  @NonNull
  public final ImageView centerImage3;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout clBody2;

  @NonNull
  public final ConstraintLayout clBody3;

  /**
   * Declared as RippleBackground from the com.skyfishjy.library package, so the view under the
   * content id must be that class or a subclass. A plain layout there makes the assignment in bind
   * throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RippleBackground content;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final LinearLayout llOk3;

  @NonNull
  public final TextView tvHu3;

  @NonNull
  public final TextView tvHui;

  @NonNull
  public final TextView tvLockStaffConfirm;

  @NonNull
  public final TextView tvNewComment;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOk3;

  @NonNull
  public final TextView tvUnlockBack;

  @NonNull
  public final TextView tvUnlockTitle;

  @NonNull
  public final TextView tvUnlockTitle2;

  @NonNull
  public final TextView tvUnlockTitle3;

  /**
   * Held as plain View, so only View methods are reachable through it without a cast.
   */
  @NonNull
  public final View vId;

  @NonNull
  public final View vId3;

  /**
   * Parameters run in the same order as the fields and the lookups in bind. Thirteen of them share
   * the TextView type, so swapping two would still compile and silently mix up the fields.
   */
  private ConnectDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView centerImage,
      @NonNull ImageView centerImage2, @NonNull ImageView centerImage3,
      @NonNull ConstraintLayout clBody, @NonNull ConstraintLayout clBody2,
      @NonNull ConstraintLayout clBody3, @NonNull RippleBackground content,
      @NonNull LinearLayout llOk, @NonNull LinearLayout llOk3, @NonNull TextView tvHu3,
      @NonNull TextView tvHui, @NonNull TextView tvLockStaffConfirm,
      @NonNull TextView tvNewComment, @NonNull TextView tvOk, @NonNull TextView tvOk3,
      @NonNull TextView tvUnlockBack, @NonNull TextView tvUnlockTitle,
      @NonNull TextView tvUnlockTitle2, @NonNull TextView tvUnlockTitle3, @NonNull View vId,
      @NonNull View vId3) {
    this.rootView = rootView;
    this.centerImage = centerImage;
    this.centerImage2 = centerImage2;
    this.centerImage3 = centerImage3;
    this.clBody = clBody;
    this.clBody2 = clBody2;
    this.clBody3 = clBody3;
    this.content = content;
    this.llOk = llOk;
    this.llOk3 = llOk3;
    this.tvHu3 = tvHu3;
    this.tvHui = tvHui;
    this.tvLockStaffConfirm = tvLockStaffConfirm;
    this.tvNewComment = tvNewComment;
    this.tvOk = tvOk;
    this.tvOk3 = tvOk3;
    this.tvUnlockBack = tvUnlockBack;
    this.tvUnlockTitle = tvUnlockTitle;
    this.tvUnlockTitle2 = tvUnlockTitle2;
    this.tvUnlockTitle3 = tvUnlockTitle3;
    this.vId = vId;
    this.vId3 = vId3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the root in the XML are not applied until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params and never attaches, so the returned
    // view is the layout root. Attaching happens next, and with attachToParent true a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.connect_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    // The twenty-one lookups follow the field order, so when several views are absent only the
    // earliest is reported. For example, if both centerImage2 and tv_ok are missing, the error
    // names centerImage2.
    missingId: {
      id = R.id.centerImage;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.centerImage2;
      ImageView centerImage2 = ViewBindings.findChildViewById(rootView, id);
      if (centerImage2 == null) {
        break missingId;
      }

      id = R.id.centerImage3;
      ImageView centerImage3 = ViewBindings.findChildViewById(rootView, id);
      if (centerImage3 == null) {
        break missingId;
      }

      id = R.id.cl_body;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.cl_body2;
      ConstraintLayout clBody2 = ViewBindings.findChildViewById(rootView, id);
      if (clBody2 == null) {
        break missingId;
      }

      id = R.id.cl_body3;
      ConstraintLayout clBody3 = ViewBindings.findChildViewById(rootView, id);
      if (clBody3 == null) {
        break missingId;
      }

      // The generic lookup takes RippleBackground from the variable's type, so the type check
      // happens on this assignment.
      id = R.id.content;
      RippleBackground content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      LinearLayout llOk = ViewBindings.findChildViewById(rootView, id);
      if (llOk == null) {
        break missingId;
      }

      id = R.id.ll_ok3;
      LinearLayout llOk3 = ViewBindings.findChildViewById(rootView, id);
      if (llOk3 == null) {
        break missingId;
      }

      id = R.id.tv_hu3;
      TextView tvHu3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHu3 == null) {
        break missingId;
      }

      id = R.id.tv_hui;
      TextView tvHui = ViewBindings.findChildViewById(rootView, id);
      if (tvHui == null) {
        break missingId;
      }

      id = R.id.tv_lock_staff_confirm;
      TextView tvLockStaffConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvLockStaffConfirm == null) {
        break missingId;
      }

      id = R.id.tv_new_comment;
      TextView tvNewComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNewComment == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_ok3;
      TextView tvOk3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOk3 == null) {
        break missingId;
      }

      id = R.id.tv_unlock_back;
      TextView tvUnlockBack = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockBack == null) {
        break missingId;
      }

      id = R.id.tv_unlock_title;
      TextView tvUnlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTitle == null) {
        break missingId;
      }

      id = R.id.tv_unlock_title2;
      TextView tvUnlockTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_unlock_title3;
      TextView tvUnlockTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTitle3 == null) {
        break missingId;
      }

      id = R.id.v_id;
      View vId = ViewBindings.findChildViewById(rootView, id);
      if (vId == null) {
        break missingId;
      }

      id = R.id.v_id3;
      View vId3 = ViewBindings.findChildViewById(rootView, id);
      if (vId3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast throws ClassCastException if bind
      // was handed a view that is not a ConstraintLayout.
      return new ConnectDialogBinding((ConstraintLayout) rootView, centerImage, centerImage2,
          centerImage3, clBody, clBody2, clBody3, content, llOk, llOk3, tvHu3, tvHui,
          tvLockStaffConfirm, tvNewComment, tvOk, tvOk3, tvUnlockBack, tvUnlockTitle,
          tvUnlockTitle2, tvUnlockTitle3, vId, vId3);
    }
    // id holds the value set just before the break, so the reported name, in package:type/entry
    // form, is that of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
