/*
 * Connects HomeFragment to its layout. The constructor looks up each view by id in source, stores
 * it in the fragment's matching field and, for six views, attaches a click listener that forwards
 * to the fragment's onViewClicked. The six clickable views are also kept in this object's own
 * fields. unbind reverses the whole process: it drops the target, nulls every view field on the
 * fragment and then detaches the listeners through the saved references. An instance is
 * single-use: once unbind has run, a further call throws.
 */
package com.welrato.market.shoppingguide.module.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.AutoHeightViewPager;
import com.welrato.market.shoppingguide.view.ChooseValueDownLayout;
import com.welrato.market.shoppingguide.view.HomeTabView;
import com.welrato.market.shoppingguide.view.MyGridView;
import com.welrato.market.shoppingguide.view.RoundImageView;
import com.welrato.market.shoppingguide.view.TLCommonWebView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets this to null, and that is how a repeated
   * unbind is detected.
   */
  private HomeFragment target;

  /**
   * Saved next to the typed field on target so that unbind can still reach the view after target's
   * fields are nulled; the other click views below are kept for the same reason.
   */
  private View tvHomeJobNameView;

  private View ivHomeJobNameView;

  private View rlHomeMessageView;

  private View tvHomeSortView;

  private View clClockInView;

  /**
   * rl_home_clock gets no field on target, so this is the only reference unbind has for removing
   * its listener.
   */
  private View rlHomeClockView;

  /**
   * Every lookup is required: if any id is absent from source, construction throws with the quoted
   * description in the message. A layout that lacks one of these ids therefore fails here rather
   * than later through a null field.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.llHomeTop = Utils.findRequiredViewAsType(source, R.id.ll_home_top, "field 'llHomeTop'", LinearLayout.class);
    target.rivHomeHeader = Utils.findRequiredViewAsType(source, R.id.riv_home_header, "field 'rivHomeHeader'", RoundImageView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    // Views that also take clicks are found untyped first and then cast, so one View object is
    // both stored on target and given the listener.
    View view = Utils.findRequiredView(source, R.id.tv_home_job_name, "field 'tvHomeJobName' and method 'onViewClicked'");
    target.tvHomeJobName = Utils.castView(view, R.id.tv_home_job_name, "field 'tvHomeJobName'", TextView.class);
    tvHomeJobNameView = view;
    // Each of the six listeners calls the single target.onViewClicked with the clicked view, and
    // that view is all it has to tell the sources apart. The debouncing base class drops a click
    // that comes right after another debounced one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_job_name, "field 'ivHomeJobName' and method 'onViewClicked'");
    target.ivHomeJobName = Utils.castView(view, R.id.iv_home_job_name, "field 'ivHomeJobName'", ImageView.class);
    ivHomeJobNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_home_message, "field 'rlHomeMessage' and method 'onViewClicked'");
    target.rlHomeMessage = Utils.castView(view, R.id.rl_home_message, "field 'rlHomeMessage'", RelativeLayout.class);
    rlHomeMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType in this run are display-only and get no listener.
    target.ivHomeNewMessage = Utils.findRequiredViewAsType(source, R.id.iv_home_new_message, "field 'ivHomeNewMessage'", ImageView.class);
    target.srlHomePage = Utils.findRequiredViewAsType(source, R.id.srl_home_page, "field 'srlHomePage'", SwipeRefreshLayout.class);
    target.bannerHomeTop = Utils.findRequiredViewAsType(source, R.id.banner_home_top, "field 'bannerHomeTop'", Banner.class);
    target.mgvHomeTop = Utils.findRequiredViewAsType(source, R.id.mgv_home_top, "field 'mgvHomeTop'", MyGridView.class);
    target.cvdHomeSaleNumber = Utils.findRequiredViewAsType(source, R.id.cvd_home_sale_number, "field 'cvdHomeSaleNumber'", ChooseValueDownLayout.class);
    target.tvHomeSaleNumber = Utils.findRequiredViewAsType(source, R.id.tv_home_sale_number, "field 'tvHomeSaleNumber'", TextView.class);
    target.htvHomeSaleNumber = Utils.findRequiredViewAsType(source, R.id.htv_home_sale_number, "field 'htvHomeSaleNumber'", HomeTabView.class);
    target.avpHomeSaleNumber = Utils.findRequiredViewAsType(source, R.id.avp_home_sale_number, "field 'avpHomeSaleNumber'", AutoHeightViewPager.class);
    target.miHomeSaleNumber = Utils.findRequiredViewAsType(source, R.id.mi_home_sale_number, "field 'miHomeSaleNumber'", MagicIndicator.class);
    target.cvdHomeCompleteNumber = Utils.findRequiredViewAsType(source, R.id.cvd_home_complete_number, "field 'cvdHomeCompleteNumber'", ChooseValueDownLayout.class);
    target.wbHomeCompleteNumber = Utils.findRequiredViewAsType(source, R.id.wb_home_complete_number, "field 'wbHomeCompleteNumber'", TLCommonWebView.class);
    target.llHomeCompleteNumber = Utils.findRequiredViewAsType(source, R.id.ll_home_complete_number, "field 'llHomeCompleteNumber'", LinearLayout.class);
    target.cvdHomeCarModelTop10 = Utils.findRequiredViewAsType(source, R.id.cvd_home_car_model_top_10, "field 'cvdHomeCarModelTop10'", ChooseValueDownLayout.class);
    // The field name ends in Top10 but the id is htv_home_car_model_top; the layout must define
    // the id exactly as written here.
    target.htvHomeCarModelTop10 = Utils.findRequiredViewAsType(source, R.id.htv_home_car_model_top, "field 'htvHomeCarModelTop10'", HomeTabView.class);
    target.wbHomeCarModelTop10 = Utils.findRequiredViewAsType(source, R.id.wb_home_car_model_top_10, "field 'wbHomeCarModelTop10'", TLCommonWebView.class);
    target.llHomeCarModelTop10 = Utils.findRequiredViewAsType(source, R.id.ll_home_car_model_top_10, "field 'llHomeCarModelTop10'", LinearLayout.class);
    target.rvHomeCarModelTop10 = Utils.findRequiredViewAsType(source, R.id.rv_home_car_model_top, "field 'rvHomeCarModelTop10'", RecyclerView.class);
    target.tvHomeCarModelTopNoData = Utils.findRequiredViewAsType(source, R.id.tv_home_car_model_top_no_data, "field 'tvHomeCarModelTopNoData'", TextView.class);
    target.tvHomeCarModelTop10 = Utils.findRequiredViewAsType(source, R.id.tv_home_car_model_top_10, "field 'tvHomeCarModelTop10'", TextView.class);
    target.miHomeSort = Utils.findRequiredViewAsType(source, R.id.mi_home_sort, "field 'miHomeSort'", MagicIndicator.class);
    target.rvHomeSort = Utils.findRequiredViewAsType(source, R.id.rv_home_sort, "field 'rvHomeSort'", RecyclerView.class);
    target.htvHomeSort = Utils.findRequiredViewAsType(source, R.id.htv_home_sort, "field 'htvHomeSort'", HomeTabView.class);
    // tv_home_sort takes clicks, while htv_home_sort just above is bound without a listener.
    view = Utils.findRequiredView(source, R.id.tv_home_sort, "field 'tvHomeSort' and method 'onViewClicked'");
    target.tvHomeSort = Utils.castView(view, R.id.tv_home_sort, "field 'tvHomeSort'", TextView.class);
    tvHomeSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHomeSortNoData = Utils.findRequiredViewAsType(source, R.id.tv_home_sort_no_data, "field 'tvHomeSortNoData'", TextView.class);
    target.llHomeSort = Utils.findRequiredViewAsType(source, R.id.ll_home_sort, "field 'llHomeSort'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_clock_in, "field 'clClockIn' and method 'onViewClicked'");
    target.clClockIn = Utils.castView(view, R.id.cl_clock_in, "field 'clClockIn'", ConstraintLayout.class);
    clClockInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClock = Utils.findRequiredViewAsType(source, R.id.tv_clock, "field 'tvClock'", TextView.class);
    target.tvUnclock = Utils.findRequiredViewAsType(source, R.id.tv_unclock, "field 'tvUnclock'", TextView.class);
    // The description names only the method: this view is bound for its click and nothing on
    // target refers to it.
    view = Utils.findRequiredView(source, R.id.rl_home_clock, "method 'onViewClicked'");
    rlHomeClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears state in three stages: first the target reference, so a later call fails fast, then
   * every view field on the fragment, so the fragment no longer holds the old hierarchy, then the
   * six click listeners.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same fields the constructor set, minus rl_home_clock, which never had one; a
    // field added to the constructor needs a matching null here.
    target.llHomeTop = null;
    target.rivHomeHeader = null;
    target.tvHomeName = null;
    target.tvHomeJobName = null;
    target.ivHomeJobName = null;
    target.rlHomeMessage = null;
    target.ivHomeNewMessage = null;
    target.srlHomePage = null;
    target.bannerHomeTop = null;
    target.mgvHomeTop = null;
    target.cvdHomeSaleNumber = null;
    target.tvHomeSaleNumber = null;
    target.htvHomeSaleNumber = null;
    target.avpHomeSaleNumber = null;
    target.miHomeSaleNumber = null;
    target.cvdHomeCompleteNumber = null;
    target.wbHomeCompleteNumber = null;
    target.llHomeCompleteNumber = null;
    target.cvdHomeCarModelTop10 = null;
    target.htvHomeCarModelTop10 = null;
    target.wbHomeCarModelTop10 = null;
    target.llHomeCarModelTop10 = null;
    target.rvHomeCarModelTop10 = null;
    target.tvHomeCarModelTopNoData = null;
    target.tvHomeCarModelTop10 = null;
    target.miHomeSort = null;
    target.rvHomeSort = null;
    target.htvHomeSort = null;
    target.tvHomeSort = null;
    target.tvHomeSortNoData = null;
    target.llHomeSort = null;
    target.clClockIn = null;
    target.tvClock = null;
    target.tvUnclock = null;

    // Listeners are removed through the saved views because target's fields are already null. Each
    // anonymous listener holds the fragment, so a listener left attached would keep the fragment
    // reachable through the old views.
    tvHomeJobNameView.setOnClickListener(null);
    tvHomeJobNameView = null;
    ivHomeJobNameView.setOnClickListener(null);
    ivHomeJobNameView = null;
    rlHomeMessageView.setOnClickListener(null);
    rlHomeMessageView = null;
    tvHomeSortView.setOnClickListener(null);
    tvHomeSortView = null;
    clClockInView.setOnClickListener(null);
    clClockInView = null;
    rlHomeClockView.setOnClickListener(null);
    rlHomeClockView = null;
  }
}
