/*
 * Binds a MainViewModel to the BLE main screen: a ConstraintLayout root holding an EditText, a
 * RecyclerView and eight TextViews. Replacing the view model, or a change to its observable type
 * or typeModel field, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits under the lock and refreshes only the views tied to them. The type value
 * drives visibility, typeModel drives the limit-type text, and click listeners are attached once.
 * Each listener carries a numeric id that _internalCallbackOnClick maps to a view-model method,
 * and the click is dropped when no view model is set.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMainBleBindingImpl extends ActivityMainBleBinding implements com.welrato.market.shoppingguide.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings has no included layouts and no id-to-slot entries to
     * apply for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The number in a callback field's name is not the source id it carries. mCallback3 through
     * mCallback8 are built with ids 1 through 6. For example, mCallback7 holds id 5, is attached
     * to tv4, and ends up calling onClick3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Bit meanings: 0x1 means type changed, 0x2 means typeModel changed, 0x4 means the view model
     * was replaced, and 0x8 means full invalidation. The field starts as all ones until the
     * constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, and slots 0 to 9 are all consumed by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is viewModel.type and slot 1 is
        // viewModel.typeModel, matching onFieldChange and the updateRegistration calls. Array
        // indices follow layout order, not parameter order; for example, etNumber comes from
        // bindings[8] and tvScan from bindings[1].
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is reset to null after mapping, and setRootTag then marks the root
        // as owned by this binding.
        this.etNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDevice.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        this.tv5.setTag(null);
        this.tvLimitType.setTag(null);
        this.tvScan.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.welrato.market.shoppingguide.generated.callback.OnClickListener(this, 5);
        mCallback8 = new com.welrato.market.shoppingguide.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.welrato.market.shoppingguide.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.welrato.market.shoppingguide.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.welrato.market.shoppingguide.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.welrato.market.shoppingguide.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flags. 0x8 falls inside both the 0xd and 0xe
                // masks, so the next pass re-reads both fields and also reattaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone field-change bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the view model. Any other id returns false, telling the caller this
        // layout has no such variable. A value of another type fails the cast.
        if (2 == variableId) {
            setViewModel((com.welrato.market.shoppingguide.ble.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welrato.market.shoppingguide.ble.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both the 0xd and 0xe masks, so a new view model makes the next pass
            // re-read and re-register both type and typeModel.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot passed to updateRegistration. Only fieldId 0, the
        // notification an ObservableField sends on set, marks a bit; any other id returns false
        // and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTypeModel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeModel(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock, so a change that arrives during this pass
        // sets fresh bits for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTypeGet = null;
        com.welrato.market.shoppingguide.ble.main.MainViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeModel = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelType = null;
        java.lang.String viewModelTypeModelGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd covers type changed, view model replaced, or full invalidation. If only
                // typeModel changed (0x2), then 0x2 & 0xd is 0 and visibility is left alone, while
                // 0x2 & 0xe is nonzero so the text is still refreshed.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.type
                            viewModelType = viewModel.type;
                        }
                        // Registration runs even when viewModelType is null, so the listener on a
                        // previous field is dropped when the view model is cleared or swapped.
                        updateRegistration(0, viewModelType);

                        // viewModelTypeGet stays null when there is no view model or no type
                        // field, and that null is what the visibility adapters receive.
                        if (viewModelType != null) {
                            // read viewModel.type.get()
                            viewModelTypeGet = viewModelType.get();
                        }
                }

                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.typeModel
                            viewModelTypeModel = viewModel.typeModel;
                        }
                        updateRegistration(1, viewModelTypeModel);

                        if (viewModelTypeModel != null) {
                            // read viewModel.typeModel.get()
                            viewModelTypeModelGet = viewModelTypeModel.get();
                        }
                }
        }
        // All eight input-side views get the same type value, so they always update together.
        if ((dirtyFlags & 0xdL) != 0) {

            com.welrato.market.shoppingguide.module.decode.util.ViewAdapter.setEditTextVis(this.etNumber, viewModelTypeGet);
            com.welrato.market.shoppingguide.module.decode.util.ViewAdapter.setRecyclerViewVis(this.rvDevice, viewModelTypeGet);
            com.welrato.market.shoppingguide.module.decode.util.ViewAdapter.setTextViewVis(this.tv1, viewModelTypeGet);
            com.welrato.market.shoppingguide.module.decode.util.ViewAdapter.setTextViewVis(this.tv2, viewModelTypeGet);
            com.welrato.market.shoppingguide.module.decode.util.ViewAdapter.setTextViewVis(this.tv3, viewModelTypeGet);
            com.welrato.market.shoppingguide.module.decode.util.ViewAdapter.setTextViewVis(this.tv4, viewModelTypeGet);
            com.welrato.market.shoppingguide.module.decode.util.ViewAdapter.setTextViewVis(this.tv5, viewModelTypeGet);
            com.welrato.market.shoppingguide.module.decode.util.ViewAdapter.setTextViewVis(this.tvLimitType, viewModelTypeGet);
        }
        // Listeners are attached only on full invalidation. The callbacks are final and read
        // mViewModel at click time, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tv1.setOnClickListener(mCallback4);
            this.tv2.setOnClickListener(mCallback5);
            this.tv3.setOnClickListener(mCallback6);
            this.tv4.setOnClickListener(mCallback7);
            this.tv5.setOnClickListener(mCallback8);
            this.tvScan.setOnClickListener(mCallback3);
        }
        // With no view model, viewModelTypeModelGet is null and that null is passed as the text.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimitType, viewModelTypeModelGet);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map as follows: 1 tvScan to bleScan, 2 tv1 to disBle, 3 tv2 to onClick1, 4
        // tv3 to onClick2, 5 tv4 to onClick3, and 6 tv5 to onClick4. Each case copies mViewModel
        // to a local so the null check and the call see the same object. An unknown id does
        // nothing.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.welrato.market.shoppingguide.ble.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick4(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.welrato.market.shoppingguide.ble.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick3(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.welrato.market.shoppingguide.ble.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick2(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.welrato.market.shoppingguide.ble.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick1(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.welrato.market.shoppingguide.ble.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.disBle(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.welrato.market.shoppingguide.ble.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.bleScan(callbackArg_0);
                }
                break;
            }
        }
    }
}
