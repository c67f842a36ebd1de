/*
 * Concrete binding for item_bind_car_search_device. The public constructor maps the inflated tree
 * into a six-slot array, using sViewsWithIds to put each id'd view in a fixed slot. The private
 * constructor hands those slots to the parent's fields, then marks the binding dirty. mDirtyFlags,
 * guarded by synchronized(this), records pending work: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports it. setData stores the device without marking anything
 * dirty, and executeBindings writes nothing to the views.
 */
package com.welrato.market.shoppingguide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrato.market.shoppingguide.R;

public class ItemBindCarSearchDeviceBindingImpl extends ItemBindCarSearchDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root; ids map to slots 1 to 5, and the private constructor reads
        // each view back by these numbers.
        sViewsWithIds.put(R.id.gl_5, 1);
        sViewsWithIds.put(R.id.iv_device_photo, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.tv_bind, 5);
    }

    public ItemBindCarSearchDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 is the root slot plus the five mapped ids; mapBindings fills the array
        // that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBindCarSearchDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in parameter order, not slot order: tvBind is slot 5 while tvName
        // and tvTip are 3 and 4, matching the id map. The 0 means there are no observable local
        // fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's plain tag, and setRootTag then records this binding on the root view.
        this.clMyContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit, so hasPendingBindings is
                // true until executeBindings runs.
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
        // Only variable id 1 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (1 == variableId) {
            setData((com.welrato.market.shoppingguide.module.decode.adapter.DiscoveredBleDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.welrato.market.shoppingguide.module.decode.adapter.DiscoveredBleDevice Data) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so pending work ends without touching any
            // view.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
