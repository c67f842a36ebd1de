/*
 * Declares the data-binding holder for the item_select_more_demo layout, exposing its one CheckBox
 * and no bound variables. Each static inflate or bind method routes to ViewDataBinding with
 * R.layout.item_select_more_demo. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrato.market.shoppingguide.R;

public abstract class ItemSelectMoreDemoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbType;

  protected ItemSelectMoreDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbType = cbType;
  }

  @NonNull
  public static ItemSelectMoreDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectMoreDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through, so attaching follows the same rules as
    // LayoutInflater.
    return ViewDataBinding.<ItemSelectMoreDemoBinding>inflateInternal(inflater, R.layout.item_select_more_demo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectMoreDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectMoreDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectMoreDemoBinding>inflateInternal(inflater, R.layout.item_select_more_demo, null, false, component);
  }

  public static ItemSelectMoreDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectMoreDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the item_select_more_demo
    // layout.
    return (ItemSelectMoreDemoBinding)bind(component, view, R.layout.item_select_more_demo);
  }
}
