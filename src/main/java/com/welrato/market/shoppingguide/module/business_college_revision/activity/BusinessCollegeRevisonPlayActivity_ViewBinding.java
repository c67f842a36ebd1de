/*
 * Connects a BusinessCollegeRevisonPlayActivity to the views in its layout. The constructor looks
 * up each required view by id under a source view, casts it and stores it in the activity's
 * fields. It also attaches a click listener to six of those views, each forwarding to the
 * activity's single onClick. The six clickable views are kept in private fields so that unbind can
 * detach their listeners later. unbind may run once after construction: it nulls every field it
 * set, removes the six listeners, and throws if called again.
 */
package com.welrato.market.shoppingguide.module.business_college_revision.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.BusinessCollegeRevisonPlayer;

import per.wsj.library.AndRatingBar;

public class BusinessCollegeRevisonPlayActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value marks the bindings as already cleared.
   */
  private BusinessCollegeRevisonPlayActivity target;

  /**
   * view7f0a04d0 and the five View fields below each keep one view that was given a click
   * listener, so unbind can remove that listener without looking the view up again.
   */
  private View view7f0a04d0;

  private View view7f0a04c4;

  private View view7f0a01cf;

  private View view7f0a0264;

  private View view7f0a0261;

  private View view7f0a0262;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity view tree; the
   * content view must already be set, or the required lookups fail.
   */
  public BusinessCollegeRevisonPlayActivity_ViewBinding(BusinessCollegeRevisonPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType throws if the id is not under source or the view is not of the
   * given class; the quoted text names the field in that error. If one lookup fails, fields
   * assigned before it stay set.
   */
  public BusinessCollegeRevisonPlayActivity_ViewBinding(final BusinessCollegeRevisonPlayActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is found once, cast into the activity
    // field, kept in a private field and given a listener.
    View view;
    target.rlCourseDetail = Utils.findRequiredViewAsType(source, R.id.rl_course_detail, "field 'rlCourseDetail'", RelativeLayout.class);
    target.nsvCourseDetail = Utils.findRequiredViewAsType(source, R.id.nsv_course_detail, "field 'nsvCourseDetail'", NestedScrollView.class);
    target.llIntroduce = Utils.findRequiredViewAsType(source, R.id.ll_introduce, "field 'llIntroduce'", LinearLayout.class);
    target.jsCourseDetailIntroduce = Utils.findRequiredViewAsType(source, R.id.js_course_detail_introduce, "field 'jsCourseDetailIntroduce'", BusinessCollegeRevisonPlayer.class);
    target.tvCourseDetailChapterTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_chapter_title, "field 'tvCourseDetailChapterTitle'", TextView.class);
    target.tvCourseDetailChapterContent = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_chapter_content, "field 'tvCourseDetailChapterContent'", TextView.class);
    target.tvCourseDetailChapterCollect = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_chapter_collect, "field 'tvCourseDetailChapterCollect'", TextView.class);
    target.tvCourseDetailChapterParse = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_chapter_parse, "field 'tvCourseDetailChapterParse'", TextView.class);
    // Clickable views use findRequiredView plus castView instead of findRequiredViewAsType,
    // because the untyped View is needed again for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.tv_course_detail_break_barrier, "field 'tvCourseDetailBreakBarrier' and method 'onClick'");
    target.tvCourseDetailBreakBarrier = Utils.castView(view, R.id.tv_course_detail_break_barrier, "field 'tvCourseDetailBreakBarrier'", TextView.class);
    view7f0a04d0 = view;
    // DebouncingOnClickListener ignores a click that arrives before its reset runs, so a fast
    // double tap calls onClick once. All six handlers call the same onClick, which has to tell the
    // views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMyCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_my_comment_content, "field 'tvMyCommentContent'", TextView.class);
    target.rbMyStarComment = Utils.findRequiredViewAsType(source, R.id.rb_my_star_comment, "field 'rbMyStarComment'", AndRatingBar.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_pup, "field 'tvCommentPup' and method 'onClick'");
    target.tvCommentPup = Utils.castView(view, R.id.tv_comment_pup, "field 'tvCommentPup'", TextView.class);
    view7f0a04c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCourseDetailIntroduceNone = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_introduce_none, "field 'tvCourseDetailIntroduceNone'", TextView.class);
    target.rvCourseDetailStudyExperience = Utils.findRequiredViewAsType(source, R.id.rv_course_detail_study_experience, "field 'rvCourseDetailStudyExperience'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_course_detail_back, "field 'ivCourseDetailBack' and method 'onClick'");
    target.ivCourseDetailBack = Utils.castView(view, R.id.iv_course_detail_back, "field 'ivCourseDetailBack'", ImageView.class);
    view7f0a01cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCourseDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_title, "field 'tvCourseDetailTitle'", TextView.class);
    target.rbCourseScore = Utils.findRequiredViewAsType(source, R.id.rb_course_score, "field 'rbCourseScore'", AndRatingBar.class);
    target.tvCourseScore = Utils.findRequiredViewAsType(source, R.id.tv_course_score, "field 'tvCourseScore'", TextView.class);
    target.tvCourseManyPeopleLearn = Utils.findRequiredViewAsType(source, R.id.tv_course_many_people_learn, "field 'tvCourseManyPeopleLearn'", TextView.class);
    target.srflFlush = Utils.findRequiredViewAsType(source, R.id.srfl_flush, "field 'srflFlush'", SmartRefreshLayout.class);
    target.rlCourseDetailTitle = Utils.findRequiredViewAsType(source, R.id.rl_course_detail_title, "field 'rlCourseDetailTitle'", RelativeLayout.class);
    target.etCourseDetailSayWhat = Utils.findRequiredViewAsType(source, R.id.et_course_detail_say_what, "field 'etCourseDetailSayWhat'", EditText.class);
    // castView checks the real class, so the view with this id must be a TextView or a subclass,
    // or binding throws.
    view = Utils.findRequiredView(source, R.id.ll_course_detail_parse, "field 'llCourseDetailParse' and method 'onClick'");
    target.llCourseDetailParse = Utils.castView(view, R.id.ll_course_detail_parse, "field 'llCourseDetailParse'", TextView.class);
    view7f0a0264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_course_detail_collect, "field 'llCourseDetailCollect' and method 'onClick'");
    target.llCourseDetailCollect = Utils.castView(view, R.id.ll_course_detail_collect, "field 'llCourseDetailCollect'", TextView.class);
    view7f0a0261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_course_detail_generate_bill, "field 'llCourseDetailGenerateBill' and method 'onClick'");
    target.llCourseDetailGenerateBill = Utils.castView(view, R.id.ll_course_detail_generate_bill, "field 'llCourseDetailGenerateBill'", TextView.class);
    view7f0a0262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // viewCover is bound as a plain View, with no cast and no listener.
    target.viewCover = Utils.findRequiredView(source, R.id.view_cover, "field 'viewCover'");
  }

  @Override
  public void unbind() {
    BusinessCollegeRevisonPlayActivity target = this.target;
    // The local copy and null check make a second unbind throw instead of quietly nulling fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so the view tree can be
    // collected even if the activity object is still referenced.
    target.rlCourseDetail = null;
    target.nsvCourseDetail = null;
    target.llIntroduce = null;
    target.jsCourseDetailIntroduce = null;
    target.tvCourseDetailChapterTitle = null;
    target.tvCourseDetailChapterContent = null;
    target.tvCourseDetailChapterCollect = null;
    target.tvCourseDetailChapterParse = null;
    target.tvCourseDetailBreakBarrier = null;
    target.tvMyCommentContent = null;
    target.rbMyStarComment = null;
    target.tvCommentPup = null;
    target.tvCourseDetailIntroduceNone = null;
    target.rvCourseDetailStudyExperience = null;
    target.ivCourseDetailBack = null;
    target.tvCourseDetailTitle = null;
    target.rbCourseScore = null;
    target.tvCourseScore = null;
    target.tvCourseManyPeopleLearn = null;
    target.srflFlush = null;
    target.rlCourseDetailTitle = null;
    target.etCourseDetailSayWhat = null;
    target.llCourseDetailParse = null;
    target.llCourseDetailCollect = null;
    target.llCourseDetailGenerateBill = null;
    target.viewCover = null;

    // The listeners must be removed because each anonymous listener captures target; if they
    // stayed, the views would keep the activity reachable.
    view7f0a04d0.setOnClickListener(null);
    view7f0a04d0 = null;
    view7f0a04c4.setOnClickListener(null);
    view7f0a04c4 = null;
    view7f0a01cf.setOnClickListener(null);
    view7f0a01cf = null;
    view7f0a0264.setOnClickListener(null);
    view7f0a0264 = null;
    view7f0a0261.setOnClickListener(null);
    view7f0a0261 = null;
    view7f0a0262.setOnClickListener(null);
    view7f0a0262 = null;
  }
}
