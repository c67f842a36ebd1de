package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for FlowLayout's TagFlowLayout (library not served): shows the adapter's tags in wrapping
 * rows; a tap toggles the tag's selection and is reported to the listeners.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter mTagAdapter;
    private final Set<Integer> mSelected = new HashSet<>();
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        adapter.setOnDataChangedListener(this);
        onChanged();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    @Override
    public void onChanged() {
        removeAllViews();
        mSelected.clear();
        TagAdapter adapter = mTagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            @SuppressWarnings("unchecked")
            View tag = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            addView(tag, tag.getLayoutParams() != null ? generateLayoutParams(tag.getLayoutParams()) : generateDefaultLayoutParams());
            tag.setOnClickListener(v -> onTagClick(v, position));
            setChecked(position, tag, preChecked.contains(i));
        }
    }

    private void setChecked(int position, View tag, boolean checked) {
        tag.setSelected(checked);
        if (checked) {
            mSelected.add(position);
            mTagAdapter.onSelected(position, tag);
        } else {
            mSelected.remove(position);
            mTagAdapter.unSelected(position, tag);
        }
    }

    private void onTagClick(View tag, int position) {
        setChecked(position, tag, !mSelected.contains(position));
        mTagAdapter.getPreCheckedList().clear();
        mTagAdapter.getPreCheckedList().addAll(mSelected);
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onTagClick(tag, position, this);
        }
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelected);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
