/*
 * Binds seven views of the activity_stock_check layout under a ConstraintLayout root. One of them
 * is a WebView from the com.tencent.smtt.sdk package rather than the platform one. Both inflate
 * overloads lead into bind, which looks up each view by ID in declaration order and returns an
 * instance only once all are found. The first absent ID ends the search and is reported in a
 * NullPointerException.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Builds view bindings for layout: "res/layout/activity_stock_check.xml"
 */
public final class ActivityStockCheckBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clTop;

  public final ImageView ivBack;

  public final ImageView ivTip;

  public final ProgressBar pb;

  public final TextView tvTitle;

  public final TextView tvTitlePup;

  /**
   * Typed as the com.tencent.smtt.sdk WebView. If the layout declares a different WebView class
   * under web_content, the assignment in bind throws ClassCastException.
   */
  public final WebView webContent;

  private ActivityStockCheckBinding(ConstraintLayout rootView, ConstraintLayout clTop,
      ImageView ivBack, ImageView ivTip, ProgressBar pb, TextView tvTitle, TextView tvTitlePup,
      WebView webContent) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivTip = ivTip;
    this.pb = pb;
    this.tvTitle = tvTitle;
    this.tvTitlePup = tvTitlePup;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only so it can generate layout params. Attaching is done by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_stock_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockCheckBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    // id is set before every lookup, so after a break it names the one that failed. With pb and
    // web_content both missing, the message names pb, because pb is checked earlier.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_pup;
      TextView tvTitlePup = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePup == null) {
        break missingId;
      }

      id = R.id.web_content;
      WebView webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      // All seven lookups succeeded by this point. The cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityStockCheckBinding((ConstraintLayout) rootView, clTop, ivBack, ivTip, pb,
          tvTitle, tvTitlePup, webContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
