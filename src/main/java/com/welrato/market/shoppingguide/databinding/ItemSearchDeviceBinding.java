/*
 * Declares the data-binding holder for the item_search_device layout. It holds six view references
 * fixed at construction and a TailgDiscoveredBluetoothDevice variable, and it leaves filling the
 * views from that variable to a subclass through setData. Every static inflate and bind method
 * routes to ViewDataBinding: inflateInternal for a new tree, or bind for an existing one, each
 * with R.layout.item_search_device as the layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.ble.scan_data.TailgDiscoveredBluetoothDevice;

public abstract class ItemSearchDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final Guideline gl5;

  @NonNull
  public final ImageView ivDevicePhoto;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  /**
   * Holds the last device handed to setData; getData returns it unchanged and returns null before
   * any call.
   */
  @Bindable
  protected TailgDiscoveredBluetoothDevice mData;

  /**
   * The subclass supplies the views already found in the inflated tree, in the order of these
   * parameters.
   */
  protected ItemSearchDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, Guideline gl5, ImageView ivDevicePhoto, TextView tvBind,
      TextView tvName, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.gl5 = gl5;
    this.ivDevicePhoto = ivDevicePhoto;
    this.tvBind = tvBind;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  public abstract void setData(@Nullable TailgDiscoveredBluetoothDevice mData);

  @Nullable
  public TailgDiscoveredBluetoothDevice getData() {
    return mData;
  }

  @NonNull
  public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through, so attaching follows the same rules as
    // LayoutInflater.
    return ViewDataBinding.<ItemSearchDeviceBinding>inflateInternal(inflater, R.layout.item_search_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchDeviceBinding>inflateInternal(inflater, R.layout.item_search_device, null, false, component);
  }

  public static ItemSearchDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned ViewDataBinding is cast to this type, so the view must come from the
    // item_search_device layout.
    return (ItemSearchDeviceBinding)bind(component, view, R.layout.item_search_device);
  }
}
