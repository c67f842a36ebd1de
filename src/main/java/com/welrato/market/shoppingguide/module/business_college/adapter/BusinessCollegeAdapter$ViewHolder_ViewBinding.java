/*
 * Looks up the eight views of a course row inside the given row view, by id and expected type, and
 * stores them on the holder's fields. Unbind then drops the holder and nulls each field, so the
 * holder no longer references the row's views.
 */
package com.welrato.market.shoppingguide.module.business_college.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class BusinessCollegeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private BusinessCollegeAdapter.ViewHolder target;

  public BusinessCollegeAdapter$ViewHolder_ViewBinding(BusinessCollegeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is absent from the row
    // view or the view is not of the requested class.
    target.ivBusinessCollegeItem = Utils.findRequiredViewAsType(source, R.id.iv_business_college_item, "field 'ivBusinessCollegeItem'", ImageView.class);
    target.ivBusinessCollegeItemNew = Utils.findRequiredViewAsType(source, R.id.iv_business_college_item_new, "field 'ivBusinessCollegeItemNew'", ImageView.class);
    target.tvBusinessCollegeItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_business_college_item_title, "field 'tvBusinessCollegeItemTitle'", TextView.class);
    target.ivBusinessCollegeItemToTop = Utils.findRequiredViewAsType(source, R.id.iv_business_college_item_to_top, "field 'ivBusinessCollegeItemToTop'", ImageView.class);
    target.tvBusinessCollegeItemNumber = Utils.findRequiredViewAsType(source, R.id.tv_business_college_item_number, "field 'tvBusinessCollegeItemNumber'", TextView.class);
    target.tvBusinessCollegeItemAnswer = Utils.findRequiredViewAsType(source, R.id.tv_business_college_item_answer, "field 'tvBusinessCollegeItemAnswer'", TextView.class);
    target.tvBusinessCollegeItemCollect = Utils.findRequiredViewAsType(source, R.id.tv_business_college_item_collect, "field 'tvBusinessCollegeItemCollect'", TextView.class);
    target.tvBusinessCollegeItemParse = Utils.findRequiredViewAsType(source, R.id.tv_business_college_item_parse, "field 'tvBusinessCollegeItemParse'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessCollegeAdapter.ViewHolder target = this.target;
    // Clearing twice is rejected with an exception instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first, so the binding is spent whatever follows; the local copy still lets the
    // fields below be cleared.
    this.target = null;

    target.ivBusinessCollegeItem = null;
    target.ivBusinessCollegeItemNew = null;
    target.tvBusinessCollegeItemTitle = null;
    target.ivBusinessCollegeItemToTop = null;
    target.tvBusinessCollegeItemNumber = null;
    target.tvBusinessCollegeItemAnswer = null;
    target.tvBusinessCollegeItemCollect = null;
    target.tvBusinessCollegeItemParse = null;
  }
}
