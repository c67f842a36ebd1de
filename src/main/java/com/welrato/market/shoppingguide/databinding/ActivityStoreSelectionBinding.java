/*
 * Binds the nine views of the activity_store_selection layout under a LinearLayout root. These
 * include an EditText, three ImageViews, two TextViews, a RecyclerView inside a LinearLayout, and
 * a ConstraintLayout under ID tv_empty. Callers inflate through either inflate overload or call
 * bind on a tree already inflated from this layout. Either way, bind looks up the IDs in
 * declaration order and returns an instance only when all nine exist; otherwise it throws a
 * NullPointerException with the first missing resource name.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

/**
 * Builds view bindings for layout: "res/layout/activity_store_selection.xml"
 */
public final class ActivityStoreSelectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass under btn_confirm, Button included, satisfies
   * the lookup.
   */
  public final TextView btnConfirm;

  public final EditText etInput;

  public final ImageView iv1;

  public final ImageView ivBack;

  public final ImageView ivClearText;

  public final LinearLayout llDatas;

  public final RecyclerView recyclerView;

  /**
   * A ConstraintLayout, not a TextView. A view of another class under tv_empty makes the
   * assignment in bind throw ClassCastException.
   */
  public final ConstraintLayout tvEmpty;

  public final TextView tvSearch;

  private ActivityStoreSelectionBinding(LinearLayout rootView, TextView btnConfirm, EditText etInput,
      ImageView iv1, ImageView ivBack, ImageView ivClearText, LinearLayout llDatas,
      RecyclerView recyclerView, ConstraintLayout tvEmpty, TextView tvSearch) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etInput = etInput;
    this.iv1 = iv1;
    this.ivBack = ivBack;
    this.ivClearText = ivClearText;
    this.llDatas = llDatas;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches through addView when asked. That call needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_store_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreSelectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    // id is overwritten before each lookup, and a break stops at the first failure. So if et_input
    // and tv_search are both missing, only et_input is reported.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_text;
      ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.ll_datas;
      LinearLayout llDatas = ViewBindings.findChildViewById(rootView, id);
      if (llDatas == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      ConstraintLayout tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityStoreSelectionBinding((LinearLayout) rootView, btnConfirm, etInput, iv1,
          ivBack, ivClearText, llDatas, recyclerView, tvEmpty, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
