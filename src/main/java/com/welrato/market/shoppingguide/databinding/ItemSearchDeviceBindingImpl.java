/*
 * Concrete binding for item_search_device that shows the device name in tvName. setData marks bit
 * 0x1 dirty and invalidateAll marks bit 0x2. Either bit makes the next executeBindings pass read
 * data.getName() and write it to tvName. The flags live in mDirtyFlags and are only read or
 * written under the object's lock.
 */
package com.welrato.market.shoppingguide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrato.market.shoppingguide.R;

public class ItemSearchDeviceBindingImpl extends ItemSearchDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the six-slot bindings array. Slots 0 and 1 have no id
        // entry here, and the constructor reads them as clContent and tvName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_5, 2);
        sViewsWithIds.put(R.id.iv_device_photo, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.tv_bind, 5);
    }

    public ItemSearchDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared on the two views read from slots 0 and 1. setRootTag then records this
        // binding on the root so it can be found from the view.
        this.clContent.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces a first pass, so tvName is written even before setData is called. With no data
        // yet, it gets null text.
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
        // Only variable id 1 maps to data; any other id leaves state untouched and returns false.
        if (1 == variableId) {
            setData((com.welrato.market.shoppingguide.ble.scan_data.TailgDiscoveredBluetoothDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.welrato.market.shoppingguide.ble.scan_data.TailgDiscoveredBluetoothDevice Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        com.welrato.market.shoppingguide.ble.scan_data.TailgDiscoveredBluetoothDevice data = mData;

        // 0x3 covers both flags. After setData alone dirtyFlags is 0x1, after invalidateAll it is
        // 0x2, and either one ANDs to nonzero. When data is null the name stays null and tvName
        // gets null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
