/*
 * Binds item_repair_record, a ConstraintLayout root with sixteen child views, to typed final
 * fields: a Guideline, an ImageView, twelve TextViews and two plain Views. Both inflate overloads
 * produce the view and pass it to bind, which checks all sixteen ids in a fixed order before the
 * private constructor stores them, so an instance exists only with every field set.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

public final class ItemRepairRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind treats gl_025 as required like any other child, so removing it from the layout makes
   * binding fail.
   */
  @NonNull
  public final Guideline gl025;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangeTag;

  @NonNull
  public final TextView tvFaultDescription;

  @NonNull
  public final TextView tvFaultDescriptionTag;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderTag;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvPersonNameTag;

  @NonNull
  public final TextView tvRepair;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreNameTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Parameter order must match the call in bind; with so many TextView parameters, swapping two
   * arguments would still compile but bind the wrong views.
   */
  private ItemRepairRecordBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl025,
      @NonNull ImageView ivTip, @NonNull TextView tvChange, @NonNull TextView tvChangeTag,
      @NonNull TextView tvFaultDescription, @NonNull TextView tvFaultDescriptionTag,
      @NonNull TextView tvOrder, @NonNull TextView tvOrderTag, @NonNull TextView tvPersonName,
      @NonNull TextView tvPersonNameTag, @NonNull TextView tvRepair, @NonNull TextView tvStoreName,
      @NonNull TextView tvStoreNameTag, @NonNull TextView tvTime, @NonNull View v1,
      @NonNull View v2) {
    this.rootView = rootView;
    this.gl025 = gl025;
    this.ivTip = ivTip;
    this.tvChange = tvChange;
    this.tvChangeTag = tvChangeTag;
    this.tvFaultDescription = tvFaultDescription;
    this.tvFaultDescriptionTag = tvFaultDescriptionTag;
    this.tvOrder = tvOrder;
    this.tvOrderTag = tvOrderTag;
    this.tvPersonName = tvPersonName;
    this.tvPersonNameTag = tvPersonNameTag;
    this.tvRepair = tvRepair;
    this.tvStoreName = tvStoreName;
    this.tvStoreNameTag = tvStoreNameTag;
    this.tvTime = tvTime;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached and without LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams here; attaching happens in the branch below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_repair_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairRecordBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so a break leaves it on the first missing child; if everything
    // through tv_order_tag exists but tv_person_name does not, the error names tv_person_name and
    // the remaining seven ids are never checked.
    missingId: {
      id = R.id.gl_025;
      Guideline gl025 = ViewBindings.findChildViewById(rootView, id);
      if (gl025 == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      // Each untagged id is looked up before its tag counterpart, e.g. tv_change then
      // tv_change_tag, so if both are missing the error names the untagged one.
      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_change_tag;
      TextView tvChangeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTag == null) {
        break missingId;
      }

      id = R.id.tv_fault_description;
      TextView tvFaultDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultDescription == null) {
        break missingId;
      }

      id = R.id.tv_fault_description_tag;
      TextView tvFaultDescriptionTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultDescriptionTag == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_tag;
      TextView tvOrderTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTag == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_person_name_tag;
      TextView tvPersonNameTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNameTag == null) {
        break missingId;
      }

      id = R.id.tv_repair;
      TextView tvRepair = ViewBindings.findChildViewById(rootView, id);
      if (tvRepair == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_name_tag;
      TextView tvStoreNameTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreNameTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The last two lookups are typed as plain View, so no cast can fail for them; only absence
      // of the id stops binding.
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

      // The root cast to ConstraintLayout happens only after all sixteen lookups pass, and the
      // arguments follow the constructor's parameter order.
      return new ItemRepairRecordBinding((ConstraintLayout) rootView, gl025, ivTip, tvChange,
          tvChangeTag, tvFaultDescription, tvFaultDescriptionTag, tvOrder, tvOrderTag, tvPersonName,
          tvPersonNameTag, tvRepair, tvStoreName, tvStoreNameTag, tvTime, v1, v2);
    }
    // getResourceName formats the id as package:type/name for the message; an id unknown to these
    // resources would throw from this call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
