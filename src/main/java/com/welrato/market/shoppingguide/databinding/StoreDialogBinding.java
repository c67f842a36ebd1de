/*
 * Gives typed access to the views of store_dialog, a ConstraintLayout root holding eleven required
 * descendants. Both inflate overloads end in bind, which looks up each descendant by ID in
 * alphabetical order and aborts at the first one that is absent. Callers therefore receive either
 * a binding whose every field is non-null or an exception naming the missing ID. The binding holds
 * only these references and keeps no other state.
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

public final class StoreDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody2;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvOutlogin;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStoreCode;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTitle;

  /**
   * vId2 is declared as plain View, so the lookup accepts whatever view type carries v_id2.
   */
  @NonNull
  public final View vId2;

  private StoreDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody2, @NonNull LinearLayout llDialog,
      @NonNull LinearLayout llStore, @NonNull TextView tvContent, @NonNull TextView tvLeft,
      @NonNull TextView tvOutlogin, @NonNull TextView tvRight, @NonNull TextView tvStoreCode,
      @NonNull TextView tvStoreName, @NonNull TextView tvTitle, @NonNull View vId2) {
    this.rootView = rootView;
    this.clBody2 = clBody2;
    this.llDialog = llDialog;
    this.llStore = llStore;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvOutlogin = tvOutlogin;
    this.tvRight = tvRight;
    this.tvStoreCode = tvStoreCode;
    this.tvStoreName = tvStoreName;
    this.tvTitle = tvTitle;
    this.vId2 = vId2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back unattached and its own layout_ attributes
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the ConstraintLayout itself. Attaching,
    // when requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.store_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The shared id variable records the ID being searched. For example, if tv_right is absent,
    // the block exits with id equal to R.id.tv_right, tv_store_code onward are skipped, and the
    // message names tv_right.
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

      // ll_store and tv_title also appear in ReportFormsActivityBinding. The search covers only
      // this root's descendants, so matches come only from the view passed in.
      id = R.id.ll_store;
      LinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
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

      id = R.id.tv_outlogin;
      TextView tvOutlogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOutlogin == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_store_code;
      TextView tvStoreCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreCode == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_id2;
      View vId2 = ViewBindings.findChildViewById(rootView, id);
      if (vId2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // all lookups have succeeded.
      return new StoreDialogBinding((ConstraintLayout) rootView, clBody2, llDialog, llStore,
          tvContent, tvLeft, tvOutlogin, tvRight, tvStoreCode, tvStoreName, tvTitle, vId2);
    }
    // This line is reached only through a break, so id always holds an ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
