/*
 * Connects ChaptersCourseActivity to its layout. The constructor fills the activity's title, list
 * and refresh-layout fields, and sends back-button clicks through a debouncing listener to
 * onViewClicked. unbind reverses this and may run only once.
 */
package com.welrato.market.shoppingguide.module.business_college.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrato.market.shoppingguide.R;

public class ChaptersCourseActivity_ViewBinding implements Unbinder {
  private ChaptersCourseActivity target;

  private View ivBackView;

  public ChaptersCourseActivity_ViewBinding(ChaptersCourseActivity target) {
    // Uses the window's decor view as the root in which every view id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public ChaptersCourseActivity_ViewBinding(final ChaptersCourseActivity target, View source) {
    this.target = target;

    View view;
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.rvChaptersCourse = Utils.findRequiredViewAsType(source, R.id.rv_chapters_course, "field 'rvChaptersCourse'", RecyclerView.class);
    target.sflChaptersCourse = Utils.findRequiredViewAsType(source, R.id.sfl_chapters_course, "field 'sflChaptersCourse'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // Kept so that unbind can detach the click listener later.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChaptersCourseActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabTitle = null;
    target.rvChaptersCourse = null;
    target.sflChaptersCourse = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
