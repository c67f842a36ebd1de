/*
 * Declares typed view references and a NewSearchViewModel slot for the activity_new_device_state
 * layout, plus static factories that inflate or bind it. The constructor fills the view fields
 * once from views the subclass extracts from the layout, so they stay fixed for the binding's
 * life. Only the subclass's setViewModel writes mViewModel, and getViewModel just reads it. The
 * inflate and bind overloads without a component use DataBindingUtil's default component and
 * delegate to the overloads that take one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.decode.viewmodel.NewSearchViewModel;

public abstract class ActivityNewDeviceStateBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContentType;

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
    public final TextView tvSkip;

    @NonNull
    public final TextView tvTabTitle;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvType2;

    @Bindable
    protected NewSearchViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the Impl in this
     * document passes 0.
     */
    protected ActivityNewDeviceStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clContentType, ImageView ivBack, ImageView ivCar,
        ImageView ivRight, LinearLayout llTabRight, TextView tvContent, TextView tvContent22, TextView tvContent33,
        TextView tvContent44, TextView tvOpen, TextView tvRight, TextView tvRightNumber, TextView tvSkip,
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
        this.tvSkip = tvSkip;
        this.tvTabTitle = tvTabTitle;
        this.tvType = tvType;
        this.tvType2 = tvType2;
    }

    public abstract void setViewModel(@Nullable NewSearchViewModel viewModel);

    @Nullable
    public NewSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityNewDeviceStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched on each call and passed to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewDeviceStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_new_device_state and honors attachToRoot as
        // given.
        return ViewDataBinding.<ActivityNewDeviceStateBinding>inflateInternal(inflater, R.layout.activity_new_device_state, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNewDeviceStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, which inflates with a null parent and no
        // attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewDeviceStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewDeviceStateBinding>inflateInternal(inflater, R.layout.activity_new_device_state, null, false, component);
    }
    @NonNull
    public static ActivityNewDeviceStateBinding bind(@NonNull View view) {
        // bind wraps a view already inflated from this layout instead of creating a new tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewDeviceStateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNewDeviceStateBinding)bind(component, view, R.layout.activity_new_device_state);
    }
}
