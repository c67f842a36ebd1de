/*
 * Turns the change_dialog layout into an object holding typed references to six required child
 * views, with a ConstraintLayout as root. inflate builds the view tree from the layout and passes
 * its root to bind. bind looks each id up in a fixed order and constructs the object only after
 * all six succeed. Any absent id ends the lookup early with a NullPointerException naming that id,
 * so a returned binding never holds a null field.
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

public final class ChangeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody2;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final TextView tvChangeTitle;

  @NonNull
  public final TextView tvNewComment;

  @NonNull
  public final TextView tvOk;

  /**
   * Typed as plain View, so only methods common to every view are reachable through it without a
   * cast.
   */
  @NonNull
  public final View vId;

  private ChangeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody2, @NonNull LinearLayout llOk,
      @NonNull TextView tvChangeTitle, @NonNull TextView tvNewComment, @NonNull TextView tvOk,
      @NonNull View vId) {
    this.rootView = rootView;
    this.clBody2 = clBody2;
    this.llOk = llOk;
    this.tvChangeTitle = tvChangeTitle;
    this.tvNewComment = tvNewComment;
    this.tvOk = tvOk;
    this.vId = vId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root carries no layout params from a
    // container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the call returns the layout root itself and parent only
    // shapes its layout params. The addView below does the attaching, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.change_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      id = R.id.cl_body2;
      ConstraintLayout clBody2 = ViewBindings.findChildViewById(rootView, id);
      if (clBody2 == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      LinearLayout llOk = ViewBindings.findChildViewById(rootView, id);
      if (llOk == null) {
        break missingId;
      }

      id = R.id.tv_change_title;
      TextView tvChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTitle == null) {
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

      id = R.id.v_id;
      View vId = ViewBindings.findChildViewById(rootView, id);
      if (vId == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. The root cast throws ClassCastException if
      // bind is given a view that is not a ConstraintLayout.
      return new ChangeDialogBinding((ConstraintLayout) rootView, clBody2, llOk, tvChangeTitle,
          tvNewComment, tvOk, vId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
