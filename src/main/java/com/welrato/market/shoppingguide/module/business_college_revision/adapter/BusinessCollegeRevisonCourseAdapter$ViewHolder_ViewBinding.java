/*
 * Binds the eleven views of one course row to the fields of
 * BusinessCollegeRevisonCourseAdapter.ViewHolder, finding each by id under the row's root view,
 * and clears those fields again in unbind. No listeners are attached here, so unbind only resets
 * fields.
 */
package com.welrato.market.shoppingguide.module.business_college_revision.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

import per.wsj.library.AndRatingBar;

public class BusinessCollegeRevisonCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private BusinessCollegeRevisonCourseAdapter.ViewHolder target;

  /**
   * source is the row view that the ViewHolder constructor passes to ButterKnife.bind. Each lookup
   * throws if the id is missing from the row layout or the view has another type, so the row
   * layout must contain all eleven ids.
   */
  public BusinessCollegeRevisonCourseAdapter$ViewHolder_ViewBinding(BusinessCollegeRevisonCourseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivBusinessCollegeItem = Utils.findRequiredViewAsType(source, R.id.iv_business_college_item, "field 'ivBusinessCollegeItem'", ImageView.class);
    target.ivBusinessCollegeItemNew = Utils.findRequiredViewAsType(source, R.id.iv_business_college_item_new, "field 'ivBusinessCollegeItemNew'", ImageView.class);
    target.tvBusinessCollegeItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_business_college_item_title, "field 'tvBusinessCollegeItemTitle'", TextView.class);
    target.ivBusinessCollegeItemToTop = Utils.findRequiredViewAsType(source, R.id.iv_business_college_item_to_top, "field 'ivBusinessCollegeItemToTop'", ImageView.class);
    target.tvBusinessCollegeItemNumber = Utils.findRequiredViewAsType(source, R.id.tv_business_college_item_number, "field 'tvBusinessCollegeItemNumber'", TextView.class);
    target.tvBusinessCollegeItemAnswer = Utils.findRequiredViewAsType(source, R.id.tv_business_college_item_answer, "field 'tvBusinessCollegeItemAnswer'", TextView.class);
    target.tvBusinessCollegeItemCollect = Utils.findRequiredViewAsType(source, R.id.tv_business_college_item_collect, "field 'tvBusinessCollegeItemCollect'", TextView.class);
    target.tvBusinessCollegeItemParse = Utils.findRequiredViewAsType(source, R.id.tv_business_college_item_parse, "field 'tvBusinessCollegeItemParse'", TextView.class);
    // rb_star must be an AndRatingBar in the row layout, because the type check here is done
    // against that class.
    target.rbStar = Utils.findRequiredViewAsType(source, R.id.rb_star, "field 'rbStar'", AndRatingBar.class);
    target.tvBusinessCollegeItemScore = Utils.findRequiredViewAsType(source, R.id.tv_business_college_item_score, "field 'tvBusinessCollegeItemScore'", TextView.class);
    target.tvBusinessCollegeItemManyPeople = Utils.findRequiredViewAsType(source, R.id.tv_business_college_item_many_people, "field 'tvBusinessCollegeItemManyPeople'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessCollegeRevisonCourseAdapter.ViewHolder target = this.target;
    // A second unbind throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor so the holder no longer references the row's child
    // views.
    target.ivBusinessCollegeItem = null;
    target.ivBusinessCollegeItemNew = null;
    target.tvBusinessCollegeItemTitle = null;
    target.ivBusinessCollegeItemToTop = null;
    target.tvBusinessCollegeItemNumber = null;
    target.tvBusinessCollegeItemAnswer = null;
    target.tvBusinessCollegeItemCollect = null;
    target.tvBusinessCollegeItemParse = null;
    target.rbStar = null;
    target.tvBusinessCollegeItemScore = null;
    target.tvBusinessCollegeItemManyPeople = null;
  }
}
