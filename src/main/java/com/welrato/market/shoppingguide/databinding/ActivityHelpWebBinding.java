/*
 * Binds the activity_help_web layout: a RelativeLayout root holding a FrameLayout, a nested
 * LayoutTabBinding, a ProgressBar, a TextView and a WebView from com.tencent.smtt.sdk. Inflation
 * always goes through bind, which looks up the five children in a fixed order. bind stops at the
 * first child that is absent and throws with that child's resource name.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityHelpWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flVideoContainer;

  /**
   * Wraps the included i_tab view; bind creates it through LayoutTabBinding.bind.
   */
  @NonNull
  public final LayoutTabBinding iTab;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final WebView webContent;

  private ActivityHelpWebBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flVideoContainer, @NonNull LayoutTabBinding iTab, @NonNull ProgressBar pb,
      @NonNull TextView tvBtn, @NonNull WebView webContent) {
    this.rootView = rootView;
    this.flVideoContainer = flVideoContainer;
    this.iTab = iTab;
    this.pb = pb;
    this.tvBtn = tvBtn;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help_web, parent, false);
    // parent only supplies layout params during inflation. Attaching happens afterwards, so a null
    // parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flVideoContainer;
      FrameLayout flVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.i_tab;
      // Found as a plain View and then handed to LayoutTabBinding.bind. Any exception from that
      // call is not caught here, so only a missing i_tab itself produces the message below.
      View iTab = ViewBindings.findChildViewById(rootView, id);
      if (iTab == null) {
        break missingId;
      }
      LayoutTabBinding binditab = LayoutTabBinding.bind(iTab);

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.web_content;
      WebView webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      return new ActivityHelpWebBinding((RelativeLayout) rootView, flVideoContainer, binditab, pb,
          tvBtn, webContent);
    }
    // Reached only through a break. id holds the first missing view; for example, it is R.id.pb
    // when flVideoContainer and i_tab were both found. Its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
