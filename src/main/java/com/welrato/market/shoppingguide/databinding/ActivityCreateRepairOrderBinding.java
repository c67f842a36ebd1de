/*
 * Inflates the activity_create_repair_order layout and holds typed references to its root
 * LinearLayout and to forty-four of its child views, each of which must exist. Both inflate
 * overloads end in bind, which looks up every view by resource ID in a fixed order. It then either
 * passes all of them to the private constructor or throws on the first one that is absent. Because
 * only bind can reach the constructor, every public field of an instance is final and non-null,
 * and is fixed when bind runs. The class keeps no other state, so one instance belongs to exactly
 * one inflated view tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.ClearableEditText;

/**
 * Implementing ViewBinding lets code written against the androidx interface reach the root through
 * getRoot without knowing this concrete type.
 */
public final class ActivityCreateRepairOrderBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; bind fills it by casting the view it was
   * given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clConfirm;

  @NonNull
  public final ConstraintLayout clOwnerMsg;

  @NonNull
  public final ConstraintLayout clPicMsg;

  @NonNull
  public final ConstraintLayout clRepairMsg;

  @NonNull
  public final ConstraintLayout clTgMsg;

  /**
   * The lookup in bind is typed, so the view under this ID must be a ClearableEditText or a
   * subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final ClearableEditText etFaultValue;

  @NonNull
  public final ClearableEditText etMarketPopulationValue;

  @NonNull
  public final ClearableEditText etRepairValue;

  /**
   * Guidelines are looked up and required just like visible views, so removing any of them from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline gl025;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline gl3;

  @NonNull
  public final Guideline gl4;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvCodeGet;

  @NonNull
  public final TextView tvCodeTag;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEmsTag;

  @NonNull
  public final TextView tvFaultTag;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvOwnerNameTag;

  @NonNull
  public final TextView tvOwnerPhone;

  @NonNull
  public final TextView tvOwnerPhoneTag;

  @NonNull
  public final TextView tvOwnerTitle;

  @NonNull
  public final TextView tvPicTitle;

  @NonNull
  public final TextView tvRepairEmsTag;

  @NonNull
  public final TextView tvRepairTag;

  @NonNull
  public final TextView tvRepairTime;

  @NonNull
  public final TextView tvRepairTimeTag;

  @NonNull
  public final TextView tvRepairTitle;

  @NonNull
  public final TextView tvTgTitle;

  /**
   * The plain View fields accept any view class under their IDs, because no narrower type is asked
   * for.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v11;

  @NonNull
  public final View v12;

  @NonNull
  public final View v2;

  @NonNull
  public final View v21;

  @NonNull
  public final View v22;

  @NonNull
  public final View v3;

  @NonNull
  public final View v31;

  @NonNull
  public final View v32;

  @NonNull
  public final View v33;

  @NonNull
  public final View v4;

  /**
   * Arguments are positional and many share a type, so swapping two TextView or View arguments
   * still compiles but binds the wrong views; keep this order in line with the field list and with
   * the call at the end of bind.
   */
  private ActivityCreateRepairOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clConfirm, @NonNull ConstraintLayout clOwnerMsg,
      @NonNull ConstraintLayout clPicMsg, @NonNull ConstraintLayout clRepairMsg,
      @NonNull ConstraintLayout clTgMsg, @NonNull ClearableEditText etFaultValue,
      @NonNull ClearableEditText etMarketPopulationValue, @NonNull ClearableEditText etRepairValue,
      @NonNull Guideline gl025, @NonNull Guideline gl1, @NonNull Guideline gl2,
      @NonNull Guideline gl3, @NonNull Guideline gl4, @NonNull NestedScrollView nsView,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvPic, @NonNull TextView tvCodeGet,
      @NonNull TextView tvCodeTag, @NonNull TextView tvConfirm, @NonNull TextView tvEmsTag,
      @NonNull TextView tvFaultTag, @NonNull TextView tvOwnerName, @NonNull TextView tvOwnerNameTag,
      @NonNull TextView tvOwnerPhone, @NonNull TextView tvOwnerPhoneTag,
      @NonNull TextView tvOwnerTitle, @NonNull TextView tvPicTitle,
      @NonNull TextView tvRepairEmsTag, @NonNull TextView tvRepairTag,
      @NonNull TextView tvRepairTime, @NonNull TextView tvRepairTimeTag,
      @NonNull TextView tvRepairTitle, @NonNull TextView tvTgTitle, @NonNull View v1,
      @NonNull View v11, @NonNull View v12, @NonNull View v2, @NonNull View v21, @NonNull View v22,
      @NonNull View v3, @NonNull View v31, @NonNull View v32, @NonNull View v33, @NonNull View v4) {
    this.rootView = rootView;
    this.clConfirm = clConfirm;
    this.clOwnerMsg = clOwnerMsg;
    this.clPicMsg = clPicMsg;
    this.clRepairMsg = clRepairMsg;
    this.clTgMsg = clTgMsg;
    this.etFaultValue = etFaultValue;
    this.etMarketPopulationValue = etMarketPopulationValue;
    this.etRepairValue = etRepairValue;
    this.gl025 = gl025;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.gl4 = gl4;
    this.nsView = nsView;
    this.rvContent = rvContent;
    this.rvPic = rvPic;
    this.tvCodeGet = tvCodeGet;
    this.tvCodeTag = tvCodeTag;
    this.tvConfirm = tvConfirm;
    this.tvEmsTag = tvEmsTag;
    this.tvFaultTag = tvFaultTag;
    this.tvOwnerName = tvOwnerName;
    this.tvOwnerNameTag = tvOwnerNameTag;
    this.tvOwnerPhone = tvOwnerPhone;
    this.tvOwnerPhoneTag = tvOwnerPhoneTag;
    this.tvOwnerTitle = tvOwnerTitle;
    this.tvPicTitle = tvPicTitle;
    this.tvRepairEmsTag = tvRepairEmsTag;
    this.tvRepairTag = tvRepairTag;
    this.tvRepairTime = tvRepairTime;
    this.tvRepairTimeTag = tvRepairTimeTag;
    this.tvRepairTitle = tvRepairTitle;
    this.tvTgTitle = tvTgTitle;
    this.v1 = v1;
    this.v11 = v11;
    this.v12 = v12;
    this.v2 = v2;
    this.v21 = v21;
    this.v22 = v22;
    this.v3 = v3;
    this.v31 = v31;
    this.v32 = v32;
    this.v33 = v33;
    this.v4 = v4;
  }

  /**
   * Returns the same LinearLayout that bind received, whether or not inflate attached it to a
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no LayoutParams from its XML
   * layout_ attributes, and the caller decides where the root goes.
   */
  @NonNull
  public static ActivityCreateRepairOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateRepairOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies LayoutParams. Attaching is done below by
    // hand so that bind gets the inflated root, whereas inflating with attach set to true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_create_repair_order, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument overload passes
    // false, so it never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all of the IDs below. The lookups run in field order, so
   * when several views are absent, the exception names the earliest one in this sequence.
   */
  @NonNull
  public static ActivityCreateRepairOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.cl_confirm;
      // findChildViewById returns null when no view under rootView carries the ID. The typed
      // assignment casts what it finds, so a view of the wrong class throws ClassCastException
      // here rather than breaking out.
      ConstraintLayout clConfirm = ViewBindings.findChildViewById(rootView, id);
      if (clConfirm == null) {
        break missingId;
      }

      id = R.id.cl_owner_msg;
      ConstraintLayout clOwnerMsg = ViewBindings.findChildViewById(rootView, id);
      if (clOwnerMsg == null) {
        break missingId;
      }

      id = R.id.cl_pic_msg;
      ConstraintLayout clPicMsg = ViewBindings.findChildViewById(rootView, id);
      if (clPicMsg == null) {
        break missingId;
      }

      id = R.id.cl_repair_msg;
      ConstraintLayout clRepairMsg = ViewBindings.findChildViewById(rootView, id);
      if (clRepairMsg == null) {
        break missingId;
      }

      id = R.id.cl_tg_msg;
      ConstraintLayout clTgMsg = ViewBindings.findChildViewById(rootView, id);
      if (clTgMsg == null) {
        break missingId;
      }

      id = R.id.et_fault_value;
      ClearableEditText etFaultValue = ViewBindings.findChildViewById(rootView, id);
      if (etFaultValue == null) {
        break missingId;
      }

      id = R.id.et_market_population_value;
      ClearableEditText etMarketPopulationValue = ViewBindings.findChildViewById(rootView, id);
      if (etMarketPopulationValue == null) {
        break missingId;
      }

      id = R.id.et_repair_value;
      ClearableEditText etRepairValue = ViewBindings.findChildViewById(rootView, id);
      if (etRepairValue == null) {
        break missingId;
      }

      // Example: if the five ConstraintLayouts and three ClearableEditTexts are found but gl_025
      // is not, the break leaves id equal to R.id.gl_025 and skips all later lookups.
      id = R.id.gl_025;
      Guideline gl025 = ViewBindings.findChildViewById(rootView, id);
      if (gl025 == null) {
        break missingId;
      }

      id = R.id.gl_1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl_2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.gl_3;
      Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
      if (gl3 == null) {
        break missingId;
      }

      id = R.id.gl_4;
      Guideline gl4 = ViewBindings.findChildViewById(rootView, id);
      if (gl4 == null) {
        break missingId;
      }

      id = R.id.ns_view;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      // Both RecyclerViews are only located here; adapters and layout managers are left for the
      // caller to set.
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_code_get;
      TextView tvCodeGet = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeGet == null) {
        break missingId;
      }

      id = R.id.tv_code_tag;
      TextView tvCodeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTag == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ems_tag;
      TextView tvEmsTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEmsTag == null) {
        break missingId;
      }

      id = R.id.tv_fault_tag;
      TextView tvFaultTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultTag == null) {
        break missingId;
      }

      id = R.id.tv_owner_name;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_owner_name_tag;
      TextView tvOwnerNameTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerNameTag == null) {
        break missingId;
      }

      id = R.id.tv_owner_phone;
      TextView tvOwnerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerPhone == null) {
        break missingId;
      }

      id = R.id.tv_owner_phone_tag;
      TextView tvOwnerPhoneTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerPhoneTag == null) {
        break missingId;
      }

      id = R.id.tv_owner_title;
      TextView tvOwnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerTitle == null) {
        break missingId;
      }

      id = R.id.tv_pic_title;
      TextView tvPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPicTitle == null) {
        break missingId;
      }

      id = R.id.tv_repair_ems_tag;
      TextView tvRepairEmsTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairEmsTag == null) {
        break missingId;
      }

      id = R.id.tv_repair_tag;
      TextView tvRepairTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairTag == null) {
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

      id = R.id.tv_repair_title;
      TextView tvRepairTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairTitle == null) {
        break missingId;
      }

      id = R.id.tv_tg_title;
      TextView tvTgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTgTitle == null) {
        break missingId;
      }

      // From here on the lookups ask only for View, so they can fail only when the ID is absent,
      // never on a class mismatch.
      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_11;
      View v11 = ViewBindings.findChildViewById(rootView, id);
      if (v11 == null) {
        break missingId;
      }

      id = R.id.v_12;
      View v12 = ViewBindings.findChildViewById(rootView, id);
      if (v12 == null) {
        break missingId;
      }

      id = R.id.v_2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_21;
      View v21 = ViewBindings.findChildViewById(rootView, id);
      if (v21 == null) {
        break missingId;
      }

      id = R.id.v_22;
      View v22 = ViewBindings.findChildViewById(rootView, id);
      if (v22 == null) {
        break missingId;
      }

      id = R.id.v_3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v_31;
      View v31 = ViewBindings.findChildViewById(rootView, id);
      if (v31 == null) {
        break missingId;
      }

      id = R.id.v_32;
      View v32 = ViewBindings.findChildViewById(rootView, id);
      if (v32 == null) {
        break missingId;
      }

      id = R.id.v_33;
      View v33 = ViewBindings.findChildViewById(rootView, id);
      if (v33 == null) {
        break missingId;
      }

      id = R.id.v_4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // Reached only when all forty-four lookups succeeded. The cast requires the root to be a
      // LinearLayout; any other root class throws ClassCastException instead of the missing-view
      // error.
      return new ActivityCreateRepairOrderBinding((LinearLayout) rootView, clConfirm, clOwnerMsg,
          clPicMsg, clRepairMsg, clTgMsg, etFaultValue, etMarketPopulationValue, etRepairValue,
          gl025, gl1, gl2, gl3, gl4, nsView, rvContent, rvPic, tvCodeGet, tvCodeTag, tvConfirm,
          tvEmsTag, tvFaultTag, tvOwnerName, tvOwnerNameTag, tvOwnerPhone, tvOwnerPhoneTag,
          tvOwnerTitle, tvPicTitle, tvRepairEmsTag, tvRepairTag, tvRepairTime, tvRepairTimeTag,
          tvRepairTitle, tvTgTitle, v1, v11, v12, v2, v21, v22, v3, v31, v32, v33, v4);
    }
    // getResourceName turns the integer held in id into its package:type/entry name for the
    // message. It throws Resources.NotFoundException if the ID is not in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
