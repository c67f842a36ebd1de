/*
 * Turns the certifica_activity layout into an object holding typed references to six required
 * child views under a RelativeLayout root. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks each id up below that root and calls the private constructor only when
 * all six were found. If any is absent, bind throws a NullPointerException that names the first
 * absent id, so callers get either a fully filled object or none.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;
import com.tencent.smtt.sdk.WebView;

public final class CertificaActivityBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot, which returns the view that callers show or
   * attach.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pb2;

  @NonNull
  public final RelativeLayout titlId;

  @NonNull
  public final TextView tvTabTitle;

  /**
   * Typed as the WebView class from the com.tencent.smtt.sdk package, so the layout must declare
   * that class under web_content2 or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WebView webContent2;

  private CertificaActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flVideoContainer, @NonNull ImageView ivBack, @NonNull ProgressBar pb2,
      @NonNull RelativeLayout titlId, @NonNull TextView tvTabTitle,
      @NonNull WebView webContent2) {
    this.rootView = rootView;
    this.flVideoContainer = flVideoContainer;
    this.ivBack = ivBack;
    this.pb2 = pb2;
    this.titlId = titlId;
    this.tvTabTitle = tvTabTitle;
    this.webContent2 = webContent2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CertificaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the layout params written on the root in the XML
    // stay unapplied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params, and the root itself is
    // returned. With attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.certifica_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificaActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      id = R.id.flVideoContainer;
      FrameLayout flVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pb2;
      ProgressBar pb2 = ViewBindings.findChildViewById(rootView, id);
      if (pb2 == null) {
        break missingId;
      }

      id = R.id.titl_id;
      RelativeLayout titlId = ViewBindings.findChildViewById(rootView, id);
      if (titlId == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R.id.web_content2;
      WebView webContent2 = ViewBindings.findChildViewById(rootView, id);
      if (webContent2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view that is not a RelativeLayout,
      // even when every child was found.
      return new CertificaActivityBinding((RelativeLayout) rootView, flVideoContainer, ivBack, pb2,
          titlId, tvTabTitle, webContent2);
    }
    // getResourceName gives the full package:type/entry form, so an absent pb2, for example, is
    // reported by its name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
