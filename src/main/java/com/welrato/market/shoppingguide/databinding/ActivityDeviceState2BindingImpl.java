/*
 * Implements the binding for activity_device_state2: it resolves the layout's views into the typed
 * fields and routes clicks on tvOpen to the view model. Construction maps the tree into a 16-slot
 * array, passes the slots to the parent constructor, then calls invalidateAll so the first
 * executeBindings attaches the listener. mDirtyFlags holds two bits under the instance lock: 0x1
 * for a newly set model and 0x2 for a full rebind. Only bit 0x2 changes a view. Clicks pass
 * through _internalCallbackOnClick, which reads mViewModel when the click happens.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.generated.callback.OnClickListener;

public class ActivityDeviceState2BindingImpl extends ActivityDeviceState2Binding implements com.welrato.market.shoppingguide.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root, and slot 1, which
        // feeds tvOpen, has no id entry here.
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
    private final View.OnClickListener mCallback2;

    public ActivityDeviceState2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceState2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must match sViewsWithIds; for example, ivBack comes from bindings[2]
        // because R.id.iv_back maps to 2. Zero local observable fields are declared.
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
        // Clears the tags on the views this binding drives, then tags the root so a later bind on
        // the same view can find this binding.
        this.mboundView0.setTag(null);
        this.tvOpen.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Runs after the click callback object exists, since the rebind it schedules attaches that
        // object to tvOpen.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The field starts as all ones before this constructor
                // body runs, so the first call always leaves exactly 0x2.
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
        // Only variable id 2, the id also passed to notifyPropertyChanged, is accepted. Any other
        // id returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException.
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
            // ORs in 0x1 without clearing 0x2, so a model set before the first rebind still gets
            // the listener; for example, flags 0x2 become 0x3.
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
            // Reading and clearing in one locked step means a setViewModel that runs during this
            // pass raises its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrato.market.shoppingguide.module.decode.viewmodel.SearchViewModel viewModel = mViewModel;
        // A later setViewModel alone leaves flags at 0x1 and changes no view here. That is enough,
        // because the click handler looks up mViewModel each time it fires.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvOpen.setOnClickListener(mCallback2);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welrato.market.shoppingguide.module.decode.viewmodel.SearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is ignored because only one callback exists; a click while no model is set does
        // nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick1(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
