/*
 * Inflates the activity_dev layout and exposes its root LinearLayout and fourteen required child
 * views as final, non-null fields. These are a Button, two Switches, a RadioGroup, six
 * RadioButtons, a Spinner, a SwitchCompat, a TLToolBar and a TextView. inflate leads to bind,
 * which resolves each ID in a fixed order. bind then either builds the instance through the
 * private constructor or throws, naming the first view it could not find.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.widget.TLToolBar;

public final class ActivityDevBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSave;

  /**
   * Declared as the platform Switch, while switchVconsole is a SwitchCompat. The typed lookups
   * require the layout to use these exact classes or subclasses, or a ClassCastException follows.
   */
  @NonNull
  public final Switch logIsYgq;

  @NonNull
  public final Switch logSwitch;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Each RadioButton is bound on its own. bind checks only that its ID exists somewhere under the
   * root, not that it sits inside radioGroup.
   */
  @NonNull
  public final RadioButton rbDemo;

  @NonNull
  public final RadioButton rbDev;

  @NonNull
  public final RadioButton rbPre;

  @NonNull
  public final RadioButton rbProduct;

  @NonNull
  public final RadioButton rbTest;

  @NonNull
  public final RadioButton rbUat;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final SwitchCompat switchVconsole;

  @NonNull
  public final TLToolBar tlToolBar;

  @NonNull
  public final TextView tvMac;

  /**
   * Every parameter is stored as given; only bind calls this, after checking each view for null.
   */
  private ActivityDevBinding(@NonNull LinearLayout rootView, @NonNull Button btSave,
      @NonNull Switch logIsYgq, @NonNull Switch logSwitch, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbDemo, @NonNull RadioButton rbDev, @NonNull RadioButton rbPre,
      @NonNull RadioButton rbProduct, @NonNull RadioButton rbTest, @NonNull RadioButton rbUat,
      @NonNull Spinner spinner, @NonNull SwitchCompat switchVconsole, @NonNull TLToolBar tlToolBar,
      @NonNull TextView tvMac) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.logIsYgq = logIsYgq;
    this.logSwitch = logSwitch;
    this.radioGroup = radioGroup;
    this.rbDemo = rbDemo;
    this.rbDev = rbDev;
    this.rbPre = rbPre;
    this.rbProduct = rbProduct;
    this.rbTest = rbTest;
    this.rbUat = rbUat;
    this.spinner = spinner;
    this.switchVconsole = switchVconsole;
    this.tlToolBar = tlToolBar;
    this.tvMac = tvMac;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always receives the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_dev, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: with both bt_save and tv_mac absent, the break
      // happens at bt_save and the message names it.
      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.log_is_ygq;
      Switch logIsYgq = ViewBindings.findChildViewById(rootView, id);
      if (logIsYgq == null) {
        break missingId;
      }

      id = R.id.log_switch;
      Switch logSwitch = ViewBindings.findChildViewById(rootView, id);
      if (logSwitch == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_demo;
      RadioButton rbDemo = ViewBindings.findChildViewById(rootView, id);
      if (rbDemo == null) {
        break missingId;
      }

      id = R.id.rb_dev;
      RadioButton rbDev = ViewBindings.findChildViewById(rootView, id);
      if (rbDev == null) {
        break missingId;
      }

      id = R.id.rb_pre;
      RadioButton rbPre = ViewBindings.findChildViewById(rootView, id);
      if (rbPre == null) {
        break missingId;
      }

      id = R.id.rb_product;
      RadioButton rbProduct = ViewBindings.findChildViewById(rootView, id);
      if (rbProduct == null) {
        break missingId;
      }

      id = R.id.rb_test;
      RadioButton rbTest = ViewBindings.findChildViewById(rootView, id);
      if (rbTest == null) {
        break missingId;
      }

      id = R.id.rb_uat;
      RadioButton rbUat = ViewBindings.findChildViewById(rootView, id);
      if (rbUat == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.switch_vconsole;
      SwitchCompat switchVconsole = ViewBindings.findChildViewById(rootView, id);
      if (switchVconsole == null) {
        break missingId;
      }

      id = R.id.tl_tool_bar;
      TLToolBar tlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (tlToolBar == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      // The cast needs a LinearLayout at the layout's root; any other class throws
      // ClassCastException.
      return new ActivityDevBinding((LinearLayout) rootView, btSave, logIsYgq, logSwitch,
          radioGroup, rbDemo, rbDev, rbPre, rbProduct, rbTest, rbUat, spinner, switchVconsole,
          tlToolBar, tvMac);
    }
    // Builds the message from the resource name of the first ID that failed, which id still holds
    // after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
