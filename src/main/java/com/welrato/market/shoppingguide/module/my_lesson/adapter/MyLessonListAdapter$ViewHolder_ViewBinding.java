/*
 * Copies view references from a course card layout into a MyLessonListAdapter.ViewHolder, and
 * clears them on unbind. The constructor fills four fields by resource id, including the card's
 * nested RecyclerView. unbind nulls the stored target first, so a repeated call throws instead of
 * clearing twice.
 */
package com.welrato.market.shoppingguide.module.my_lesson.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class MyLessonListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyLessonListAdapter.ViewHolder target;

  public MyLessonListAdapter$ViewHolder_ViewBinding(MyLessonListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class. The quoted name only appears in that error.
    target.tvMyLessonListItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_lesson_list_item_title, "field 'tvMyLessonListItemTitle'", TextView.class);
    target.tvMyLessonListItemChapterNumber = Utils.findRequiredViewAsType(source, R.id.tv_my_lesson_list_item_chapter_number, "field 'tvMyLessonListItemChapterNumber'", TextView.class);
    target.rivMyLessonListItem = Utils.findRequiredViewAsType(source, R.id.riv_my_lesson_list_item, "field 'rivMyLessonListItem'", ImageView.class);
    // This is the inner list that MyLessonListAdapter fills with chapter rows.
    target.rvMyLessonListItem = Utils.findRequiredViewAsType(source, R.id.rv_my_lesson_list_item, "field 'rvMyLessonListItem'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyLessonListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind call hit the check above.
    this.target = null;

    target.tvMyLessonListItemTitle = null;
    target.tvMyLessonListItemChapterNumber = null;
    target.rivMyLessonListItem = null;
    target.rvMyLessonListItem = null;
  }
}
