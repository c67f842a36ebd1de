/*
 * Implements the binding for activity_device_state: it turns the layout's views into typed fields
 * and forwards clicks on tvOpen to the view model's onClick1. The constructor maps the tree into
 * 16 slots, passes them to the parent constructor, and ends with invalidateAll so the first
 * executeBindings sets the listener. mDirtyFlags holds bit 0x1 for a new model and bit 0x2 for a
 * full rebind, always read and written under the instance lock. Only the 0x2 path touches a view.
 * Clicks read mViewModel when they happen.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.generated.callback.OnClickListener;

public class ActivityDeviceStateBindingImpl extends ActivityDeviceStateBinding implements com.welrato.market.shoppingguide.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id its slot in the bindings array. Slot 0 is the root, and slot 1, the source
        // of tvOpen, has no id entry.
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
        sViewsWithIds.put(R.id.tv_content22, 13);
        sViewsWithIds.put(R.id.tv_content33, 14);
        sViewsWithIds.put(R.id.tv_content44, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback9;

    public ActivityDeviceStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must agree with sViewsWithIds; for example, tvTabTitle is bindings[3]
        // because R.id.tv_tab_title maps to 3. No local observable fields are declared.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the driven views, then tags the root so bind on the same root can
        // find this binding again.
        this.mboundView0.setTag(null);
        this.tvOpen.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // Comes after the callback object is created, since the scheduled rebind attaches it to
        // tvOpen.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR. The all-ones initial value set before this body runs is
                // replaced, so the first rebind sees exactly 0x2.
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
        // Accepts only id 2, the id notifyPropertyChanged reports for the model. Other ids return
        // false and change nothing, and a value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setViewModel((com.welrato.market.shoppingguide.module.decode.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welrato.market.shoppingguide.module.decode.viewmodel.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Keeps any pending 0x2; a model set before the first pass turns 0x2 into 0x3, and the
            // listener is still attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a concurrent setViewModel re-raises its
            // bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrato.market.shoppingguide.module.decode.viewmodel.SearchViewModel viewModel = mViewModel;
        // Flags of 0x1 alone skip this block. The handler still sees a new model because it reads
        // mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvOpen.setOnClickListener(mCallback9);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welrato.market.shoppingguide.module.decode.viewmodel.SearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is unused with a single callback, and a click while the model is null is
        // dropped.
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick1(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
