/*
 * Permission list adapter that tracks which rows are selected. Every item passed to setData starts
 * out selected. A tap on a row's check reaches the holder's listener, which updates the selected
 * list without duplicates and redraws that row.
 */
package com.welrato.market.shoppingguide.webview.adapter;

import android.view.View;

import com.welrato.market.shoppingguide.webview.bean.PermissionInfo;
import com.welrato.market.shoppingguide.webview.bean.PermissionManagerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PermissionManagerAdapter extends TinetAdapter<PermissionInfo, PermissionManagerViewHolder> {

    private List<PermissionInfo> selectedItems = new ArrayList<>();

    public PermissionManagerAdapter(int layoutId) {
        super(layoutId);
    }

    public List<PermissionInfo> getSelectedItems() {
        return selectedItems;
    }

    @Override
    public void setData(ArrayList<PermissionInfo> data) {
        super.setData(data);
        // Clearing first drops selections from any earlier data; a null or empty list leaves
        // nothing selected.
        selectedItems.clear();
        if (data != null && data.size() > 0) {
            selectedItems.addAll(data);
        }
    }

    @Override
    protected PermissionManagerViewHolder viewHolder(View itemView) {
        return new PermissionManagerViewHolder(itemView, (item, select) -> {
            if (select) {
                if (!selectedItems.contains(item)) {
                    selectedItems.add(item);
                }
            } else {
                if (selectedItems.contains(item)) {
                    selectedItems.remove(item);
                }
            }
            // The row is found by reference, not equals, so the item must be the same object held
            // in the data.
            notifyItemChanged(item);
        });
    }

    @Override
    public void onBindViewHolder(PermissionManagerViewHolder holder, int position) {
        PermissionInfo item = getItem(position);
        View.OnClickListener onClickListener = getItemClickListener(item);
        if (onClickListener != null) {
            holder.itemView.setOnClickListener(onClickListener);
        }
        // Uses the two-argument update so the holder can show the check state; the base class
        // calls only the one-argument form.
        holder.update(item, selectedItems.contains(item));
    }
}
