/*
 * Connects a NewSearchViewModel to the new-device-state layout, where the only dynamic behavior is
 * a click on tvOpen. The static id table lets mapBindings put fifteen id-bearing views into fixed
 * slots of a 17-slot array, with slots 0 and 1 taken by the root and tvOpen. The view model is
 * stored but never observed: setViewModel only marks bit 0x1, while the listener is attached on
 * the invalidate bit 0x2. A click reads mViewModel at that moment and forwards to onClick1 when
 * one is set.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrato.market.shoppingguide.R;

public class ActivityNewDeviceStateBindingImpl extends ActivityNewDeviceStateBinding implements com.welrato.market.shoppingguide.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a resource id to a slot index that must match the cast in the private
        // constructor; for example, R.id.tv_type maps to 9, which becomes tvType.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_tab_title, 3);
        sViewsWithIds.put(R.id.ll_tab_right, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
        sViewsWithIds.put(R.id.iv_right, 6);
        sViewsWithIds.put(R.id.tv_right_number, 7);
        sViewsWithIds.put(R.id.iv_car, 8);
        sViewsWithIds.put(R.id.tv_type, 9);
        sViewsWithIds.put(R.id.cl_content_type, 10);
        sViewsWithIds.put(R.id.tv_type2, 11);
        sViewsWithIds.put(R.id.tv_content, 12);
        sViewsWithIds.put(R.id.tv_skip, 13);
        sViewsWithIds.put(R.id.tv_content22, 14);
        sViewsWithIds.put(R.id.tv_content33, 15);
        sViewsWithIds.put(R.id.tv_content44, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 means the view model was replaced and 0x2 means full invalidation. The field
     * starts as all ones until invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNewDeviceStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16: the root, tvOpen, and the fifteen table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNewDeviceStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, because nothing observable is read from the view model.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and tvOpen have their tags reset here; the views found through the id
        // table are left as they are.
        this.mboundView0.setTag(null);
        this.tvOpen.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welrato.market.shoppingguide.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Anything else reports false.
        if (2 == variableId) {
            setViewModel((com.welrato.market.shoppingguide.module.decode.viewmodel.NewSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welrato.market.shoppingguide.module.decode.viewmodel.NewSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 reruns the binding pass, but executeBindings acts only on 0x2, so replacing
            // the view model changes no view. The click handler picks up the new model on its own.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty since no fields are registered, so every change report returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes made during the pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrato.market.shoppingguide.module.decode.viewmodel.NewSearchViewModel viewModel = mViewModel;
        // After only setViewModel, dirtyFlags is 0x1 and 0x1 & 0x2 is 0, so the listener set on
        // the first pass after construction stays as it is.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvOpen.setOnClickListener(mCallback1);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.welrato.market.shoppingguide.module.decode.viewmodel.NewSearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked, since mCallback1 with id 1 is the only listener. The local copy
        // keeps the null check and the call on the same object.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClick1(callbackArg_0);
        }
    }
}
