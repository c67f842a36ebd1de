/*
 * Binds the views of the updata_force_dialog layout to typed fields, so callers reach them without
 * doing their own lookups. Both inflate overloads end in bind. bind looks up six required children
 * by id in a fixed order and passes them, with the cast root, to the private constructor. The
 * first id that is not found stops the lookups and throws a NullPointerException naming that id's
 * resource, so an instance exists only when every view was found.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

public final class UpdataForceDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to ConstraintLayout, so a root
   * of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bt;

  @NonNull
  public final TextView tN;

  @NonNull
  public final RelativeLayout tialId;

  @NonNull
  public final TextView ttt;

  @NonNull
  public final TextView updataId;

  @NonNull
  public final TextView vId;

  private UpdataForceDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bt,
      @NonNull TextView tN, @NonNull RelativeLayout tialId, @NonNull TextView ttt,
      @NonNull TextView updataId, @NonNull TextView vId) {
    this.rootView = rootView;
    this.bt = bt;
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
  public static UpdataForceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdataForceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false and adds the view separately. This makes the
    // inflater return the layout root rather than the parent, and bind needs the root as its
    // starting point.
    View root = inflater.inflate(R.layout.updata_force_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdataForceDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the view that was
    // missing. The code after the block uses that id to build its message.
    missingId: {
      id = R.id.bt;
      LinearLayout bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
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

      // Reached only when all six lookups returned a view.
      return new UpdataForceDialogBinding((ConstraintLayout) rootView, bt, tN, tialId, ttt,
          updataId, vId);
    }
    // Turns the numeric id into its full resource name in package:type/name form, so the exception
    // says which layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
