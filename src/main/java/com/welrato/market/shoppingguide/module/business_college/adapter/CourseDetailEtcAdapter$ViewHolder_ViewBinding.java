/*
 * Fills the six view fields of CourseDetailEtcAdapter.ViewHolder from one inflated
 * study-experience row, and clears them again on unbind. The constructor looks up each view by id
 * under the row's root view and stores it straight into the holder; unbind nulls the same six
 * fields. Call unbind once per binding: the first call drops the holder reference, so a second
 * call throws.
 */
package com.welrato.market.shoppingguide.module.business_college.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.RoundImageView;

public class CourseDetailEtcAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CourseDetailEtcAdapter.ViewHolder target;

    @UiThread
    public CourseDetailEtcAdapter$ViewHolder_ViewBinding(CourseDetailEtcAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup here throws if the id is missing from the row layout or the view is not of
        // the expected class; the quoted field name appears in that error message.
        target.rivStudyExperienceHeader = Utils.findRequiredViewAsType(source, R.id.riv_study_experience_header, "field 'rivStudyExperienceHeader'", RoundImageView.class);
        target.tvStudyExperienceName = Utils.findRequiredViewAsType(source, R.id.tv_study_experience_name, "field 'tvStudyExperienceName'", TextView.class);
        target.tvStudyExperienceTime = Utils.findRequiredViewAsType(source, R.id.tv_study_experience_time, "field 'tvStudyExperienceTime'", TextView.class);
        target.ivStudyExperienceTop = Utils.findRequiredViewAsType(source, R.id.iv_study_experience_top, "field 'ivStudyExperienceTop'", ImageView.class);
        target.tvStudyExperienceContent = Utils.findRequiredViewAsType(source, R.id.tv_study_experience_content, "field 'tvStudyExperienceContent'", TextView.class);
        // The divider is kept as a plain View, so only its presence is checked, not its type.
        target.vStudyExperienceLine = Utils.findRequiredView(source, R.id.v_study_experience_line, "field 'vStudyExperienceLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseDetailEtcAdapter.ViewHolder target = this.target;
        // A null target means unbind has already run for this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rivStudyExperienceHeader = null;
        target.tvStudyExperienceName = null;
        target.tvStudyExperienceTime = null;
        target.ivStudyExperienceTop = null;
        target.tvStudyExperienceContent = null;
        target.vStudyExperienceLine = null;
    }
}
