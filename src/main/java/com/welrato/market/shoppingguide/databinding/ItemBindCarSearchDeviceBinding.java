/*
 * Declares the data-binding class for the item_bind_car_search_device layout: six typed view
 * fields, a bindable data variable and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract: setData is left to the generated
 * Impl subclass, which the factories produce at run time.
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
import com.welrato.market.shoppingguide.module.decode.adapter.DiscoveredBleDevice;

public abstract class ItemBindCarSearchDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMyContent;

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
   * Holds the bound DiscoveredBleDevice. Subclasses write it in setData and getData reads it back;
   * it is null until set.
   */
  @Bindable
  protected DiscoveredBleDevice mData;

  protected ItemBindCarSearchDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMyContent, Guideline gl5, ImageView ivDevicePhoto, TextView tvBind,
      TextView tvName, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMyContent = clMyContent;
    this.gl5 = gl5;
    this.ivDevicePhoto = ivDevicePhoto;
    this.tvBind = tvBind;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  /**
   * Implemented by the Impl subclass; callers set the device through this rather than writing
   * mData directly.
   */
  public abstract void setData(@Nullable DiscoveredBleDevice data);

  @Nullable
  public DiscoveredBleDevice getData() {
    return mData;
  }

  @NonNull
  public static ItemBindCarSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, keeping one path into
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBindCarSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding built for it. The root and
    // attachToRoot flags are passed through unchanged.
    return ViewDataBinding.<ItemBindCarSearchDeviceBinding>inflateInternal(inflater, R.layout.item_bind_car_search_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBindCarSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBindCarSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBindCarSearchDeviceBinding>inflateInternal(inflater, R.layout.item_bind_car_search_device, null, false, component);
  }

  public static ItemBindCarSearchDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBindCarSearchDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind on ViewDataBinding maps the view and layout id to a binding, and the cast
    // narrows its result to this type.
    return (ItemBindCarSearchDeviceBinding)bind(component, view, R.layout.item_bind_car_search_device);
  }
}
