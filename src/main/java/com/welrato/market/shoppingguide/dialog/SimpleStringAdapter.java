/*
 * Wheel adapter over a list of strings. It tolerates a null list and out-of-range indexes by
 * returning 0 items, null, -1 or an empty string instead of throwing.
 */
package com.welrato.market.shoppingguide.dialog;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class SimpleStringAdapter implements WheelAdapter {

    private List<String> items;

    public SimpleStringAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int index) {
        // Example: with three items, index 3 or -1 yields null.
        if (items != null && index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return null;
    }

    @Override
    public int indexOf(Object o) {
        if (items != null && o != null) {
            // Matches on the string form of o, so any object whose toString equals an item finds
            // it.
            return items.indexOf(o.toString());
        }
        return -1;
    }

    public String getItemText(int index) {
        Object o = getItem(index);
        // Missing items become an empty string for display.
        return o != null ? o.toString() : "";
    }
}
