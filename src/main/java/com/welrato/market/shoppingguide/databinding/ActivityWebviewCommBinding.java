/*
 * Binds the activity_webview_comm layout, whose RelativeLayout root holds a video container, an
 * included tab layout, an error panel, a progress bar, a web view and two text views. bind looks
 * up each child in order and throws on the first one missing. The included tab view is wrapped in
 * its own LayoutTabBinding instead of being stored as a plain view. The root field and getRoot
 * return the same RelativeLayout.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityWebviewCommBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is the same object as the public root field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flVideoContainer;

  /**
   * A nested binding built from the view with id i_tab, so callers reach the tab's children
   * through it.
   */
  @NonNull
  public final LayoutTabBinding iTab;

  @NonNull
  public final LinearLayout llErrorId;

  @NonNull
  public final ProgressBar pb;

  /**
   * Taken from the root by casting rather than searched for, so it is identical to rootView.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Typed as the com.tencent.smtt.sdk WebView class, so a layout using android.webkit.WebView
   * under web_content would fail the typed lookup.
   */
  @NonNull
  public final WebView webContent;

  @NonNull
  public final TextView webGohomeId;

  @NonNull
  public final TextView webUpdataId;

  private ActivityWebviewCommBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flVideoContainer, @NonNull LayoutTabBinding iTab,
      @NonNull LinearLayout llErrorId, @NonNull ProgressBar pb, @NonNull RelativeLayout root,
      @NonNull WebView webContent, @NonNull TextView webGohomeId, @NonNull TextView webUpdataId) {
    this.rootView = rootView;
    this.flVideoContainer = flVideoContainer;
    this.iTab = iTab;
    this.llErrorId = llErrorId;
    this.pb = pb;
    this.root = root;
    this.webContent = webContent;
    this.webGohomeId = webGohomeId;
    this.webUpdataId = webUpdataId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewCommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root; when attachToParent is true the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_webview_comm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only after every lookup below succeeds; the first missing id in this order is the one
   * reported. For example, with pb and web_gohome_id both absent, the message names pb.
   */
  @NonNull
  public static ActivityWebviewCommBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.flVideoContainer;
      FrameLayout flVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.i_tab;
      // Looked up as a plain View because only its presence is checked here; its own children are
      // bound on the next step.
      View iTab = ViewBindings.findChildViewById(rootView, id);
      if (iTab == null) {
        break missingId;
      }
      // Runs only after i_tab has been found, so LayoutTabBinding.bind always receives a non-null
      // view.
      LayoutTabBinding binditITab = LayoutTabBinding.bind(iTab);

      id = R.id.ll_error_id;
      LinearLayout llErrorId = ViewBindings.findChildViewById(rootView, id);
      if (llErrorId == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // A cast rather than a lookup, because findChildViewById does not match the root view
      // itself; a root of another type throws ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.web_content;
      WebView webContent = ViewBindings.findChildViewById(rootView, id);
      if (webContent == null) {
        break missingId;
      }

      id = R.id.web_gohome_id;
      TextView webGohomeId = ViewBindings.findChildViewById(rootView, id);
      if (webGohomeId == null) {
        break missingId;
      }

      id = R.id.web_updata_id;
      TextView webUpdataId = ViewBindings.findChildViewById(rootView, id);
      if (webUpdataId == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw i_tab view, and passes the same root twice, once
      // for rootView and once for root.
      return new ActivityWebviewCommBinding((RelativeLayout) rootView, flVideoContainer, binditITab,
          llErrorId, pb, root, webContent, webGohomeId, webUpdataId);
    }
    // Turns the numeric id of the missing view into its package:id/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
