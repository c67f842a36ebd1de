/*
 * Concrete data binding for activity_search. Construction maps 25 view slots into an array, hands
 * them to the abstract parent, and creates three click listeners with source ids 1 to 3. A long of
 * dirty flags records pending work: bit 0 marks a new view model and bit 1 a full bind.
 * executeBindings copies and clears the flags under the lock and attaches the listeners only when
 * bit 1 is set. Clicks return through _internalCallbackOnClick, which reads mViewModel at click
 * time, so a model set later is used without rebinding.
 */
package com.welrato.market.shoppingguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrato.market.shoppingguide.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding implements com.welrato.market.shoppingguide.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the bindings array. Slots 0 to 3 are not listed:
        // they are the root, ivSearch, btnSearch and btnSearch2, the four views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_tab_title, 6);
        sViewsWithIds.put(R.id.ll_tab_right, 7);
        sViewsWithIds.put(R.id.tv_right, 8);
        sViewsWithIds.put(R.id.iv_right, 9);
        sViewsWithIds.put(R.id.tv_right_number, 10);
        sViewsWithIds.put(R.id.iv_search2, 11);
        sViewsWithIds.put(R.id.tv_t5, 12);
        sViewsWithIds.put(R.id.tv_number, 13);
        sViewsWithIds.put(R.id.cl_list, 14);
        sViewsWithIds.put(R.id.tv_t6, 15);
        sViewsWithIds.put(R.id.rv_device, 16);
        sViewsWithIds.put(R.id.cl_tx_content, 17);
        sViewsWithIds.put(R.id.tv_t1, 18);
        sViewsWithIds.put(R.id.tv_t2, 19);
        sViewsWithIds.put(R.id.tv_t3, 20);
        sViewsWithIds.put(R.id.tv_t4, 21);
        sViewsWithIds.put(R.id.cl_er, 22);
        sViewsWithIds.put(R.id.tv_t12, 23);
        sViewsWithIds.put(R.id.tv_t13, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each listener forwards clicks to _internalCallbackOnClick with its own source id:
     * mCallback10 uses 1, mCallback11 uses 2 and mCallback12 uses 3.
     */
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size, one slot for each index from 0 to 24 used in the map above and the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, matching onFieldChange
        // always returning false. Array slots are cast to the parent's parameter order, e.g. slot
        // 1 becomes ivSearch.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            );
        // Clears tags on the four views held in slots 0 to 3 once they are mapped; setRootTag then
        // links the root view to this binding.
        this.btnSearch.setTag(null);
        this.btnSearch2.setTag(null);
        this.ivSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.welrato.market.shoppingguide.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.welrato.market.shoppingguide.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.welrato.market.shoppingguide.generated.callback.OnClickListener(this, 1);
        // Called after the listeners exist, so the first executeBindings that bit 1 triggers has
        // non-null listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any earlier flag is replaced by bit 1 alone; that
                // bit drives the only work executeBindings does.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bit 0 on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id setViewModel passes to notifyPropertyChanged. Any other id returns
        // false, so the caller learns the variable was not handled.
        if (2 == variableId) {
            // A value that is not a SearchViewModel fails this cast with ClassCastException.
            setViewModel((com.welrato.market.shoppingguide.module.decode.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welrato.market.shoppingguide.module.decode.viewmodel.SearchViewModel ViewModel) {
        // The field is stored before the flag and the rebind request, so a rebind already sees the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property id 2, the view-model variable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change is ever
        // reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock means a change made during this bind sets fresh
            // bits and schedules another rebind, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrato.market.shoppingguide.module.decode.viewmodel.SearchViewModel viewModel = mViewModel;
        // Only a full invalidation attaches listeners. Bit 0 alone needs no view update, because
        // the callbacks look up mViewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSearch.setOnClickListener(mCallback11);
            this.btnSearch2.setOnClickListener(mCallback12);
            this.ivSearch.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is ivSearch, 2 is btnSearch and 3 is btnSearch2, following the listeners
        // attached in executeBindings.
        switch(sourceId) {
            case 2: {
                // Reads the field at click time; if no view model is set, the click is dropped.
                com.welrato.market.shoppingguide.module.decode.viewmodel.SearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // A btnSearch click reaches this case through source id 2 and passes the
                    // clicked view to bleSearch.
                    viewModel.bleSearch(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.welrato.market.shoppingguide.module.decode.viewmodel.SearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // A btnSearch2 click arrives with source id 3 and is handed to newBleScan with
                    // the clicked view.
                    viewModel.newBleScan(callbackArg_0);
                }
                break;
            }
            case 1: {
                com.welrato.market.shoppingguide.module.decode.viewmodel.SearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // An ivSearch click arrives with source id 1 and goes to onClick1 with the
                    // clicked view.
                    viewModel.onClick1(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
