/*
 * Wires StaffManagerActivityNew's view fields to views found by id, routes taps on the add view to
 * the activity's onClick, and undoes all of it in unbind. The constructor must run after the
 * layout is inflated, because every lookup is required and fails when an id is absent. unbind may
 * run only once.
 */
package com.welrato.market.shoppingguide.module.staff_manage.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.RoundImageView;

/**
 * 员工关系-员工信息ViewBinding
 *
 */
public class StaffManagerActivityNew_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null here is how a second unbind is detected.
     */
    private StaffManagerActivityNew target;

    /**
     * Held only so unbind can remove the click listener it installed.
     */
    private View tvStaffManagerAdd;
    
    public StaffManagerActivityNew_ViewBinding(StaffManagerActivityNew target) {
        // Looks up views from the window's decor view, so the activity's content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public StaffManagerActivityNew_ViewBinding(final StaffManagerActivityNew target, View source) {
        this.target = target;

        target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
        target.tlProduct = Utils.findRequiredViewAsType(source, R.id.tl_product, "field 'tlProduct'", Toolbar.class);
        target.rvStaffManagerFragment = Utils.findRequiredViewAsType(source, R.id.rv_staff_manager_fragment, "field 'rvStaffManagerFragment'", RecyclerView.class);
        target.rivStaffManagerDirectorHeader = Utils.findRequiredViewAsType(source, R.id.riv_staff_manager_director_header, "field 'rivStaffManagerDirectorHeader'", RoundImageView.class);
        target.tvStaffManagerDirectorName = Utils.findRequiredViewAsType(source, R.id.tv_staff_manager_director_name, "field 'tvStaffManagerDirectorName'", TextView.class);
        target.tvStaffManagerDirectorDuty = Utils.findRequiredViewAsType(source, R.id.tv_staff_manager_director_duty, "field 'tvStaffManagerDirectorDuty'", TextView.class);
        target.llStaffManagerDirector = Utils.findRequiredViewAsType(source, R.id.ll_staff_manager_director, "field 'llStaffManagerDirector'", LinearLayout.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", MultipleStatusView.class);
        View view = Utils.findRequiredView(source, R.id.tv_staff_manager_add, "method 'onClick'");
        tvStaffManagerAdd = view;
        // The debouncing listener drops repeat taps that land before the main thread has handled
        // the first, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StaffManagerActivityNew target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so any later unbind call throws instead of
        // touching the activity again.
        this.target = null;

        target.tvTabTitle = null;
        target.tlProduct = null;
        target.rvStaffManagerFragment = null;
        target.rivStaffManagerDirectorHeader = null;
        target.tvStaffManagerDirectorName = null;
        target.tvStaffManagerDirectorDuty = null;
        target.llStaffManagerDirector = null;
        target.statusView = null;
        // Removing the listener drops the anonymous class that captured target, so the view no
        // longer keeps the activity reachable.
        tvStaffManagerAdd.setOnClickListener(null);
        tvStaffManagerAdd = null;
    }
}
