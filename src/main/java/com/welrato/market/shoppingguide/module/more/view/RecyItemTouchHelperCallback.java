package com.welrato.market.shoppingguide.module.more.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.module.more.adapter.NewGirdAdapter;

import java.util.Collections;
import java.util.List;

/**
 * Drag to reorder (and, if enabled, swipe to remove) the cells of a menu grid. Dragging is
 * started by the caller, not by a long press; with firstFixed the first cell neither moves nor
 * gives up its place.
 */
public class RecyItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final RecyclerView.Adapter mAdapter;
    private final boolean mSwipeEnabled;
    private final boolean mFirstFixed;

    public RecyItemTouchHelperCallback(RecyclerView.Adapter adapter, boolean swipeEnabled, boolean firstFixed) {
        mAdapter = adapter;
        mSwipeEnabled = swipeEnabled;
        mFirstFixed = firstFixed;
    }

    private List<?> data() {
        return mAdapter instanceof NewGirdAdapter ? ((NewGirdAdapter) mAdapter).getDataList() : null;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (mFirstFixed && viewHolder.getAdapterPosition() == 0) {
            return 0;
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        int swipeFlags = mSwipeEnabled ? ItemTouchHelper.START | ItemTouchHelper.END : 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        List<?> data = data();
        if (data == null || from < 0 || to < 0 || (mFirstFixed && to == 0)) {
            return false;
        }
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
        mAdapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        List<?> data = data();
        if (data != null && position >= 0 && position < data.size()) {
            data.remove(position);
            mAdapter.notifyItemRemoved(position);
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return mSwipeEnabled;
    }
}
