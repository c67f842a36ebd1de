/*
 * Maps the ConstraintLayout root of updata_dialog and seven of its descendants onto typed fields.
 * bind searches for them in the order bt, iv_cuo, t_n, tial_id, ttt, updata_id, v_id and stops at
 * the first one that is absent, throwing with its resource name. It builds the binding only when
 * all seven are found. The inflate overloads differ only in whether a parent supplies layout
 * params and receives the view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

public final class UpdataDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bt;

  @NonNull
  public final ImageView ivCuo;

  @NonNull
  public final TextView tN;

  @NonNull
  public final RelativeLayout tialId;

  @NonNull
  public final TextView ttt;

  @NonNull
  public final TextView updataId;

  /**
   * v_id is bound as a TextView, so the layout must give that ID to a TextView or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView vId;

  private UpdataDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bt,
      @NonNull ImageView ivCuo, @NonNull TextView tN, @NonNull RelativeLayout tialId,
      @NonNull TextView ttt, @NonNull TextView updataId, @NonNull TextView vId) {
    this.rootView = rootView;
    this.bt = bt;
    this.ivCuo = ivCuo;
    this.tN = tN;
    this.tialId = tialId;
    this.ttt = ttt;
    this.updataId = updataId;
    this.vId = vId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that inflate hands back the dialog's root rather
    // than the parent. addView below does the attaching when requested and fails with a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.updata_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdataDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes its ID to id first. A layout lacking tial_id, for example, breaks out
    // with id set to R.id.tial_id, leaves ttt, updata_id and v_id unsearched, and reports tial_id.
    missingId: {
      id = R.id.bt;
      LinearLayout bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.iv_cuo;
      ImageView ivCuo = ViewBindings.findChildViewById(rootView, id);
      if (ivCuo == null) {
        break missingId;
      }

      id = R.id.t_n;
      TextView tN = ViewBindings.findChildViewById(rootView, id);
      if (tN == null) {
        break missingId;
      }

      id = R.id.tial_id;
      RelativeLayout tialId = ViewBindings.findChildViewById(rootView, id);
      if (tialId == null) {
        break missingId;
      }

      id = R.id.ttt;
      TextView ttt = ViewBindings.findChildViewById(rootView, id);
      if (ttt == null) {
        break missingId;
      }

      id = R.id.updata_id;
      TextView updataId = ViewBindings.findChildViewById(rootView, id);
      if (updataId == null) {
        break missingId;
      }

      id = R.id.v_id;
      TextView vId = ViewBindings.findChildViewById(rootView, id);
      if (vId == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all seven
      // lookups have passed.
      return new UpdataDialogBinding((ConstraintLayout) rootView, bt, ivCuo, tN, tialId, ttt,
          updataId, vId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
