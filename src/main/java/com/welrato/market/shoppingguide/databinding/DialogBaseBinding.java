/*
 * Turns the dialog_base layout into an object holding typed references to eight required child
 * views below a ConstraintLayout root. Both inflate overloads finish in bind. bind resolves each
 * id in declaration order and constructs the object only when all eight were found, so every
 * public field is non-null in a returned binding. An absent view ends the lookup early and
 * surfaces as a NullPointerException holding that view's resource name.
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

public final class DialogBaseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the view a caller shows or adds to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody2;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvT;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, giving access only to View methods unless cast.
   */
  @NonNull
  public final View vId;

  /**
   * Five of the parameters share the TextView type, so the call in bind must keep this order;
   * swapped arguments would still compile and mix up the fields.
   */
  private DialogBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody2, @NonNull LinearLayout llDialog,
      @NonNull TextView tvContent, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvT, @NonNull TextView tvTitle, @NonNull View vId) {
    this.rootView = rootView;
    this.clBody2 = clBody2;
    this.llDialog = llDialog;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvT = tvT;
    this.tvTitle = tvTitle;
    this.vId = vId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the root in the XML are not applied until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so this returns the layout root itself. When attachToParent is
    // true, the root is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    // Lookups follow field order, so if both tv_left and v_id are absent the error names tv_left.
    missingId: {
      id = R.id.cl_body2;
      ConstraintLayout clBody2 = ViewBindings.findChildViewById(rootView, id);
      if (clBody2 == null) {
        break missingId;
      }

      id = R.id.ll_dialog;
      LinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_t;
      TextView tvT = ViewBindings.findChildViewById(rootView, id);
      if (tvT == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_id;
      View vId = ViewBindings.findChildViewById(rootView, id);
      if (vId == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is given a root of another
      // type, even after all eight children were found.
      return new DialogBaseBinding((ConstraintLayout) rootView, clBody2, llDialog, tvContent,
          tvLeft, tvRight, tvT, tvTitle, vId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
