/*
 * Declares typed references to the twenty-five views of the activity_new_search layout, plus a
 * NewSearchViewModel slot and the factories that create the binding. A subclass supplies the views
 * and the observed-field count through the protected constructor and implements setViewModel; this
 * class only stores them. Callers get an instance from inflate, which builds a new tree from
 * R.layout.activity_new_search, or from bind, which wraps a tree already inflated from that
 * layout. Overloads without a component fall back to DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.decode.viewmodel.NewSearchViewModel;

public abstract class ActivityNewSearchBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSearch;

    @NonNull
    public final Button btnSearch2;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEr;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clList;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTxContent;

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
    public final TextView tvSkip;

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

    /**
     * This is the same view-model type used by the device-state binding, so one instance can be
     * handed to both screens.
     */
    @Bindable
    protected NewSearchViewModel mViewModel;

    /**
     * Many parameters share a type, so the subclass must pass views in exactly this order. For
     * example, swapping tvT12 and tvT2 would still compile but leave each field pointing at the
     * wrong view.
     */
    protected ActivityNewSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSearch, Button btnSearch2, androidx.constraintlayout.widget.ConstraintLayout clEr,
        androidx.constraintlayout.widget.ConstraintLayout clList,
        androidx.constraintlayout.widget.ConstraintLayout clTxContent, ImageView ivBack, ImageView ivRight,
        ImageView ivSearch, ImageView ivSearch2, LinearLayout llTabRight, RelativeLayout rlTitle,
        RecyclerView rvDevice, TextView tvNumber, TextView tvRight, TextView tvRightNumber, TextView tvSkip,
        TextView tvT1, TextView tvT12, TextView tvT13, TextView tvT2, TextView tvT3, TextView tvT4, TextView tvT5,
        TextView tvT6, TextView tvTabTitle) {
        // The superclass receives the observed-field count before any view field is assigned.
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
        this.tvSkip = tvSkip;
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

    public abstract void setViewModel(@Nullable NewSearchViewModel viewModel);

    @Nullable
    public NewSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component and delegates to the component overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_new_search and attaches to root only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityNewSearchBinding>inflateInternal(inflater, R.layout.activity_new_search, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with a null parent and no
        // attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityNewSearchBinding>inflateInternal(inflater, R.layout.activity_new_search, null, false, component);
    }
    @NonNull
    public static ActivityNewSearchBinding bind(@NonNull View view) {
        // Wraps an existing view tree of this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is fixed here, so the returned binding is cast to this class.
        return (ActivityNewSearchBinding)bind(component, view, R.layout.activity_new_search);
    }
}
