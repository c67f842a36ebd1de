/*
 * Binds the activity_yxt_web layout, whose root is a LinearLayout, to typed references for ten
 * required child views. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each id in a fixed order and calls the private constructor only when all ten are found,
 * so every instance holds non-null views. A missing view stops bind with a NullPointerException
 * naming that id. A root of another type fails the cast with a ClassCastException.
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

public final class ActivityYxtWebBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as a
   * LinearLayout.
   */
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
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private ActivityYxtWebBinding(@NonNull LinearLayout rootView, @NonNull Button more,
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityYxtWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated with attach false, and then added by addView when attachToParent
   * is true; parent still supplies layout params during inflation. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityYxtWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yxt_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYxtWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes its id into id before searching, so on a break id holds exactly the id that
    // failed. For example, if more is found but nav_toolbar is not, the exception names
    // nav_toolbar and the remaining eight ids are never searched.
    missingId: {
      id = R.id.more;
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

      // rootView is cast only here, after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new ActivityYxtWebBinding((LinearLayout) rootView, more, navToolbar, navToolbarBackImg,
          navToolbarBarDiver, navToolbarReloadImg, testWebview, tvInfo, webTitle, webgo, weburl);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
