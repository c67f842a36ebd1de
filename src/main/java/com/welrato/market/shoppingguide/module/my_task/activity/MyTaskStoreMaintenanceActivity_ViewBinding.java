/*
 * Links MyTaskStoreMaintenanceActivity's annotated fields to views under a layout root, wires its
 * click handler, and undoes it all in unbind. The constructor looks up each view by id and fails
 * with a message naming the field if the view is missing or of the wrong type. For each clickable
 * id it attaches a DebouncingOnClickListener that calls target.onViewClicked. The seven clickable
 * views are kept in private fields so unbind can detach their listeners. unbind also nulls the
 * target's view fields and can run only once.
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

public class MyTaskStoreMaintenanceActivity_ViewBinding implements Unbinder {
  /**
   * The Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private MyTaskStoreMaintenanceActivity target;

  /**
   * Kept only so unbind can remove their listeners; iv_back and tv_example have no matching field
   * on the Activity.
   */
  private View ivDetailAddressValueClearView;
  private View tvLevelValueView;
  private View tvManagementModelValueView;
  private View clFileView;
  private View tvSubmitView;
  private View ivBackView;
  private View tvExampleView;

  /**
   * Uses the window's decor view as the root, so lookups search the Activity's whole layout.
   */
  public MyTaskStoreMaintenanceActivity_ViewBinding(MyTaskStoreMaintenanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyTaskStoreMaintenanceActivity_ViewBinding(final MyTaskStoreMaintenanceActivity target,
      View source) {
    this.target = target;

    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.ivTopTag = Utils.findRequiredViewAsType(source, R.id.iv_top_tag, "field 'ivTopTag'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.etStoreManagerValue = Utils.findRequiredViewAsType(source, R.id.et_store_manager_value, "field 'etStoreManagerValue'", TextView.class);
    target.tvUpdateTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_update_time_value, "field 'tvUpdateTimeValue'", TextView.class);
    target.aclvStoreRegionChoose = Utils.findRequiredViewAsType(source, R.id.aclv_store_region_choose, "field 'aclvStoreRegionChoose'", AddressChooseLineView.class);
    target.etDetailAddressValue = Utils.findRequiredViewAsType(source, R.id.et_detail_address_value, "field 'etDetailAddressValue'", EditText.class);
    // A view that is both a field and a click target is found once, cast separately so a type
    // error names the field, then given its listener.
    View view = Utils.findRequiredView(source, R.id.iv_detail_address_value_clear, "field 'ivDetailAddressValueClear' and method 'onViewClicked'");
    target.ivDetailAddressValueClear = Utils.castView(view, R.id.iv_detail_address_value_clear, "field 'ivDetailAddressValueClear'", ImageView.class);
    ivDetailAddressValueClearView = view;
    // Rapid repeat taps are dropped by DebouncingOnClickListener, and the tap that does get
    // through is handed to onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOwnedParentValue = Utils.findRequiredViewAsType(source, R.id.tv_owned_parent_value, "field 'tvOwnedParentValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_level_value, "field 'tvLevelValue' and method 'onViewClicked'");
    target.tvLevelValue = Utils.castView(view, R.id.tv_level_value, "field 'tvLevelValue'", TextView.class);
    tvLevelValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_management_model_value, "field 'tvManagementModelValue' and method 'onViewClicked'");
    target.tvManagementModelValue = Utils.castView(view, R.id.tv_management_model_value, "field 'tvManagementModelValue'", TextView.class);
    tvManagementModelValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvManagerValue = Utils.findRequiredViewAsType(source, R.id.tv_manager_value, "field 'tvManagerValue'", TextView.class);
    target.tvContentValue = Utils.findRequiredViewAsType(source, R.id.tv_contact_value, "field 'tvContentValue'", TextView.class);
    target.tvLongitudeAndLatitudeValue = Utils.findRequiredViewAsType(source, R.id.tv_longitude_and_latitude_value, "field 'tvLongitudeAndLatitudeValue'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.tv_submit_information, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit_information, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back and tv_example must exist, but they only get a listener; no field is assigned.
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
  }

  @Override
  public void unbind() {
    MyTaskStoreMaintenanceActivity target = this.target;
    // A second call fails at once rather than silently nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound view field on the Activity is null, so code running after unbind must
    // not touch them.
    target.tvTabTitle = null;
    target.ivTopTag = null;
    target.tvStoreName = null;
    target.etStoreManagerValue = null;
    target.tvUpdateTimeValue = null;
    target.aclvStoreRegionChoose = null;
    target.etDetailAddressValue = null;
    target.ivDetailAddressValueClear = null;
    target.tvOwnedParentValue = null;
    target.tvLevelValue = null;
    target.tvManagementModelValue = null;
    target.tvManagerValue = null;
    target.tvContentValue = null;
    target.tvLongitudeAndLatitudeValue = null;
    target.mvAddStore = null;
    target.rvHeader = null;
    target.rvIndoor = null;
    target.rvOutdoor = null;
    target.clFile = null;
    target.tvSubmit = null;

    // Removing each listener stops the retained views from holding a reference to the target
    // through its click handler.
    ivDetailAddressValueClearView.setOnClickListener(null);
    ivDetailAddressValueClearView = null;
    tvLevelValueView.setOnClickListener(null);
    tvLevelValueView = null;
    tvManagementModelValueView.setOnClickListener(null);
    tvManagementModelValueView = null;
    clFileView.setOnClickListener(null);
    clFileView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvExampleView.setOnClickListener(null);
    tvExampleView = null;
  }
}
