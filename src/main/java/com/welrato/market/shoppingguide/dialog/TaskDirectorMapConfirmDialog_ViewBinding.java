/*
 * Wires a TaskDirectorMapConfirmDialog to its layout. The constructor looks up each annotated view
 * in a root view, stores it in the dialog's field and attaches click listeners that forward to the
 * dialog's onViewClicked. The three clickable views are also kept here so that unbind can detach
 * their listeners and clear every reference. One instance binds one dialog, and unbind may run
 * only once.
 */
package com.welrato.market.shoppingguide.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class TaskDirectorMapConfirmDialog_ViewBinding implements Unbinder {
  private TaskDirectorMapConfirmDialog target;

  /**
   * view7f0a0587 holds the cancel text view, so unbind can detach its listener.
   */
  private View view7f0a0587;

  private View view7f0a0588;

  private View view7f0a01fa;

  public TaskDirectorMapConfirmDialog_ViewBinding(TaskDirectorMapConfirmDialog target) {
    // Uses the dialog window's decor view as the search root, so the content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TaskDirectorMapConfirmDialog_ViewBinding(final TaskDirectorMapConfirmDialog target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws with a message naming the field if the id is missing from the
    // layout or the view has the wrong type.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_location_address_value, "field 'tvAddress'", TextView.class);
    target.tvLongLati = Utils.findRequiredViewAsType(source, R.id.tv_longitude_and_latitude_value, "field 'tvLongLati'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lock_staff_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_lock_staff_cancel, "field 'tvCancel'", TextView.class);
    view7f0a0587 = view;
    // The debouncing listener drops taps that follow too quickly after an accepted one, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lock_staff_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_lock_staff_confirm, "field 'tvConfirm'", TextView.class);
    view7f0a0588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lock_staff_cancel, "field 'ivCancel' and method 'onViewClicked'");
    target.ivCancel = Utils.castView(view, R.id.iv_lock_staff_cancel, "field 'ivCancel'", ImageView.class);
    view7f0a01fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskDirectorMapConfirmDialog target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvLongLati = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.ivCancel = null;

    // Removing the listeners stops the views from keeping the dialog reachable through the
    // anonymous listener objects.
    view7f0a0587.setOnClickListener(null);
    view7f0a0587 = null;
    view7f0a0588.setOnClickListener(null);
    view7f0a0588 = null;
    view7f0a01fa.setOnClickListener(null);
    view7f0a01fa = null;
  }
}
