/*
 * Connects AddStoreActivity's fields to views found under a root view, and sends clicks on the
 * back, reset and confirm views to onViewClicked. The constructor looks up each view by id and
 * type. It keeps the three clickable views so that unbind can remove their listeners later. unbind
 * nulls every field it set and can run only once; a second call throws.
 */
package com.welrato.market.shoppingguide.module.add_store.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.AddressChooseView;
import com.welrato.market.shoppingguide.view.YanField;

/**
 * Implements Unbinder, so whoever creates it keeps it in order to release the bindings later.
 */
public class AddStoreActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AddStoreActivity target;

  /**
   * Kept only so unbind can remove the back view's listener; the next two fields do the same for
   * reset and confirm.
   */
  private View view7f0a01c0;

  private View view7f0a0486;

  private View view7f0a0485;

  public AddStoreActivity_ViewBinding(AddStoreActivity target) {
    // With no explicit root, views are searched from the window's decor view, which holds the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddStoreActivity_ViewBinding(final AddStoreActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the error message
    // names the field.
    target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
    target.vfAddStoreShop = Utils.findRequiredViewAsType(source, R.id.vf_add_store_shop, "field 'vfAddStoreShop'", YanField.class);
    target.vfAddStoreShopCode = Utils.findRequiredViewAsType(source, R.id.vf_add_store_shop_code, "field 'vfAddStoreShopCode'", YanField.class);
    target.vfAddStoreShopType = Utils.findRequiredViewAsType(source, R.id.vf_add_store_shop_type, "field 'vfAddStoreShopType'", YanField.class);
    target.acvChoose = Utils.findRequiredViewAsType(source, R.id.acv_choose, "field 'acvChoose'", AddressChooseView.class);
    target.vfAddStoreAddress = Utils.findRequiredViewAsType(source, R.id.vf_add_store_address, "field 'vfAddStoreAddress'", YanField.class);
    target.mvAddShore = Utils.findRequiredViewAsType(source, R.id.mv_add_shore, "field 'mvAddShore'", MapView.class);
    target.vfAddStoreLanlnt = Utils.findRequiredViewAsType(source, R.id.vf_add_store_lanlnt, "field 'vfAddStoreLanlnt'", YanField.class);
    target.vfAddStoreLeader = Utils.findRequiredViewAsType(source, R.id.vf_add_store_leader, "field 'vfAddStoreLeader'", YanField.class);
    target.vfAddStorePhone = Utils.findRequiredViewAsType(source, R.id.vf_add_store_phone, "field 'vfAddStorePhone'", YanField.class);
    target.vfAddStoreOpenTime = Utils.findRequiredViewAsType(source, R.id.vf_add_store_open_time, "field 'vfAddStoreOpenTime'", YanField.class);
    target.vfAddStoreAreaValue = Utils.findRequiredViewAsType(source, R.id.vf_add_store_area_value, "field 'vfAddStoreAreaValue'", YanField.class);
    target.vfAddStoreDecorationLevel = Utils.findRequiredViewAsType(source, R.id.vf_add_store_decoration_level, "field 'vfAddStoreDecorationLevel'", YanField.class);
    target.rvLicense = Utils.findRequiredViewAsType(source, R.id.rv_license, "field 'rvLicense'", RecyclerView.class);
    target.rvShopPhoto = Utils.findRequiredViewAsType(source, R.id.rv_shop_photo, "field 'rvShopPhoto'", RecyclerView.class);
    // Click targets are looked up without a type check, since only setOnClickListener is needed on
    // them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0a01c0 = view;
    // DebouncingOnClickListener drops a click that arrives right after a handled one, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_store_reset, "method 'onViewClicked'");
    view7f0a0486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_store_confirm, "method 'onViewClicked'");
    view7f0a0485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddStoreActivity target = this.target;
    // Stops a second unbind; the target is copied to a local before the field is cleared, so the
    // nulling below can still reach it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabTitle = null;
    target.vfAddStoreShop = null;
    target.vfAddStoreShopCode = null;
    target.vfAddStoreShopType = null;
    target.acvChoose = null;
    target.vfAddStoreAddress = null;
    target.mvAddShore = null;
    target.vfAddStoreLanlnt = null;
    target.vfAddStoreLeader = null;
    target.vfAddStorePhone = null;
    target.vfAddStoreOpenTime = null;
    target.vfAddStoreAreaValue = null;
    target.vfAddStoreDecorationLevel = null;
    target.rvLicense = null;
    target.rvShopPhoto = null;

    // Removing the listeners stops the views from keeping references back to the activity.
    view7f0a01c0.setOnClickListener(null);
    view7f0a01c0 = null;
    view7f0a0486.setOnClickListener(null);
    view7f0a0486 = null;
    view7f0a0485.setOnClickListener(null);
    view7f0a0485 = null;
  }
}
