/*
 * Binds MyTaskActivity's annotated view fields to views found by id, wires the back button's click
 * to onViewClicked, and undoes both in unbind. The one-argument constructor searches the activity
 * window's decor view, while the two-argument one searches any given root view. The target and the
 * clicked view are kept so that unbind can clear the fields and remove the listener.
 */
package com.welrato.market.shoppingguide.module.my_task.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrato.market.shoppingguide.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyTaskActivity_ViewBinding implements Unbinder {
  private MyTaskActivity target;

  private View view7f0a01c0;

  public MyTaskActivity_ViewBinding(MyTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyTaskActivity_ViewBinding(final MyTaskActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has a different type.
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.miCourseSelect = Utils.findRequiredViewAsType(source, R.id.mi_course_select, "field 'miCourseSelect'", MagicIndicator.class);
    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
    target.srflFlush = Utils.findRequiredViewAsType(source, R.id.srfl_flush, "field 'srflFlush'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0a01c0 = view;
    // The debouncing listener drops rapid repeated clicks, so one tap on back calls onViewClicked
    // just once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyTaskActivity target = this.target;
    // Clearing target first makes a second call to unbind throw instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabTitle = null;
    target.miCourseSelect = null;
    target.rvTask = null;
    target.srflFlush = null;
    target.etSearch = null;
    target.statusView = null;

    view7f0a01c0.setOnClickListener(null);
    view7f0a01c0 = null;
  }
}
