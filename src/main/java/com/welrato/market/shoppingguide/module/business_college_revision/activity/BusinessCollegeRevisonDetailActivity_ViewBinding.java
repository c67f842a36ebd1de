/*
 * Binds the detail activity's fields to layout views by id, attaches its back-button click, and
 * releases both in unbind. The one-argument constructor uses the activity's decor view as the
 * search root and hands off to the two-argument one. Each lookup fails immediately if a view is
 * missing or has the wrong type, so the activity never sees a null binding. unbind may run only
 * once: it nulls every field it set and detaches the click listener.
 */
package com.welrato.market.shoppingguide.module.business_college_revision.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.TLCommonWebView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import per.wsj.library.AndRatingBar;

public class BusinessCollegeRevisonDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind, so it doubles as the already-unbound marker.
     */
    private BusinessCollegeRevisonDetailActivity target;

    /**
     * Kept only so unbind can remove the listener it attached.
     */
    private View ivBackView;

    public BusinessCollegeRevisonDetailActivity_ViewBinding(BusinessCollegeRevisonDetailActivity target) {
        // Uses the whole window's decor view so every id in the content layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public BusinessCollegeRevisonDetailActivity_ViewBinding(final BusinessCollegeRevisonDetailActivity target, View source) {
        this.target = target;

        // Each required lookup finds the id under source and casts it to the given class. The
        // quoted field name appears in the error if either step fails.
        target.tvTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_tab_title, "field 'tvTabTitle'", TextView.class);
        target.ivCoursePic = Utils.findRequiredViewAsType(source, R.id.iv_course_pic, "field 'ivCoursePic'", ImageView.class);
        target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
        target.rbCourseScore = Utils.findRequiredViewAsType(source, R.id.rb_course_score, "field 'rbCourseScore'", AndRatingBar.class);
        target.tvCourseScore = Utils.findRequiredViewAsType(source, R.id.tv_course_score, "field 'tvCourseScore'", TextView.class);
        target.tvCourseManyPeopleLearn = Utils.findRequiredViewAsType(source, R.id.tv_course_many_people_learn, "field 'tvCourseManyPeopleLearn'", TextView.class);
        target.tvCourseSynopsisContent = Utils.findRequiredViewAsType(source, R.id.tv_course_synopsis_content, "field 'tvCourseSynopsisContent'", TextView.class);
        target.svCourseDetailIntroduce = Utils.findRequiredViewAsType(source, R.id.sv_course_detail_introduce, "field 'svCourseDetailIntroduce'", SurfaceView.class);
        target.tvCourseDetailIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_introduce, "field 'tvCourseDetailIntroduce'", TextView.class);
        target.wvCourseDetailIntroduce = Utils.findRequiredViewAsType(source, R.id.wv_course_detail_introduce, "field 'wvCourseDetailIntroduce'", TLCommonWebView.class);
        target.rvChaptersCourse = Utils.findRequiredViewAsType(source, R.id.rv_chapters_course, "field 'rvChaptersCourse'", RecyclerView.class);
        target.srflFlush = Utils.findRequiredViewAsType(source, R.id.srfl_flush, "field 'srflFlush'", SmartRefreshLayout.class);
        target.miCourseDetail = Utils.findRequiredViewAsType(source, R.id.mi_course_detail, "field 'miCourseDetail'", MagicIndicator.class);
        target.llCourseDetailIntroduce = Utils.findRequiredViewAsType(source, R.id.ll_course_detail_introduce, "field 'llCourseDetailIntroduce'", LinearLayout.class);

        View view;
        // Found as a plain View because only a click listener is attached, with no field
        // assignment.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        // The debouncing listener drops repeat clicks that arrive too close together, so a double
        // tap cannot call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BusinessCollegeRevisonDetailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulls exactly the fields set in the constructor, so views are not kept alive through the
        // activity after unbinding.
        target.tvTabTitle = null;
        target.ivCoursePic = null;
        target.tvCourseTitle = null;
        target.rbCourseScore = null;
        target.tvCourseScore = null;
        target.tvCourseManyPeopleLearn = null;
        target.tvCourseSynopsisContent = null;
        target.svCourseDetailIntroduce = null;
        target.tvCourseDetailIntroduce = null;
        target.wvCourseDetailIntroduce = null;
        target.rvChaptersCourse = null;
        target.srflFlush = null;
        target.miCourseDetail = null;
        target.llCourseDetailIntroduce = null;

        // Detaching the listener drops its reference to the activity held through the captured
        // target.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
