/*
 * Sets up a RecyclerView as a linear list with a coloured divider of a given thickness between
 * rows, all in one static call that replaces any layout manager the view already had.
 */
package com.welrato.market.shoppingguide.module.decode.util;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewUtils {

    public static void initLinearRecyclerView(Context context,
                                              RecyclerView recyclerView,
                                              float dividerSize,
                                              @ColorRes int dividerColor) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setSmoothScrollbarEnabled(true);

        // dividerSize is given in dp and turned into whole pixels by DimensUtils, so the same
        // value gives the same physical thickness on screens of any density.
        int height = DimensUtils.dp2px(context,dividerSize);
        // dividerColor must be a colour resource id, which is resolved here to a colour int; a raw
        // colour value passed instead would fail the resource lookup.
        int color = ContextCompat.getColor(context,dividerColor);
        RecyclerViewDivider divider =
                new RecyclerViewDivider(context, 1,height, color);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(divider);

        // Tells RecyclerView that adapter changes never alter its own size, so item updates skip a
        // relayout of the list itself.
        recyclerView.setHasFixedSize(true);

        // With nested scrolling off, a scrolling parent does not receive this list's nested scroll
        // events.
        recyclerView.setNestedScrollingEnabled(false);
    }

}
