/*
 * Declares the view fields and the view-model slot for the activity_main_ble layout on top of
 * ViewDataBinding. Because this class is abstract, the instance returned by its inflate and bind
 * methods is a subclass that implements setViewModel. Each inflate overload either supplies
 * DataBindingUtil's default component or takes one, and all of them end in inflateInternal with
 * R.layout.activity_main_ble. Both bind overloads end in ViewDataBinding's bind with the same
 * layout id.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.ble.main.MainViewModel;

public abstract class ActivityMainBleBinding extends ViewDataBinding {

    @NonNull
    public final EditText etNumber;

    @Bindable
    protected MainViewModel mViewModel;

    @NonNull
    public final RecyclerView rvDevice;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tvLimitType;

    @NonNull
    public final TextView tvScan;

    /**
     * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged. The view
     * arguments are stored directly, so callers must pass them in field order.
     */
    protected ActivityMainBleBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etNumber, RecyclerView rvDevice, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tvLimitType, TextView tvScan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNumber = etNumber;
        this.rvDevice = rvDevice;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvLimitType = tvLimitType;
        this.tvScan = tvScan;
    }

    /**
     * The only way this class declares for setting mViewModel; the subclass decides how the layout
     * reacts.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMainBleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument reaches inflateInternal unchanged. The non-deprecated overload above
     * calls here with DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    @Deprecated
    public static ActivityMainBleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBleBinding>inflateInternal(inflater, R.layout.activity_main_ble, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is not attached to any container.
        return ViewDataBinding.<ActivityMainBleBinding>inflateInternal(inflater, R.layout.activity_main_ble, null, false, component);
    }

    public static ActivityMainBleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for view. The cast narrows
        // its general return type to this class.
        return (ActivityMainBleBinding)bind(component, view, R.layout.activity_main_ble);
    }
}
