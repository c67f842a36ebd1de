/*
 * Copies view references from a chapter row layout into the fields of a
 * MyLessonChapterAdapter.ViewHolder, and clears them again on unbind. The constructor looks up
 * five views by resource id inside source and assigns each one to the matching field on target.
 * unbind reads and nulls the stored target before it clears the fields, so a second call finds
 * null and throws instead of clearing twice.
 */
package com.welrato.market.shoppingguide.module.my_lesson.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrato.market.shoppingguide.R;

public class MyLessonChapterAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is null once unbind has run, and unbind uses that null
   * as its already-cleared flag.
   */
  private MyLessonChapterAdapter.ViewHolder target;

  public MyLessonChapterAdapter$ViewHolder_ViewBinding(MyLessonChapterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view is not of the requested
    // class. The quoted field name only labels that error message.
    target.tvMyLessonListItemChapterNo = Utils.findRequiredViewAsType(source, R.id.tv_my_lesson_list_item_chapter_no, "field 'tvMyLessonListItemChapterNo'", TextView.class);
    target.tvMyLessonListItemChapterName = Utils.findRequiredViewAsType(source, R.id.tv_my_lesson_list_item_chapter_name, "field 'tvMyLessonListItemChapterName'", TextView.class);
    target.llMyLessonListItemChapterIsCollected = Utils.findRequiredViewAsType(source, R.id.ll_my_lesson_list_item_chapter_is_collected, "field 'llMyLessonListItemChapterIsCollected'", LinearLayout.class);
    target.tvMyLessonListItemChapterLessonTime = Utils.findRequiredViewAsType(source, R.id.tv_my_lesson_list_item_chapter_lesson_time, "field 'tvMyLessonListItemChapterLessonTime'", TextView.class);
    // vLine is declared as a plain View, so this lookup only needs the id to exist and applies no
    // type check.
    target.vLine = Utils.findRequiredView(source, R.id.v_my_lesson_list_item_chapter_line, "field 'vLine'");
  }

  @Override
  public void unbind() {
    MyLessonChapterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that any later unbind call fails fast at the
    // check above.
    this.target = null;

    target.tvMyLessonListItemChapterNo = null;
    target.tvMyLessonListItemChapterName = null;
    target.llMyLessonListItemChapterIsCollected = null;
    target.tvMyLessonListItemChapterLessonTime = null;
    target.vLine = null;
  }
}
