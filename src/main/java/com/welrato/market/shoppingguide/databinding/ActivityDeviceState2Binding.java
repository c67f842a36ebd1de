/*
 * Holds typed references to the views of the activity_device_state2 layout, together with a
 * bindable SearchViewModel. Static factories either inflate that layout or attach to a view tree
 * that already exists. Every inflate and bind overload funnels into ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_device_state2. setViewModel is left abstract, so
 * the concrete subclass decides how a new model leads to a rebind. The view fields are final and
 * assigned once in the constructor, so one instance stays tied to one inflated tree.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.decode.viewmodel.SearchViewModel;

public abstract class ActivityDeviceState2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContentType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llTabRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent22;

  @NonNull
  public final TextView tvContent33;

  @NonNull
  public final TextView tvContent44;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightNumber;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvType2;

  /**
   * Written only by the subclass's setViewModel and returned unchanged by getViewModel, so it is
   * null until a model is set.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * Each view arrives already resolved from the inflated tree and is stored exactly once.
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  protected ActivityDeviceState2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContentType, ImageView ivBack, ImageView ivCar, ImageView ivRight,
      LinearLayout llTabRight, TextView tvContent, TextView tvContent22, TextView tvContent33,
      TextView tvContent44, TextView tvOpen, TextView tvRight, TextView tvRightNumber,
      TextView tvTabTitle, TextView tvType, TextView tvType2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContentType = clContentType;
    this.ivBack = ivBack;
    this.ivCar = ivCar;
    this.ivRight = ivRight;
    this.llTabRight = llTabRight;
    this.tvContent = tvContent;
    this.tvContent22 = tvContent22;
    this.tvContent33 = tvContent33;
    this.tvContent44 = tvContent44;
    this.tvOpen = tvOpen;
    this.tvRight = tvRight;
    this.tvRightNumber = tvRightNumber;
    this.tvTabTitle = tvTabTitle;
    this.tvType = tvType;
    this.tvType2 = tvType2;
  }

  /**
   * Abstract so the concrete binding can store the model, raise its dirty bit and schedule a
   * rebind in its own way.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeviceState2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil; otherwise it is the same as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceState2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding of this type wraps activity_device_state2,
    // whatever parent or component the caller passes.
    return ViewDataBinding.<ActivityDeviceState2Binding>inflateInternal(inflater, R.layout.activity_device_state2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceState2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceState2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the root is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityDeviceState2Binding>inflateInternal(inflater, R.layout.activity_device_state2, null, false, component);
  }

  public static ActivityDeviceState2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceState2Binding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a tree already inflated from activity_device_state2; the cast only succeeds if
    // that tree maps to this binding class.
    return (ActivityDeviceState2Binding)bind(component, view, R.layout.activity_device_state2);
  }
}
