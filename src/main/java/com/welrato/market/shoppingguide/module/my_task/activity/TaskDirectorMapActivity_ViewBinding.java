/*
 * Wires the map screen's views and click handlers to the activity, and later tears them down. The
 * one-argument constructor searches the whole window; the two-argument one finds each required
 * view by id and stores it on the activity. It also routes clicks from three views to the
 * activity's single `onViewClicked` handler. Those three views are kept in fields so `unbind` can
 * detach their listeners, and `unbind` may run only once.
 */
package com.welrato.market.shoppingguide.module.my_task.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.MarkerView;

public class TaskDirectorMapActivity_ViewBinding implements Unbinder {
  private TaskDirectorMapActivity target;

  private View viewLocationAgain;

  private View viewBack;

  private View viewErro;

  /**
   * Uses the window's decor view as the search root, so any view inflated into the activity's
   * window can be found.
   */
  public TaskDirectorMapActivity_ViewBinding(TaskDirectorMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskDirectorMapActivity_ViewBinding(final TaskDirectorMapActivity target, View source) {
    this.target = target;

    View view;
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mapView'", MapView.class);
    // One lookup serves both the field and the click handler, which is why the description string,
    // used in the missing-view error, names both.
    view = Utils.findRequiredView(source, R.id.tv_location_again, "field 'tvLocationAgain' and method 'onViewClicked'");
    target.tvLocationAgain = Utils.castView(view, R.id.tv_location_again, "field 'tvLocationAgain'", TextView.class);
    viewLocationAgain = view;
    // The debouncing listener drops rapid repeated clicks before forwarding one to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", MarkerView.class);
    // The back view has no field on the activity, only a handler, so the reference is kept here
    // just to clear its listener on unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_erro, "method 'onViewClicked'");
    viewErro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskDirectorMapActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, since the target was already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabTitle = null;
    target.mapView = null;
    target.tvLocationAgain = null;
    target.ivSign = null;

    // Clearing the listeners matters because each anonymous listener holds the activity reference.
    viewLocationAgain.setOnClickListener(null);
    viewLocationAgain = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewErro.setOnClickListener(null);
    viewErro = null;
  }
}
