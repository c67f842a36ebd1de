/*
 * Attaches ClockInActivity's view fields to the views of its layout and sends taps on five views
 * to the activity's single onViewClicked handler. The constructor looks up each view by id under a
 * source view, casts it to the field's type and stores it on the activity. For each clickable view
 * it also keeps the view in a field of its own. That lets unbind later remove the listener.
 * Construction must come first; unbind then clears the fields and listeners and may run only once.
 */
package com.welrato.market.shoppingguide.module.clock_in.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.necer.calendar.MonthCalendar;
import com.welrato.market.shoppingguide.R;

public class ClockInActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; a null value here is how unbind detects that the bindings
   * were already cleared.
   */
  private ClockInActivity target;

  /**
   * The clickable views are kept here so unbind can take their listeners off; the back view is
   * bound only for its click, so this field is the only reference to it.
   */
  private View view2131362240;

  private View view2131362253;

  private View view2131362310;

  private View view2131362321;

  private View view2131363003;

  public ClockInActivity_ViewBinding(ClockInActivity target) {
    // Binds against the activity's window decor view, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ClockInActivity_ViewBinding(final ClockInActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the view by id and casts it to the field type; the quoted text is what the
    // error message names if the view is missing or has a different type.
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.tvYearMmounth = Utils.findRequiredViewAsType(source, R.id.tv_year_mounth, "field 'tvYearMmounth'", TextView.class);
    // Clickable views are first found without a type so the same view object can be cast into the
    // field and also given a listener.
    view = Utils.findRequiredView(source, R.id.iv_clock, "field 'ivClock' and method 'onViewClicked'");
    target.ivClock = Utils.castView(view, R.id.iv_clock, "field 'ivClock'", ImageView.class);
    view2131362253 = view;
    // The debouncing listener filters rapid repeated taps so they do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share one handler, and the clicked view is passed in so the activity
        // can tell which one fired.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pre, "field 'ivPre' and method 'onViewClicked'");
    target.ivPre = Utils.castView(view, R.id.iv_pre, "field 'ivPre'", ImageView.class);
    view2131362321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    view2131362310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clDateWeek = Utils.findRequiredViewAsType(source, R.id.cl_date_week, "field 'clDateWeek'", ConstraintLayout.class);
    target.clDate = Utils.findRequiredViewAsType(source, R.id.cl_date, "field 'clDate'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'onViewClicked'");
    target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
    view2131363003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The calendar, record list and status view are bound as plain fields with no click handling.
    target.monthCalendar = Utils.findRequiredViewAsType(source, R.id.month_calendar, "field 'monthCalendar'", MonthCalendar.class);
    target.rvRecod = Utils.findRequiredViewAsType(source, R.id.rv_recod, "field 'rvRecod'", RecyclerView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", MultipleStatusView.class);
    target.tvWeekRecord = Utils.findRequiredViewAsType(source, R.id.tv_week_record, "field 'tvWeekRecord'", TextView.class);
    target.tvWeekUnrecord = Utils.findRequiredViewAsType(source, R.id.tv_week_unrecord, "field 'tvWeekUnrecord'", TextView.class);
    // The seven day icons and labels are bound in matching pairs, from day 1 to day 7.
    target.ivWeekDay1 = Utils.findRequiredViewAsType(source, R.id.iv_week_day_1, "field 'ivWeekDay1'", ImageView.class);
    target.tvWeekDay1 = Utils.findRequiredViewAsType(source, R.id.tv_week_day_1, "field 'tvWeekDay1'", TextView.class);
    target.ivWeekDay2 = Utils.findRequiredViewAsType(source, R.id.iv_week_day_2, "field 'ivWeekDay2'", ImageView.class);
    target.tvWeekDay2 = Utils.findRequiredViewAsType(source, R.id.tv_week_day_2, "field 'tvWeekDay2'", TextView.class);
    target.ivWeekDay3 = Utils.findRequiredViewAsType(source, R.id.iv_week_day_3, "field 'ivWeekDay3'", ImageView.class);
    target.tvWeekDay3 = Utils.findRequiredViewAsType(source, R.id.tv_week_day_3, "field 'tvWeekDay3'", TextView.class);
    target.ivWeekDay4 = Utils.findRequiredViewAsType(source, R.id.iv_week_day_4, "field 'ivWeekDay4'", ImageView.class);
    target.tvWeekDay4 = Utils.findRequiredViewAsType(source, R.id.tv_week_day_4, "field 'tvWeekDay4'", TextView.class);
    target.ivWeekDay5 = Utils.findRequiredViewAsType(source, R.id.iv_week_day_5, "field 'ivWeekDay5'", ImageView.class);
    target.tvWeekDay5 = Utils.findRequiredViewAsType(source, R.id.tv_week_day_5, "field 'tvWeekDay5'", TextView.class);
    target.ivWeekDay6 = Utils.findRequiredViewAsType(source, R.id.iv_week_day_6, "field 'ivWeekDay6'", ImageView.class);
    target.tvWeekDay6 = Utils.findRequiredViewAsType(source, R.id.tv_week_day_6, "field 'tvWeekDay6'", TextView.class);
    target.ivWeekDay7 = Utils.findRequiredViewAsType(source, R.id.iv_week_day_7, "field 'ivWeekDay7'", ImageView.class);
    target.tvWeekDay7 = Utils.findRequiredViewAsType(source, R.id.tv_week_day_7, "field 'tvWeekDay7'", TextView.class);
    // Back is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131362240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClockInActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a later unbind call sees null and
    // fails fast.
    this.target = null;

    // After this the activity's view fields are null, so any code that uses them after unbind gets
    // null references.
    target.tvTabTitle = null;
    target.tvYearMmounth = null;
    target.ivClock = null;
    target.ivPre = null;
    target.ivNext = null;
    target.clDateWeek = null;
    target.clDate = null;
    target.tvCheck = null;
    target.monthCalendar = null;
    target.rvRecod = null;
    target.statusView = null;
    target.tvWeekRecord = null;
    target.tvWeekUnrecord = null;
    target.ivWeekDay1 = null;
    target.tvWeekDay1 = null;
    target.ivWeekDay2 = null;
    target.tvWeekDay2 = null;
    target.ivWeekDay3 = null;
    target.tvWeekDay3 = null;
    target.ivWeekDay4 = null;
    target.tvWeekDay4 = null;
    target.ivWeekDay5 = null;
    target.tvWeekDay5 = null;
    target.ivWeekDay6 = null;
    target.tvWeekDay6 = null;
    target.ivWeekDay7 = null;
    target.tvWeekDay7 = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity.
    view2131362253.setOnClickListener(null);
    view2131362253 = null;
    view2131362321.setOnClickListener(null);
    view2131362321 = null;
    view2131362310.setOnClickListener(null);
    view2131362310 = null;
    view2131363003.setOnClickListener(null);
    view2131363003 = null;
    view2131362240.setOnClickListener(null);
    view2131362240 = null;
  }
}
