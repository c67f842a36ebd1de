/*
 * Declares the data-binding class for the new_item_bind_car_search_device layout: six view fields
 * plus a bindable TailgDiscoveredBluetoothDevice value. The class is abstract, so setData comes
 * from a concrete subclass, and the inflate and bind factories obtain an instance through
 * ViewDataBinding. The overloads without a component use DataBindingUtil.getDefaultComponent. The
 * overloads that take one are deprecated.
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

import com.tailg.unlimitcontrol.ble.scandata.TailgDiscoveredBluetoothDevice;
import com.welrato.market.shoppingguide.R;

public abstract class NewItemBindCarSearchDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMyContent;

  /**
   * A ConstraintLayout Guideline, a positioning reference for constraints rather than visible
   * content.
   */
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

  @Bindable
  protected TailgDiscoveredBluetoothDevice mData;

  protected NewItemBindCarSearchDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMyContent, Guideline gl5, ImageView ivDevicePhoto,
      TextView tvBind, TextView tvName, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMyContent = clMyContent;
    this.gl5 = gl5;
    this.ivDevicePhoto = ivDevicePhoto;
    this.tvBind = tvBind;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  /**
   * Left to a subclass; this class does not define how the value reaches the views.
   */
  public abstract void setData(@Nullable TailgDiscoveredBluetoothDevice data);

  @Nullable
  public TailgDiscoveredBluetoothDevice getData() {
    return mData;
  }

  @NonNull
  public static NewItemBindCarSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the ViewBinding classes, attachToRoot is passed straight through to inflateInternal,
    // which inflates and attaches in one step.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewItemBindCarSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewItemBindCarSearchDeviceBinding>inflateInternal(inflater, R.layout.new_item_bind_car_search_device, root, attachToRoot, component);
  }

  @NonNull
  public static NewItemBindCarSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewItemBindCarSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach yields a detached item view without container layout params.
    return ViewDataBinding.<NewItemBindCarSearchDeviceBinding>inflateInternal(inflater, R.layout.new_item_bind_car_search_device, null, false, component);
  }

  @NonNull
  public static NewItemBindCarSearchDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewItemBindCarSearchDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind produces the binding for this layout id, and the cast assumes that
    // binding is of this class; view should be the root of new_item_bind_car_search_device.
    return (NewItemBindCarSearchDeviceBinding)bind(component, view, R.layout.new_item_bind_car_search_device);
  }
}
