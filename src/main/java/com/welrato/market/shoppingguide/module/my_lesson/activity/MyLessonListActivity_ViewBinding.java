/*
 * Binds MyLessonListActivity's fields to views found in a source view, routes back-icon clicks to
 * onViewClicked, and releases all of it in unbind. The single-argument constructor uses the
 * window's decor view as the source, so setContentView must already have run.
 */
package com.welrato.market.shoppingguide.module.my_lesson.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrato.market.shoppingguide.R;

public class MyLessonListActivity_ViewBinding implements Unbinder {
  private MyLessonListActivity target;

  /**
   * Kept so that unbind can detach the click listener set here.
   */
  private View view7f0a01c0;

  public MyLessonListActivity_ViewBinding(MyLessonListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyLessonListActivity_ViewBinding(final MyLessonListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the view is absent or has another
    // type.
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.rvMyLessonList = Utils.findRequiredViewAsType(source, R.id.rv_my_lesson_list, "field 'rvMyLessonList'", RecyclerView.class);
    target.sflMyLesson = Utils.findRequiredViewAsType(source, R.id.sfl_my_lesson, "field 'sflMyLesson'", SmartRefreshLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0a01c0 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyLessonListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabTitle = null;
    target.rvMyLessonList = null;
    target.sflMyLesson = null;
    target.statusView = null;

    view7f0a01c0.setOnClickListener(null);
    view7f0a01c0 = null;
  }
}
