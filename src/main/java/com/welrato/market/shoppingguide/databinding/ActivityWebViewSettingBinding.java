/*
 * Binds the activity_web_view_setting layout to typed fields for a button, a toolbar with a back
 * image, four EditText inputs, three radio buttons with their RadioGroup, and a switch. Callers
 * reach bind through the inflate overloads or call it on an existing tree. bind looks up twelve
 * child ids in a fixed order and stops at the first missing one. The main field is not looked up:
 * it is the root itself, so main and getRoot return the same object.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

public final class ActivityWebViewSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the confirm_proxy id.
   */
  @NonNull
  public final Button confirmProxy;

  /**
   * Same object as rootView, taken straight from the root instead of searched for among its
   * children.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Toolbar navToolbar;

  @NonNull
  public final ImageView navToolbarBackImg;

  @NonNull
  public final EditText proxy;

  @NonNull
  public final EditText proxypassword;

  @NonNull
  public final EditText proxyport;

  @NonNull
  public final EditText proxyusername;

  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Switch switch1;

  /**
   * Private so that instances come only from bind, where each view has already been null-checked.
   */
  private ActivityWebViewSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmProxy, @NonNull LinearLayout main, @NonNull Toolbar navToolbar,
      @NonNull ImageView navToolbarBackImg, @NonNull EditText proxy,
      @NonNull EditText proxypassword, @NonNull EditText proxyport, @NonNull EditText proxyusername,
      @NonNull RadioButton radio0, @NonNull RadioButton radio1, @NonNull RadioButton radio2,
      @NonNull RadioGroup radioGroup, @NonNull Switch switch1) {
    this.rootView = rootView;
    this.confirmProxy = confirmProxy;
    this.main = main;
    this.navToolbar = navToolbar;
    this.navToolbarBackImg = navToolbarBackImg;
    this.proxy = proxy;
    this.proxypassword = proxypassword;
    this.proxyport = proxyport;
    this.proxyusername = proxyusername;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioGroup = radioGroup;
    this.switch1 = switch1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root keeps only the layout params its
   * layout file defines.
   */
  @NonNull
  public static ActivityWebViewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root; the parent, if
    // present, still sets the root's layout params.
    View root = inflater.inflate(R.layout.activity_web_view_setting, parent, false);
    // The manual addView means attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every lookup below succeeds; otherwise the first missing id in
   * this order is reported. For example, with proxyport and switch1 both absent, the message names
   * proxyport.
   */
  @NonNull
  public static ActivityWebViewSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each search so that it still names the failed view after a break; the
      // search covers the root's descendants only.
      id = R.id.confirm_proxy;
      Button confirmProxy = ViewBindings.findChildViewById(rootView, id);
      if (confirmProxy == null) {
        break missingId;
      }

      // A direct cast rather than a lookup, since findChildViewById does not match the root
      // itself; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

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

      id = R.id.proxy;
      EditText proxy = ViewBindings.findChildViewById(rootView, id);
      if (proxy == null) {
        break missingId;
      }

      id = R.id.proxypassword;
      EditText proxypassword = ViewBindings.findChildViewById(rootView, id);
      if (proxypassword == null) {
        break missingId;
      }

      id = R.id.proxyport;
      EditText proxyport = ViewBindings.findChildViewById(rootView, id);
      if (proxyport == null) {
        break missingId;
      }

      id = R.id.proxyusername;
      EditText proxyusername = ViewBindings.findChildViewById(rootView, id);
      if (proxyusername == null) {
        break missingId;
      }

      id = R.id.radio0;
      // The three radio buttons and radioGroup are each looked up independently from the root, so
      // bind does not check that the buttons sit inside that group.
      RadioButton radio0 = ViewBindings.findChildViewById(rootView, id);
      if (radio0 == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and main refer to the same view.
      return new ActivityWebViewSettingBinding((LinearLayout) rootView, confirmProxy, main,
          navToolbar, navToolbarBackImg, proxy, proxypassword, proxyport, proxyusername, radio0,
          radio1, radio2, radioGroup, switch1);
    }
    // Turns the numeric id into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
