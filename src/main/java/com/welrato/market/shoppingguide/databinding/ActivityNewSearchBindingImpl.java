package com.welrato.market.shoppingguide.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.generated.callback.OnClickListener;
import com.welrato.market.shoppingguide.module.decode.viewmodel.NewSearchViewModel;

/**
 * Binding for activity_new_search, the new Bluetooth search page: the same views and search
 * buttons as activity_search, with NewSearchViewModel. All views are found by id; the root
 * carries the tag layout/activity_new_search_0.
 */
public class ActivityNewSearchBindingImpl extends ActivityNewSearchBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_search, 1);
        sViewsWithIds.put(R.id.btn_search2, 2);
        sViewsWithIds.put(R.id.cl_er, 3);
        sViewsWithIds.put(R.id.cl_list, 4);
        sViewsWithIds.put(R.id.cl_tx_content, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.iv_right, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.iv_search2, 9);
        sViewsWithIds.put(R.id.ll_tab_right, 10);
        sViewsWithIds.put(R.id.rl_title, 11);
        sViewsWithIds.put(R.id.rv_device, 12);
        sViewsWithIds.put(R.id.tv_number, 13);
        sViewsWithIds.put(R.id.tv_right, 14);
        sViewsWithIds.put(R.id.tv_right_number, 15);
        sViewsWithIds.put(R.id.tv_skip, 16);
        sViewsWithIds.put(R.id.tv_t1, 17);
        sViewsWithIds.put(R.id.tv_t12, 18);
        sViewsWithIds.put(R.id.tv_t13, 19);
        sViewsWithIds.put(R.id.tv_t2, 20);
        sViewsWithIds.put(R.id.tv_t3, 21);
        sViewsWithIds.put(R.id.tv_t4, 22);
        sViewsWithIds.put(R.id.tv_t5, 23);
        sViewsWithIds.put(R.id.tv_t6, 24);
        sViewsWithIds.put(R.id.tv_tab_title, 25);
    }
    private final View.OnClickListener mCallbackSearch;
    private final View.OnClickListener mCallbackSearch2;
    private final View.OnClickListener mCallbackIvSearch;

    public ActivityNewSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityNewSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        root.setTag(null);
        setRootTag(root);
        mCallbackIvSearch = new OnClickListener(this, 1);
        mCallbackSearch = new OnClickListener(this, 2);
        mCallbackSearch2 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (2 == variableId) {
            setViewModel((NewSearchViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable NewSearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivSearch.setOnClickListener(mCallbackIvSearch);
            this.btnSearch.setOnClickListener(mCallbackSearch);
            this.btnSearch2.setOnClickListener(mCallbackSearch2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        NewSearchViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.onClick1(callbackArg_0);
                break;
            case 2:
                viewModel.bleSearch(callbackArg_0);
                break;
            case 3:
                viewModel.newBleScan(callbackArg_0);
                break;
        }
    }

    // 0x1: viewModel, 0x2: listeners
    private long mDirtyFlags = 0xffffffffffffffffL;
}
