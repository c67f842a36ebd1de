/*
 * Binds the activity_repair_record layout, rooted at a LinearLayout, to seven typed fields. These
 * include the app's ClearableEditText and MultipleStatusView and a SmartRefreshLayout from the
 * smartrefresh library. inflate builds the tree, and bind resolves et_new through tv_screen in
 * order. It constructs the binding only when none is missing, and otherwise throws with the first
 * missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.ClearableEditText;
import com.welrato.market.shoppingguide.view.MultipleStatusView;

public final class ActivityRepairRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearableEditText etNew;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * A library view type, so bind fails if srfl_flush is declared with a class that is neither
   * SmartRefreshLayout nor a subclass of it.
   */
  @NonNull
  public final SmartRefreshLayout srflFlush;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tvScreen;

  /**
   * Arguments arrive in the order bind looks them up, which is alphabetical by id. The two
   * ImageView parameters could be swapped without a compile error, so ivBack must stay before
   * ivNew.
   */
  private ActivityRepairRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ClearableEditText etNew, @NonNull ImageView ivBack, @NonNull ImageView ivNew,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout srflFlush,
      @NonNull MultipleStatusView statusView, @NonNull TextView tvScreen) {
    this.rootView = rootView;
    this.etNew = etNew;
    this.ivBack = ivBack;
    this.ivNew = ivNew;
    this.rvContent = rvContent;
    this.srflFlush = srflFlush;
    this.statusView = statusView;
    this.tvScreen = tvScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attaches nothing; the caller places getRoot() itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; true would return the parent, and the cast
    // in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.activity_repair_record, parent, false);
    if (attachToParent) {
      // parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_new;
      // findChildViewById is generic, so the target type comes from this variable. A view with id
      // et_new of another class throws ClassCastException here instead of reaching the null check.
      ClearableEditText etNew = ViewBindings.findChildViewById(rootView, id);
      if (etNew == null) {
        break missingId;
      }

      // iv_back and rv_content ids are used by other layouts too, but each lookup searches only
      // under rootView, so only this tree's views match.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srfl_flush;
      SmartRefreshLayout srflFlush = ViewBindings.findChildViewById(rootView, id);
      if (srflFlush == null) {
        break missingId;
      }

      id = R.id.status_view;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      // Runs only after all seven lookups returned non-null.
      return new ActivityRepairRecordBinding((LinearLayout) rootView, etNew, ivBack, ivNew,
          rvContent, srflFlush, statusView, tvScreen);
    }
    // The labelled block is left only by break, so id names the first view not found. For example,
    // it is R.id.status_view if et_new through srfl_flush were present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
