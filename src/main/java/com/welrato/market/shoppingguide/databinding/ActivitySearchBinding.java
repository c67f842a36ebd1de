/*
 * Declares typed, final references to the 24 views of the activity_search layout, plus a bindable
 * SearchViewModel slot, for Android data binding. The class is abstract. Its inflate and bind
 * factories ask ViewDataBinding for the binding registered for the layout, which must be a
 * concrete subclass that maps the views and implements setViewModel. The inflate and bind
 * overloads without a component forward to the deprecated component overloads, passing
 * DataBindingUtil's default component.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.decode.viewmodel.SearchViewModel;

@SuppressWarnings("deprecation")
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnSearch2;

  @NonNull
  public final ConstraintLayout clEr;

  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final ConstraintLayout clTxContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearch2;

  @NonNull
  public final LinearLayout llTabRight;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightNumber;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT12;

  @NonNull
  public final TextView tvT13;

  @NonNull
  public final TextView tvT2;

  @NonNull
  public final TextView tvT3;

  @NonNull
  public final TextView tvT4;

  @NonNull
  public final TextView tvT5;

  @NonNull
  public final TextView tvT6;

  @NonNull
  public final TextView tvTabTitle;

  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * _localFieldCount sizes the slots used to watch observable fields; ActivitySearchBindingImpl
   * passes 0, so none are watched.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch, Button btnSearch2, ConstraintLayout clEr, ConstraintLayout clList,
      ConstraintLayout clTxContent, ImageView ivBack, ImageView ivRight, ImageView ivSearch,
      ImageView ivSearch2, LinearLayout llTabRight, RelativeLayout rlTitle, RecyclerView rvDevice,
      TextView tvNumber, TextView tvRight, TextView tvRightNumber, TextView tvT1, TextView tvT12,
      TextView tvT13, TextView tvT2, TextView tvT3, TextView tvT4, TextView tvT5, TextView tvT6,
      TextView tvTabTitle) {
    // The super call must come first. It stores the root and component, and then each view
    // reference is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.btnSearch2 = btnSearch2;
    this.clEr = clEr;
    this.clList = clList;
    this.clTxContent = clTxContent;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivSearch = ivSearch;
    this.ivSearch2 = ivSearch2;
    this.llTabRight = llTabRight;
    this.rlTitle = rlTitle;
    this.rvDevice = rvDevice;
    this.tvNumber = tvNumber;
    this.tvRight = tvRight;
    this.tvRightNumber = tvRightNumber;
    this.tvT1 = tvT1;
    this.tvT12 = tvT12;
    this.tvT13 = tvT13;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
    this.tvT4 = tvT4;
    this.tvT5 = tvT5;
    this.tvT6 = tvT6;
    this.tvTabTitle = tvTabTitle;
  }

  /**
   * Left abstract so the concrete subclass can store the model, mark its dirty flag and request a
   * rebind together.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  /**
   * Returns whatever was last set, or null before any setViewModel call.
   */
  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_search and returns the binding for it, typed by
    // the argument. Unlike the view-binding classes here, attachToRoot is passed straight through.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument component overload, so both one-argument entry points end in
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // Same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this view and layout id; the result is cast to
    // this class.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
