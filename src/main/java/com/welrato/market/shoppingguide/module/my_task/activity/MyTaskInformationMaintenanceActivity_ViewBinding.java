/*
 * Binds the information maintenance activity's views to its fields and handles their clicks. The
 * constructor looks up each required view by id under the given root and assigns it to the
 * activity. It attaches a debouncing click listener to nine clickable views, all of which forward
 * to the activity's single onViewClicked. References to those clickable views are kept here so
 * that unbind can detach their listeners and clear every assigned field. Construction must happen
 * after the activity's layout is set, and unbind may be called only once.
 */
package com.welrato.market.shoppingguide.module.my_task.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.AddressChooseLineView;

public class MyTaskInformationMaintenanceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private MyTaskInformationMaintenanceActivity target;

  /**
   * Clickable views are kept only so unbind can remove the listeners attached to them; there is
   * one such field per view that has a listener.
   */
  private View ivTopEdtView;

  private View ivStoreManagerValueClearView;

  private View ivPhoneNumberValueClearView;

  private View ivDetailAddressValueClearView;

  private View tvRepositioningView;

  private View clFileView;

  private View ivBackView;

  private View tvExampleView;

  private View tvSubmitInformationView;

  public MyTaskInformationMaintenanceActivity_ViewBinding(
      MyTaskInformationMaintenanceActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up anywhere in the
    // activity's content; the layout must already be inflated or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyTaskInformationMaintenanceActivity_ViewBinding(
      final MyTaskInformationMaintenanceActivity target, View source) {
    this.target = target;

    // Reused holder for each view that needs both a field and a listener, or only a listener.
    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field if the id is
    // missing or the view has a different type, so a layout change surfaces at bind time rather
    // than as a later NullPointerException.
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.ivTopTag = Utils.findRequiredViewAsType(source, R.id.iv_top_tag, "field 'ivTopTag'", ImageView.class);
    // Looked up untyped first because the same view both fills a field and receives a listener;
    // castView then checks the type.
    view = Utils.findRequiredView(source, R.id.iv_top_edt, "field 'ivTopEdt' and method 'onViewClicked'");
    target.ivTopEdt = Utils.castView(view, R.id.iv_top_edt, "field 'ivTopEdt'", ImageView.class);
    ivTopEdtView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable
    // post has run on the main thread, so a quick double tap calls onViewClicked once; the
    // activity must tell the sources apart by view id, since every button goes to the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreType = Utils.findRequiredViewAsType(source, R.id.tv_store_type, "field 'tvStoreType'", TextView.class);
    target.etStoreManagerValue = Utils.findRequiredViewAsType(source, R.id.et_store_manager_value, "field 'etStoreManagerValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_store_manager_value_clear, "field 'ivStoreManagerValueClear' and method 'onViewClicked'");
    target.ivStoreManagerValueClear = Utils.castView(view, R.id.iv_store_manager_value_clear, "field 'ivStoreManagerValueClear'", ImageView.class);
    ivStoreManagerValueClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhoneNumberValue = Utils.findRequiredViewAsType(source, R.id.et_phone_number_value, "field 'etPhoneNumberValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_phone_number_value_clear, "field 'ivPhoneNumberValueClear' and method 'onViewClicked'");
    target.ivPhoneNumberValueClear = Utils.castView(view, R.id.iv_phone_number_value_clear, "field 'ivPhoneNumberValueClear'", ImageView.class);
    ivPhoneNumberValueClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aclvStoreRegionChoose = Utils.findRequiredViewAsType(source, R.id.aclv_store_region_choose, "field 'aclvStoreRegionChoose'", AddressChooseLineView.class);
    target.etDetailAddressValue = Utils.findRequiredViewAsType(source, R.id.et_detail_address_value, "field 'etDetailAddressValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_detail_address_value_clear, "field 'ivDetailAddressValueClear' and method 'onViewClicked'");
    target.ivDetailAddressValueClear = Utils.castView(view, R.id.iv_detail_address_value_clear, "field 'ivDetailAddressValueClear'", ImageView.class);
    ivDetailAddressValueClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLocationAddressValue = Utils.findRequiredViewAsType(source, R.id.tv_location_address_value, "field 'tvLocationAddressValue'", TextView.class);
    target.tvLongitudeAndLatitudeValue = Utils.findRequiredViewAsType(source, R.id.tv_longitude_and_latitude_value, "field 'tvLongitudeAndLatitudeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_repositioning, "field 'tvRepositioning' and method 'onViewClicked'");
    target.tvRepositioning = Utils.castView(view, R.id.tv_repositioning, "field 'tvRepositioning'", TextView.class);
    tvRepositioningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mvAddStore = Utils.findRequiredViewAsType(source, R.id.mv_add_shore, "field 'mvAddStore'", MapView.class);
    target.rvHeader = Utils.findRequiredViewAsType(source, R.id.rv_header, "field 'rvHeader'", RecyclerView.class);
    target.rvIndoor = Utils.findRequiredViewAsType(source, R.id.rv_indoor, "field 'rvIndoor'", RecyclerView.class);
    target.rvOutdoor = Utils.findRequiredViewAsType(source, R.id.rv_outdoor, "field 'rvOutdoor'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cl_file, "field 'clFile' and method 'onViewClicked'");
    target.clFile = Utils.castView(view, R.id.cl_file, "field 'clFile'", ConstraintLayout.class);
    clFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back, example and submit only need click handling, so no field on the activity receives
    // them; the stored reference is still needed for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_example, "method 'onViewClicked'");
    tvExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_information, "method 'onViewClicked'");
    tvSubmitInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the target first so a repeated call throws, then clears the activity's view fields and
   * detaches the listeners, whose anonymous classes capture the activity; after this the
   * activity's view fields are null and must not be used.
   */
  @Override
  public void unbind() {
    MyTaskInformationMaintenanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabTitle = null;
    target.ivTopTag = null;
    target.ivTopEdt = null;
    target.tvStoreName = null;
    target.tvStoreType = null;
    target.etStoreManagerValue = null;
    target.ivStoreManagerValueClear = null;
    target.etPhoneNumberValue = null;
    target.ivPhoneNumberValueClear = null;
    target.aclvStoreRegionChoose = null;
    target.etDetailAddressValue = null;
    target.ivDetailAddressValueClear = null;
    target.tvLocationAddressValue = null;
    target.tvLongitudeAndLatitudeValue = null;
    target.tvRepositioning = null;
    target.mvAddStore = null;
    target.rvHeader = null;
    target.rvIndoor = null;
    target.rvOutdoor = null;
    target.clFile = null;

    // Removing each listener drops the reference the view holds back to the activity through the
    // anonymous listener.
    ivTopEdtView.setOnClickListener(null);
    ivTopEdtView = null;
    ivStoreManagerValueClearView.setOnClickListener(null);
    ivStoreManagerValueClearView = null;
    ivPhoneNumberValueClearView.setOnClickListener(null);
    ivPhoneNumberValueClearView = null;
    ivDetailAddressValueClearView.setOnClickListener(null);
    ivDetailAddressValueClearView = null;
    tvRepositioningView.setOnClickListener(null);
    tvRepositioningView = null;
    clFileView.setOnClickListener(null);
    clFileView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvExampleView.setOnClickListener(null);
    tvExampleView = null;
    tvSubmitInformationView.setOnClickListener(null);
    tvSubmitInformationView = null;
  }
}
