/*
 * Configures a RecyclerView in place with either a vertical or horizontal LinearLayoutManager or a
 * two- or three-column GridLayoutManager, optionally adding a RecyclerViewDivider. Each method
 * enables smooth scrollbars, declares a fixed size and turns off nested scrolling, which suits a
 * list placed inside another scrolling container. The methods only set up layout; the caller still
 * attaches the adapter. Divider height is given in dp and converted with DimenUtils.dip2px, and
 * divider colour is a colour resource ID resolved with ContextCompat.getColor.
 */
package com.welrato.market.shoppingguide.util;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.view.RecyclerViewDivider;

/**
 * Common initialization of RecyclerView
 */
public class RecyclerViewUtils {

    /**
     * Initialize as a vertical list with dividers
     *
     * @param context  context
     * @param recycler recycler
     * @param dividerRes divider height in dp
     * @param dividerColor divider color resource
     */
    public static void initRecyclerView(Context context, RecyclerView recycler, float dividerRes, int dividerColor) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setSmoothScrollbarEnabled(true);
        // The divider gets VERTICAL orientation and the converted pixel height; for example, a 1
        // dp divider comes out at about 3 px on a 3x density screen.
        RecyclerViewDivider divider = new RecyclerViewDivider(
                context,
                LinearLayoutManager.VERTICAL,
                DimenUtils.dip2px(context, dividerRes),
                ContextCompat.getColor(context, dividerColor));

        recycler.setLayoutManager(layoutManager);
        // addItemDecoration appends, so calling this method twice on the same RecyclerView stacks
        // a second divider decoration.
        recycler.addItemDecoration(divider);
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so item
        // changes do not force a relayout of the RecyclerView itself.
        recycler.setHasFixedSize(true);
        // With nested scrolling off, the list does not pass scroll events up to a scrolling
        // parent, so the parent scrolls the whole list as one block.
        recycler.setNestedScrollingEnabled(false);
    }
    public static void initRecyclerViewHorizontal(Context context, RecyclerView recycler, float dividerRes, int dividerColor) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setSmoothScrollbarEnabled(true);
        // Items are laid out in a single row and scroll sideways; this variant adds no divider
        // decoration.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recycler.setLayoutManager(layoutManager);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
    }
    /**
     * Initialize as a vertical list without dividers
     *
     * @param context  context
     * @param recycler recycler
     */
    public static void initRecyclerView(Context context, RecyclerView recycler) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setSmoothScrollbarEnabled(true);
        recycler.setLayoutManager(layoutManager);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
    }

    /**
     * Initialize as a two-column grid with dividers
     *
     * @param context  context
     * @param recycler recycler
     * @param dividerRes divider height in dp
     * @param dividerColor divider color resource
     */
    public static void initGridRecyclerView(Context context, RecyclerView recycler, float dividerRes, int dividerColor) {
        // Two spans, so items fill rows of two; the divider still uses VERTICAL orientation as in
        // the list variant.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setSmoothScrollbarEnabled(true);
        RecyclerViewDivider divider = new RecyclerViewDivider(
                context,
                LinearLayoutManager.VERTICAL,
                DimenUtils.dip2px(context, dividerRes),
                ContextCompat.getColor(context, dividerColor));

        recycler.setLayoutManager(layoutManager);
        recycler.addItemDecoration(divider);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
    }

    public static void initForJurisdictionManageGridRecyclerView(Context context, RecyclerView recycler, float dividerRes, int dividerColor) {
        // Same setup as initGridRecyclerView but with three spans per row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        layoutManager.setSmoothScrollbarEnabled(true);
        RecyclerViewDivider divider = new RecyclerViewDivider(
                context,
                LinearLayoutManager.VERTICAL,
                DimenUtils.dip2px(context, dividerRes),
                ContextCompat.getColor(context, dividerColor));

        recycler.setLayoutManager(layoutManager);
        recycler.addItemDecoration(divider);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
    }

    /**
     * Clockin Gridrecyclerview
     *
     * @param context  context
     * @param recycler recycler
     * @param dividerRes divider height in dp
     * @param dividerColor divider color resource
     */
    public static void initClockInGridRecyclerView(Context context, RecyclerView recycler, float dividerRes, int dividerColor) {
        // Identical to initForJurisdictionManageGridRecyclerView: three spans and a
        // VERTICAL-oriented divider.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        layoutManager.setSmoothScrollbarEnabled(true);
        RecyclerViewDivider divider = new RecyclerViewDivider(
                context,
                LinearLayoutManager.VERTICAL,
                DimenUtils.dip2px(context, dividerRes),
                ContextCompat.getColor(context, dividerColor));

        recycler.setLayoutManager(layoutManager);
        recycler.addItemDecoration(divider);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
    }
}
