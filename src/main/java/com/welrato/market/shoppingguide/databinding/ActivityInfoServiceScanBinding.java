/*
 * Holds typed references to the root LinearLayout of the activity_info_service_scan layout and to
 * thirty-eight views inside it, so callers reach them through fields rather than by id. A caller
 * gets an instance from an inflate overload, which inflates the layout and hands its root to bind,
 * or calls bind directly on a root it already has. bind looks up each required id in a fixed order
 * and builds the object only when every lookup succeeds. Otherwise it throws with the name of the
 * first id it could not find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

/**
 * Instances come only from bind, since the constructor is private, so every instance has passed
 * the full set of id checks.
 */
public final class ActivityInfoServiceScanBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the passed view to LinearLayout, so a layout whose root
   * is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so if this id is absent its name is reported even when other ids are
   * missing too.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivPic;

  /**
   * findChildViewById is generic, so a view with id ns_view of another class shows up as a
   * ClassCastException at the assignment in bind, not as the missing-view error.
   */
  @NonNull
  public final NestedScrollView nsView;

  /**
   * The tv fields form twelve name pairs such as tvBuy and tvBuyTag, plus tvBase, tvBuyBase,
   * tvNext and tvTitle, for twenty-eight TextViews in all. Each one is looked up on its own, and
   * any of them can trigger the missing-view error.
   */
  @NonNull
  public final TextView tvBase;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyBase;

  @NonNull
  public final TextView tvBuyTag;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeTag;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvColorTag;

  @NonNull
  public final TextView tvConfigure;

  @NonNull
  public final TextView tvConfigureTag;

  @NonNull
  public final TextView tvElectric;

  @NonNull
  public final TextView tvElectricTag;

  @NonNull
  public final TextView tvFrame;

  @NonNull
  public final TextView tvFrameTag;

  @NonNull
  public final TextView tvInsurance;

  @NonNull
  public final TextView tvInsuranceTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTag;

  /**
   * bind checks ids in alphabetical order of their names, so tv_next comes between tv_name_tag and
   * tv_owner. A new field needs a lookup, a constructor argument and an assignment at matching
   * positions.
   */
  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvOwnerTag;

  @NonNull
  public final TextView tvParameter;

  @NonNull
  public final TextView tvParameterTag;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPolicyTag;

  @NonNull
  public final TextView tvSerial;

  @NonNull
  public final TextView tvSerialTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View v5;

  @NonNull
  public final View v6;

  @NonNull
  public final View v7;

  /**
   * Takes the root plus the thirty-eight child views in the order bind passes them. Twenty-eight
   * parameters are TextView, so swapping two arguments still compiles but binds each field to the
   * other's view.
   */
  private ActivityInfoServiceScanBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideline2, @NonNull ImageView ivPic, @NonNull NestedScrollView nsView,
      @NonNull TextView tvBase, @NonNull TextView tvBuy, @NonNull TextView tvBuyBase,
      @NonNull TextView tvBuyTag, @NonNull TextView tvCode, @NonNull TextView tvCodeTag,
      @NonNull TextView tvColor, @NonNull TextView tvColorTag, @NonNull TextView tvConfigure,
      @NonNull TextView tvConfigureTag, @NonNull TextView tvElectric,
      @NonNull TextView tvElectricTag, @NonNull TextView tvFrame, @NonNull TextView tvFrameTag,
      @NonNull TextView tvInsurance, @NonNull TextView tvInsuranceTag, @NonNull TextView tvName,
      @NonNull TextView tvNameTag, @NonNull TextView tvNext, @NonNull TextView tvOwner,
      @NonNull TextView tvOwnerTag, @NonNull TextView tvParameter,
      @NonNull TextView tvParameterTag, @NonNull TextView tvPolicy,
      @NonNull TextView tvPolicyTag, @NonNull TextView tvSerial,
      @NonNull TextView tvSerialTag, @NonNull TextView tvTitle, @NonNull View v1,
      @NonNull View v2, @NonNull View v3, @NonNull View v4, @NonNull View v5, @NonNull View v6,
      @NonNull View v7) {
    // The assignments do no checks of their own. The non-null guarantee rests on bind having
    // rejected every null lookup before calling here.
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.ivPic = ivPic;
    this.nsView = nsView;
    this.tvBase = tvBase;
    this.tvBuy = tvBuy;
    this.tvBuyBase = tvBuyBase;
    this.tvBuyTag = tvBuyTag;
    this.tvCode = tvCode;
    this.tvCodeTag = tvCodeTag;
    this.tvColor = tvColor;
    this.tvColorTag = tvColorTag;
    this.tvConfigure = tvConfigure;
    this.tvConfigureTag = tvConfigureTag;
    this.tvElectric = tvElectric;
    this.tvElectricTag = tvElectricTag;
    this.tvFrame = tvFrame;
    this.tvFrameTag = tvFrameTag;
    this.tvInsurance = tvInsurance;
    this.tvInsuranceTag = tvInsuranceTag;
    this.tvName = tvName;
    this.tvNameTag = tvNameTag;
    this.tvNext = tvNext;
    this.tvOwner = tvOwner;
    this.tvOwnerTag = tvOwnerTag;
    this.tvParameter = tvParameter;
    this.tvParameterTag = tvParameterTag;
    this.tvPolicy = tvPolicy;
    this.tvPolicyTag = tvPolicyTag;
    this.tvSerial = tvSerial;
    this.tvSerialTag = tvSerialTag;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
  }

  /**
   * For the inflate path this is the inflated layout root, not the parent passed to inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoServiceScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the layout's root parameters
    // against, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoServiceScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot true would make inflate return parent, and bind would then search and cast the
    // wrong view. false returns the layout's own root while parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_info_service_scan, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it before
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that already holds this layout and applies the same checks as the inflate path.
   */
  @NonNull
  public static ActivityInfoServiceScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // exactly the view that was not found, and later lookups are skipped. Example: if both tv_code
    // and tv_title are absent, the tv_code check runs first and its name is reported.
    missingId: {
      id = R.id.guideline2;
      // A null result here is what sends control to the error path below. Every later lookup
      // follows the same pattern.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ns_view;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.tv_base;
      TextView tvBase = ViewBindings.findChildViewById(rootView, id);
      if (tvBase == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_base;
      TextView tvBuyBase = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyBase == null) {
        break missingId;
      }

      id = R.id.tv_buy_tag;
      TextView tvBuyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTag == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_tag;
      TextView tvCodeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTag == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_color_tag;
      TextView tvColorTag = ViewBindings.findChildViewById(rootView, id);
      if (tvColorTag == null) {
        break missingId;
      }

      id = R.id.tv_configure;
      TextView tvConfigure = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigure == null) {
        break missingId;
      }

      id = R.id.tv_configure_tag;
      TextView tvConfigureTag = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigureTag == null) {
        break missingId;
      }

      id = R.id.tv_electric;
      TextView tvElectric = ViewBindings.findChildViewById(rootView, id);
      if (tvElectric == null) {
        break missingId;
      }

      id = R.id.tv_electric_tag;
      TextView tvElectricTag = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricTag == null) {
        break missingId;
      }

      id = R.id.tv_frame;
      TextView tvFrame = ViewBindings.findChildViewById(rootView, id);
      if (tvFrame == null) {
        break missingId;
      }

      id = R.id.tv_frame_tag;
      TextView tvFrameTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFrameTag == null) {
        break missingId;
      }

      id = R.id.tv_insurance;
      TextView tvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvInsurance == null) {
        break missingId;
      }

      id = R.id.tv_insurance_tag;
      TextView tvInsuranceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_tag;
      TextView tvNameTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTag == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tv_owner_tag;
      TextView tvOwnerTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerTag == null) {
        break missingId;
      }

      id = R.id.tv_parameter;
      TextView tvParameter = ViewBindings.findChildViewById(rootView, id);
      if (tvParameter == null) {
        break missingId;
      }

      id = R.id.tv_parameter_tag;
      TextView tvParameterTag = ViewBindings.findChildViewById(rootView, id);
      if (tvParameterTag == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_policy_tag;
      TextView tvPolicyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyTag == null) {
        break missingId;
      }

      id = R.id.tv_serial;
      TextView tvSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvSerial == null) {
        break missingId;
      }

      id = R.id.tv_serial_tag;
      TextView tvSerialTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v_4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v_5;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v_6;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      // This is the last check, so reaching the return below means all thirty-eight lookups found
      // a view.
      id = R.id.v_7;
      View v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a missing child is
      // reported before a wrong root type would be.
      return new ActivityInfoServiceScanBinding((LinearLayout) rootView, guideline2, ivPic, nsView,
          tvBase, tvBuy, tvBuyBase, tvBuyTag, tvCode, tvCodeTag, tvColor, tvColorTag, tvConfigure,
          tvConfigureTag, tvElectric, tvElectricTag, tvFrame, tvFrameTag, tvInsurance,
          tvInsuranceTag, tvName, tvNameTag, tvNext, tvOwner, tvOwnerTag, tvParameter,
          tvParameterTag, tvPolicy, tvPolicyTag, tvSerial, tvSerialTag, tvTitle, v1, v2, v3, v4, v5,
          v6, v7);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example a name
    // ending in id/tv_code, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, and none of the views found earlier are kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
