/*
 * Binds the activity_repair_detail layout, rooted at a LinearLayout, to thirty typed view fields:
 * section containers, guidelines, a scroll container, two lists and many text views. inflate
 * builds the tree, and bind resolves every id in alphabetical order of ids, stopping at the first
 * absent one and throwing with its name. A binding exists only when all thirty lookups succeed, so
 * every public field is non-null for its lifetime. The private constructor sets each reference
 * once, and none is ever replaced.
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

/**
 * The public fields are final, so a binding cannot be pointed at another tree; a new tree needs a
 * new bind call.
 */
public final class ActivityRepairDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires each section container, so removing one from the XML makes bind throw instead of
   * leaving this field null.
   */
  @NonNull
  public final ConstraintLayout clPicMsg;

  @NonNull
  public final ConstraintLayout clRepairMsg;

  @NonNull
  public final ConstraintLayout clTgMsg;

  /**
   * Guideline is a ConstraintLayout helper view, so it sits in the view tree and bind looks it up
   * and requires it like any other child.
   */
  @NonNull
  public final Guideline gl025;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline gl3;

  /**
   * Typed as NestedScrollView, so the layout must declare ns_view with that class or a subclass,
   * or the assignment in bind fails.
   */
  @NonNull
  public final NestedScrollView nsView;

  /**
   * bind only finds the two RecyclerView fields; no adapter or layout manager is set on them here.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvContent;

  /**
   * Each field ending in Tag has a same-named partner without the suffix, and bind requires both
   * halves.
   */
  @NonNull
  public final TextView tvContentTag;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsgTag;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderTag;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPersonTag;

  @NonNull
  public final TextView tvPicTitle;

  @NonNull
  public final TextView tvRepairTitle;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreNameTag;

  @NonNull
  public final TextView tvTgTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTag;

  /**
   * Typed as plain View, so any view class with these ids satisfies bind.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v11;

  @NonNull
  public final View v12;

  @NonNull
  public final View v21;

  @NonNull
  public final View v22;

  /**
   * The thirty view arguments follow the root in the same order bind looks them up. Swapping two
   * arguments of the same type would still compile but would bind the wrong views.
   */
  private ActivityRepairDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPicMsg, @NonNull ConstraintLayout clRepairMsg,
      @NonNull ConstraintLayout clTgMsg, @NonNull Guideline gl025, @NonNull Guideline gl1,
      @NonNull Guideline gl2, @NonNull Guideline gl3, @NonNull NestedScrollView nsView,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvPic, @NonNull TextView tvContent,
      @NonNull TextView tvContentTag, @NonNull TextView tvMsg, @NonNull TextView tvMsgTag,
      @NonNull TextView tvOrder, @NonNull TextView tvOrderTag, @NonNull TextView tvPerson,
      @NonNull TextView tvPersonTag, @NonNull TextView tvPicTitle, @NonNull TextView tvRepairTitle,
      @NonNull TextView tvStoreName, @NonNull TextView tvStoreNameTag,
      @NonNull TextView tvTgTitle, @NonNull TextView tvTime, @NonNull TextView tvTimeTag,
      @NonNull View v1, @NonNull View v11, @NonNull View v12, @NonNull View v21,
      @NonNull View v22) {
    this.rootView = rootView;
    this.clPicMsg = clPicMsg;
    this.clRepairMsg = clRepairMsg;
    this.clTgMsg = clTgMsg;
    this.gl025 = gl025;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.nsView = nsView;
    this.rvContent = rvContent;
    this.rvPic = rvPic;
    this.tvContent = tvContent;
    this.tvContentTag = tvContentTag;
    this.tvMsg = tvMsg;
    this.tvMsgTag = tvMsgTag;
    this.tvOrder = tvOrder;
    this.tvOrderTag = tvOrderTag;
    this.tvPerson = tvPerson;
    this.tvPersonTag = tvPersonTag;
    this.tvPicTitle = tvPicTitle;
    this.tvRepairTitle = tvRepairTitle;
    this.tvStoreName = tvStoreName;
    this.tvStoreNameTag = tvStoreNameTag;
    this.tvTgTitle = tvTgTitle;
    this.tvTime = tvTime;
    this.tvTimeTag = tvTimeTag;
    this.v1 = v1;
    this.v11 = v11;
    this.v12 = v12;
    this.v21 = v21;
    this.v22 = v22;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent to supply layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root, which bind must cast to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_repair_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Passing a view other than an inflated activity_repair_detail root works only if that view is a
   * LinearLayout and has all thirty ids beneath it.
   */
  @NonNull
  public static ActivityRepairDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cl_pic_msg;
      // Lookups search only beneath rootView, so the same id elsewhere in the activity cannot
      // satisfy them.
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

      id = R.id.gl_025;
      // Guidelines draw nothing but still carry ids in the tree, so this lookup finds them the
      // same way as visible views.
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

      id = R.id.ns_view;
      // Views inside ns_view are still found by the later lookups, because each lookup searches
      // the whole subtree under rootView.
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_tag;
      TextView tvContentTag = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTag == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_tag;
      TextView tvMsgTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTag == null) {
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

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_person_tag;
      TextView tvPersonTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonTag == null) {
        break missingId;
      }

      id = R.id.tv_pic_title;
      TextView tvPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPicTitle == null) {
        break missingId;
      }

      id = R.id.tv_repair_title;
      TextView tvRepairTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairTitle == null) {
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

      id = R.id.tv_tg_title;
      TextView tvTgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTgTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_tag;
      TextView tvTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTag == null) {
        break missingId;
      }

      id = R.id.v_1;
      // A lookup typed as View accepts any class, so only absence can fail here, never a type
      // mismatch.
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

      // Reached only when all thirty lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityRepairDetailBinding((LinearLayout) rootView, clPicMsg, clRepairMsg,
          clTgMsg, gl025, gl1, gl2, gl3, nsView, rvContent, rvPic, tvContent, tvContentTag, tvMsg,
          tvMsgTag, tvOrder, tvOrderTag, tvPerson, tvPersonTag, tvPicTitle, tvRepairTitle,
          tvStoreName, tvStoreNameTag, tvTgTitle, tvTime, tvTimeTag, v1, v11, v12, v21, v22);
    }
    // When several views are missing, only the first in lookup order is reported. For example,
    // with gl_2 and tv_time both absent the exception names gl_2, and tv_time would only surface
    // on a later bind once gl_2 exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
