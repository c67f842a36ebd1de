/*
 * Holds typed references to the views of the activity_repair_record_screen layout, so callers skip
 * repeated id lookups. Both inflate overloads create the view tree and pass its root to bind. bind
 * looks up each required child by id in a fixed order. It then either builds the binding or
 * throws, naming the first id it could not find. getRoot exposes the root as a LinearLayout, so
 * the layout's top element must be one. Every field is final and is set once in the private
 * constructor.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.ClearableEditText;

public final class ActivityRepairRecordScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRepairMsg;

  @NonNull
  public final ClearableEditText etPhone;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvRepairTime;

  @NonNull
  public final TextView tvRepairTimeTag;

  @NonNull
  public final View v1;

  /**
   * Private, so instances come only from bind, after every view passed in has been found non-null.
   */
  private ActivityRepairRecordScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRepairMsg, @NonNull ClearableEditText etPhone,
      @NonNull Guideline guideline2, @NonNull TextView tvConfirm, @NonNull TextView tvPhone,
      @NonNull TextView tvRefuse, @NonNull TextView tvRepairTime, @NonNull TextView tvRepairTimeTag,
      @NonNull View v1) {
    this.rootView = rootView;
    this.clRepairMsg = clRepairMsg;
    this.etPhone = etPhone;
    this.guideline2 = guideline2;
    this.tvConfirm = tvConfirm;
    this.tvPhone = tvPhone;
    this.tvRefuse = tvRefuse;
    this.tvRepairTime = tvRepairTime;
    this.tvRepairTimeTag = tvRepairTimeTag;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairRecordScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, layout_ attributes on the root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairRecordScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the inflater returns the layout's own root and
    // not the parent. The parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_repair_record_screen, parent, false);
    // A true attachToParent needs a non-null parent; the root is then added as that parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairRecordScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching. For example, if et_phone is absent, cl_repair_msg
    // was found, and id holds R.id.et_phone when the block is left.
    missingId: {
      id = R.id.cl_repair_msg;
      // findChildViewById returns null when no descendant of rootView carries the id, which is
      // what each check below tests.
      ConstraintLayout clRepairMsg = ViewBindings.findChildViewById(rootView, id);
      if (clRepairMsg == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearableEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_repair_time;
      TextView tvRepairTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairTime == null) {
        break missingId;
      }

      id = R.id.tv_repair_time_tag;
      TextView tvRepairTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairTimeTag == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. A root that is not a LinearLayout fails this
      // cast with ClassCastException instead of the missing-view error.
      return new ActivityRepairRecordScreenBinding((LinearLayout) rootView, clRepairMsg, etPhone,
          guideline2, tvConfirm, tvPhone, tvRefuse, tvRepairTime, tvRepairTimeTag, v1);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view therefore fails at bind time, not at the view's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
