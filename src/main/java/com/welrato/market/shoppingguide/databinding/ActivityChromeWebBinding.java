/*
 * Gives typed access to a layout rooted in a LinearLayout holding two Buttons, a Toolbar, two
 * ImageViews, a plain View, a WebView, two TextViews and an EditText. Callers inflate the layout
 * resource through either inflate method, or hand an existing tree to bind; both paths end in
 * bind. bind resolves the ten children by id in a fixed order and throws on the first one absent,
 * so a returned binding has every field set to a non-null view.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

public final class ActivityChromeWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button more;

  @NonNull
  public final Toolbar navToolbar;

  @NonNull
  public final ImageView navToolbarBackImg;

  @NonNull
  public final View navToolbarBarDiver;

  @NonNull
  public final ImageView navToolbarReloadImg;

  @NonNull
  public final WebView testWebview;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView webTitle;

  @NonNull
  public final Button webgo;

  @NonNull
  public final EditText weburl;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a view.
   */
  private ActivityChromeWebBinding(@NonNull LinearLayout rootView, @NonNull Button more,
      @NonNull Toolbar navToolbar, @NonNull ImageView navToolbarBackImg,
      @NonNull View navToolbarBarDiver, @NonNull ImageView navToolbarReloadImg,
      @NonNull WebView testWebview, @NonNull TextView tvInfo, @NonNull TextView webTitle,
      @NonNull Button webgo, @NonNull EditText weburl) {
    this.rootView = rootView;
    this.more = more;
    this.navToolbar = navToolbar;
    this.navToolbarBackImg = navToolbarBackImg;
    this.navToolbarBarDiver = navToolbarBarDiver;
    this.navToolbarReloadImg = navToolbarReloadImg;
    this.testWebview = testWebview;
    this.tvInfo = tvInfo;
    this.webTitle = webTitle;
    this.webgo = webgo;
    this.weburl = weburl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChromeWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChromeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot is false so that inflate returns
    // the layout root, not the parent, and attachment is handled explicitly below.
    View root = inflater.inflate(R.layout.activity_chrome_web, parent, false);
    if (attachToParent) {
      // A precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChromeWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A null lookup breaks out of this block, past the return, to the throw below, with id still
    // naming the view not found. For example, if more is found but nav_toolbar is missing,
    // R.id.nav_toolbar is reported.
    missingId: {
      id = R.id.more;
      // The generic lookup result is checked against the declared type on assignment, so a view of
      // another class under this id throws ClassCastException rather than returning null.
      Button more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.nav_toolbar;
      Toolbar navToolbar = ViewBindings.findChildViewById(rootView, id);
      if (navToolbar == null) {
        break missingId;
      }

      id = R.id.nav_toolbar_back_img;
      ImageView navToolbarBackImg = ViewBindings.findChildViewById(rootView, id);
      if (navToolbarBackImg == null) {
        break missingId;
      }

      id = R.id.nav_toolbar_bar_diver;
      // Declared as plain View, so any view class under this id is accepted; the only check is for
      // presence.
      View navToolbarBarDiver = ViewBindings.findChildViewById(rootView, id);
      if (navToolbarBarDiver == null) {
        break missingId;
      }

      id = R.id.nav_toolbar_reload_img;
      ImageView navToolbarReloadImg = ViewBindings.findChildViewById(rootView, id);
      if (navToolbarReloadImg == null) {
        break missingId;
      }

      id = R.id.test_webview;
      WebView testWebview = ViewBindings.findChildViewById(rootView, id);
      if (testWebview == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.web_title;
      TextView webTitle = ViewBindings.findChildViewById(rootView, id);
      if (webTitle == null) {
        break missingId;
      }

      id = R.id.webgo;
      Button webgo = ViewBindings.findChildViewById(rootView, id);
      if (webgo == null) {
        break missingId;
      }

      id = R.id.weburl;
      EditText weburl = ViewBindings.findChildViewById(rootView, id);
      if (weburl == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other root class fails here.
      return new ActivityChromeWebBinding((LinearLayout) rootView, more, navToolbar,
          navToolbarBackImg, navToolbarBarDiver, navToolbarReloadImg, testWebview, tvInfo, webTitle,
          webgo, weburl);
    }
    // Resolves the numeric id to its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
