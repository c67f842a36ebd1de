/*
 * Finds the six views of a chapter row in the given row view, by id and expected type, and assigns
 * them to the holder's fields. Unbind drops the holder and nulls each of those fields, and it may
 * be called only once per binding.
 */
package com.welrato.market.shoppingguide.module.business_college.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class ChaptersCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private ChaptersCourseAdapter.ViewHolder target;

  public ChaptersCourseAdapter$ViewHolder_ViewBinding(ChaptersCourseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup fail with an error naming the
    // quoted field, so the layout and the holder must stay in step.
    target.llChaptersCourseItem = Utils.findRequiredViewAsType(source, R.id.ll_chapters_course_item, "field 'llChaptersCourseItem'", LinearLayout.class);
    target.ivChaptersCourseItem = Utils.findRequiredViewAsType(source, R.id.iv_chapters_course_item, "field 'ivChaptersCourseItem'", ImageView.class);
    target.tvChaptersCourseItemPage = Utils.findRequiredViewAsType(source, R.id.tv_chapters_course_item_page, "field 'tvChaptersCourseItemPage'", TextView.class);
    target.tvChaptersCourseItemName = Utils.findRequiredViewAsType(source, R.id.tv_chapters_course_item_name, "field 'tvChaptersCourseItemName'", TextView.class);
    target.tvChaptersCourseItemScore = Utils.findRequiredViewAsType(source, R.id.tv_chapters_course_item_score, "field 'tvChaptersCourseItemScore'", TextView.class);
    target.llChaptersCourseItemScore = Utils.findRequiredViewAsType(source, R.id.ll_chapters_course_item_score, "field 'llChaptersCourseItemScore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChaptersCourseAdapter.ViewHolder target = this.target;
    // Rejects a second unbind, since the target was already released by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llChaptersCourseItem = null;
    target.ivChaptersCourseItem = null;
    target.tvChaptersCourseItemPage = null;
    target.tvChaptersCourseItemName = null;
    target.tvChaptersCourseItemScore = null;
    target.llChaptersCourseItemScore = null;
  }
}
