/*
 * Copies the title, cover image and view-count views of a course card into a
 * MyLessonRevisonListAdapter.ViewHolder, and clears them on unbind. unbind nulls the stored target
 * first, so a second call throws instead of running again.
 */
package com.welrato.market.shoppingguide.module.my_lesson.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.RoundImageView;

public class MyLessonRevisonListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyLessonRevisonListAdapter.ViewHolder target;

  public MyLessonRevisonListAdapter$ViewHolder_ViewBinding(MyLessonRevisonListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvMyLessonListItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_lesson_list_item_title, "field 'tvMyLessonListItemTitle'", TextView.class);
    // The cover must be a RoundImageView, so a plain ImageView with this id fails the type check
    // and throws.
    target.rivMyLessonListItem = Utils.findRequiredViewAsType(source, R.id.riv_my_lesson_list_item, "field 'rivMyLessonListItem'", RoundImageView.class);
    target.tvPlayContent = Utils.findRequiredViewAsType(source, R.id.tv_play_content, "field 'tvPlayContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MyLessonRevisonListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a repeated unbind fail at the null check.
    this.target = null;

    target.tvMyLessonListItemTitle = null;
    target.rivMyLessonListItem = null;
    target.tvPlayContent = null;
  }
}
