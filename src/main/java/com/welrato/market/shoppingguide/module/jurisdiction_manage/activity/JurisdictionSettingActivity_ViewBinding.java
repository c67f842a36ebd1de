/*
 * Binds the views of JurisdictionSettingActivity and routes its clicks. The constructor looks up
 * six required views from a root view and stores them in the activity's fields. It also attaches
 * debouncing click listeners to the back button and the add-staff button, and both forward to the
 * activity's onViewClicked. unbind reverses all of this exactly once: it clears the fields,
 * detaches both listeners and drops the target, and a second call throws.
 */
package com.welrato.market.shoppingguide.module.jurisdiction_manage.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrato.market.shoppingguide.R;

public class JurisdictionSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, held until unbind. Null means the bindings are already cleared,
   * which is what the guard in unbind checks.
   */
  private JurisdictionSettingActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View ivBackView;
  private View tvStaffAddView;

  /**
   * Uses the window's decor view as the search root, so the ids are found anywhere in the
   * activity's content. The content view must already be set.
   */
  public JurisdictionSettingActivity_ViewBinding(JurisdictionSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JurisdictionSettingActivity_ViewBinding(final JurisdictionSettingActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type. The quoted text names the field
    // in that error message.
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.rvQuickNavigation = Utils.findRequiredViewAsType(source, R.id.rv_quick_navigation, "field 'rvQuickNavigation'", RecyclerView.class);
    target.rvPersonalMenu = Utils.findRequiredViewAsType(source, R.id.rv_personal_menu, "field 'rvPersonalMenu'", RecyclerView.class);
    target.rvStaffManage = Utils.findRequiredViewAsType(source, R.id.rv_staff_manage, "field 'rvStaffManage'", RecyclerView.class);
    target.srflFlush = Utils.findRequiredViewAsType(source, R.id.srfl_flush, "field 'srflFlush'", SmartRefreshLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", MultipleStatusView.class);
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops rapid repeat taps before calling doClick, so onViewClicked
    // sees one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_staff_add, "method 'onViewClicked'");
    tvStaffAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JurisdictionSettingActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabTitle = null;
    target.rvQuickNavigation = null;
    target.rvPersonalMenu = null;
    target.rvStaffManage = null;
    target.srflFlush = null;
    target.statusView = null;

    // Each listener is removed before its view reference is dropped. This stops the view keeping
    // the anonymous listener, and through it the target activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvStaffAddView.setOnClickListener(null);
    tvStaffAddView = null;
  }
}
