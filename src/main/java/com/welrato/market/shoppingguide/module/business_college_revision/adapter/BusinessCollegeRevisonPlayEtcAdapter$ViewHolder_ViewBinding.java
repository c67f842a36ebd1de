/*
 * Copies the seven child views of a review row out of a root view into the matching fields of a
 * ViewHolder, and clears those fields again on unbind. All lookups happen in the constructor, and
 * unbind works only once per binding because it nulls the stored target before clearing the
 * fields.
 */
package com.welrato.market.shoppingguide.module.business_college_revision.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.RoundImageView;

import per.wsj.library.AndRatingBar;

public class BusinessCollegeRevisonPlayEtcAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusinessCollegeRevisonPlayEtcAdapter.ViewHolder target;

  public BusinessCollegeRevisonPlayEtcAdapter$ViewHolder_ViewBinding(
      BusinessCollegeRevisonPlayEtcAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup uses ButterKnife's required-view helper, which throws when the id is missing or
    // the view has another type; the quoted field name goes into that error message.
    target.rivStudyExperienceHeader = Utils.findRequiredViewAsType(source, R.id.riv_study_experience_header, "field 'rivStudyExperienceHeader'", RoundImageView.class);
    target.tvStudyExperienceName = Utils.findRequiredViewAsType(source, R.id.tv_study_experience_name, "field 'tvStudyExperienceName'", TextView.class);
    target.tvStudyExperienceTime = Utils.findRequiredViewAsType(source, R.id.tv_study_experience_time, "field 'tvStudyExperienceTime'", TextView.class);
    target.ivStudyExperienceTop = Utils.findRequiredViewAsType(source, R.id.iv_study_experience_top, "field 'ivStudyExperienceTop'", ImageView.class);
    target.tvStudyExperienceContent = Utils.findRequiredViewAsType(source, R.id.tv_study_experience_content, "field 'tvStudyExperienceContent'", TextView.class);
    target.rbCourseScore = Utils.findRequiredViewAsType(source, R.id.rb_course_score, "field 'rbCourseScore'", AndRatingBar.class);
    // The divider is kept as a plain View, so no type check is made for it.
    target.vStudyExperienceLine = Utils.findRequiredView(source, R.id.v_study_experience_line, "field 'vStudyExperienceLine'");
  }

  @Override
  public void unbind() {
    BusinessCollegeRevisonPlayEtcAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivStudyExperienceHeader = null;
    target.tvStudyExperienceName = null;
    target.tvStudyExperienceTime = null;
    target.ivStudyExperienceTop = null;
    target.tvStudyExperienceContent = null;
    target.rbCourseScore = null;
    target.vStudyExperienceLine = null;
  }
}
