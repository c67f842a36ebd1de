/*
 * Holds typed references to the views of the activity_device_state layout, together with a
 * bindable SearchViewModel. Each inflate and bind overload resolves to ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_device_state, and those return an instance of
 * this type. setViewModel is abstract, so the concrete subclass controls how a new model is stored
 * and rebound. The view fields are final and set only in the constructor, so an instance never
 * points at views from another tree.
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

public abstract class ActivityDeviceStateBinding extends ViewDataBinding {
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
   * Stays null until the subclass's setViewModel assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * Stores each already-resolved view once. _localFieldCount is handed to ViewDataBinding, which
   * sizes its tracking of observable fields from it.
   */
  protected ActivityDeviceStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Left abstract so the concrete binding can store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeviceStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and otherwise behaves like the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id means every binding of this type wraps activity_device_state, whatever
    // parent or component is given.
    return ViewDataBinding.<ActivityDeviceStateBinding>inflateInternal(inflater, R.layout.activity_device_state, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching yields a detached root that gets no parent layout params.
    return ViewDataBinding.<ActivityDeviceStateBinding>inflateInternal(inflater, R.layout.activity_device_state, null, false, component);
  }

  public static ActivityDeviceStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a tree inflated from activity_device_state; the cast fails if the tree maps to a
    // different binding class.
    return (ActivityDeviceStateBinding)bind(component, view, R.layout.activity_device_state);
  }
}
