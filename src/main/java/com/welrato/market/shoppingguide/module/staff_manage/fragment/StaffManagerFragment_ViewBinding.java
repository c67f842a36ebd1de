/*
 * Binds StaffManagerFragment's six view fields from the view given to ButterKnife.bind in
 * onCreateView, and clears them in unbind. Unlike the activity binding it registers no click
 * listeners; the fragment sets the header click itself in initViews.
 */
package com.welrato.market.shoppingguide.module.staff_manage.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.RoundImageView;

/**
 * Class:员工关系-员工信息Fragment_ViewBinding
 *
 */
public class StaffManagerFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; any later unbind then throws.
     */
    private StaffManagerFragment target;

    /**
     * source must be the inflated fragment layout; each lookup is required and fails if its id is
     * missing.
     */
    public StaffManagerFragment_ViewBinding(StaffManagerFragment target, View source) {
        this.target = target;

        target.rvStaffManagerFragment = Utils.findRequiredViewAsType(source, R.id.rv_staff_manager_fragment, "field 'rvStaffManagerFragment'", RecyclerView.class);
        target.rivStaffManagerDirectorHeader = Utils.findRequiredViewAsType(source, R.id.riv_staff_manager_director_header, "field 'rivStaffManagerDirectorHeader'", RoundImageView.class);
        target.tvStaffManagerDirectorName = Utils.findRequiredViewAsType(source, R.id.tv_staff_manager_director_name, "field 'tvStaffManagerDirectorName'", TextView.class);
        target.tvStaffManagerDirectorDuty = Utils.findRequiredViewAsType(source, R.id.tv_staff_manager_director_duty, "field 'tvStaffManagerDirectorDuty'", TextView.class);
        target.llStaffManagerDirector = Utils.findRequiredViewAsType(source, R.id.ll_staff_manager_director, "field 'llStaffManagerDirector'", LinearLayout.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", MultipleStatusView.class);
    }

    @Override
    public void unbind() {
        StaffManagerFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that the state check above catches repeat calls.
        this.target = null;

        // After this, the fragment sees null in every bound view field.
        target.rvStaffManagerFragment = null;
        target.rivStaffManagerDirectorHeader = null;
        target.tvStaffManagerDirectorName = null;
        target.tvStaffManagerDirectorDuty = null;
        target.llStaffManagerDirector = null;
        target.statusView = null;
    }
}
