/*
 * Holds typed references to the views of the activity_setting_center layout, so callers do not
 * look them up one by one. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or call bind on a view tree already inflated from that
 * layout. bind looks up nine child views by ID in a fixed order and builds the instance only when
 * every one is found. The first absent view aborts with a NullPointerException naming its
 * resource. Every field is final and set once in the private constructor, so an instance does not
 * change after bind returns.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrato.market.shoppingguide.R;

/**
 * Builds view bindings for layout: "res/layout/activity_setting_center.xml"
 */
public final class ActivitySettingCenterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so the layout's root must be
   * of that type.
   */
  private final LinearLayout rootView;

  public final LinearLayout clearCache;

  public final LinearLayout del;

  public final TextView tvSettingCenterLogOut;

  public final TextView tvSize;

  public final TextView tvUpdateTs;

  public final LinearLayout vfSettingCenterChangePassword;

  public final LinearLayout vfSettingCenterPermissions;

  public final LinearLayout vfSettingCenterUnBind;

  /**
   * The only FrameLayout among the bound views. If the layout puts a view of another class under
   * vf_setting_center_version, the assignment in bind throws ClassCastException.
   */
  public final FrameLayout vfSettingCenterVersion;

  private ActivitySettingCenterBinding(LinearLayout rootView, LinearLayout clearCache,
      LinearLayout del, TextView tvSettingCenterLogOut, TextView tvSize, TextView tvUpdateTs,
      LinearLayout vfSettingCenterChangePassword, LinearLayout vfSettingCenterPermissions,
      LinearLayout vfSettingCenterUnBind, FrameLayout vfSettingCenterVersion) {
    this.rootView = rootView;
    this.clearCache = clearCache;
    this.del = del;
    this.tvSettingCenterLogOut = tvSettingCenterLogOut;
    this.tvSize = tvSize;
    this.tvUpdateTs = tvUpdateTs;
    this.vfSettingCenterChangePassword = vfSettingCenterChangePassword;
    this.vfSettingCenterPermissions = vfSettingCenterPermissions;
    this.vfSettingCenterUnBind = vfSettingCenterUnBind;
    this.vfSettingCenterVersion = vfSettingCenterVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a container
    // and is attached nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root afterwards. Passing parent still lets the
    // inflater build layout params for the root. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingCenterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    // Each lookup stores its ID in id before searching, so after a break id holds exactly the
    // first missing view's ID. Because the checks run in this order, if both tv_size and
    // tv_update_ts are absent, only tv_size is reported.
    missingId: {
      id = R.id.clear_cache;
      LinearLayout clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.del;
      LinearLayout del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.tv_setting_center_log_out;
      TextView tvSettingCenterLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingCenterLogOut == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_update_ts;
      TextView tvUpdateTs = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTs == null) {
        break missingId;
      }

      id = R.id.vf_setting_center_change_password;
      LinearLayout vfSettingCenterChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (vfSettingCenterChangePassword == null) {
        break missingId;
      }

      id = R.id.vf_setting_center_permissions;
      LinearLayout vfSettingCenterPermissions = ViewBindings.findChildViewById(rootView, id);
      if (vfSettingCenterPermissions == null) {
        break missingId;
      }

      id = R.id.vf_setting_center_un_bind;
      LinearLayout vfSettingCenterUnBind = ViewBindings.findChildViewById(rootView, id);
      if (vfSettingCenterUnBind == null) {
        break missingId;
      }

      id = R.id.vf_setting_center_version;
      FrameLayout vfSettingCenterVersion = ViewBindings.findChildViewById(rootView, id);
      if (vfSettingCenterVersion == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivitySettingCenterBinding((LinearLayout) rootView, clearCache, del,
          tvSettingCenterLogOut, tvSize, tvUpdateTs, vfSettingCenterChangePassword,
          vfSettingCenterPermissions, vfSettingCenterUnBind, vfSettingCenterVersion);
    }
    // getResourceName turns the integer ID into its full package, type and entry name, so the
    // message identifies the view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
