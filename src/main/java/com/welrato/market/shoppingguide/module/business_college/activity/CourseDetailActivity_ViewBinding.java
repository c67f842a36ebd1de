package com.welrato.market.shoppingguide.module.business_college.activity;

import android.view.SurfaceView;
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

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.view.JzvdPlayer;
import com.welrato.market.shoppingguide.view.RoundImageView;
import com.welrato.market.shoppingguide.view.TLCommonWebView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/** Binds CourseDetailActivity's views and clicks (onClick); unbind may run only once. */
public class CourseDetailActivity_ViewBinding implements Unbinder {
    private CourseDetailActivity target;

    private View view7f0a01cf;

    private View view7f0a04d0;

    private View view7f0a0264;

    private View view7f0a0261;

    private View view7f0a0262;

    private View view7f0a0263;

    private View view7f0a0413;

    public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
        this.target = target;

        View view;
        target.ivCourseDetailBack = Utils.findRequiredViewAsType(source, R.id.iv_course_detail_back, "field 'ivCourseDetailBack'", ImageView.class);
        target.tvCourseDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_title, "field 'tvCourseDetailTitle'", TextView.class);
        target.ivCourseDetailImage = Utils.findRequiredViewAsType(source, R.id.iv_course_detail_image, "field 'ivCourseDetailImage'", RoundImageView.class);
        target.tvCourseDetailChapterTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_chapter_title, "field 'tvCourseDetailChapterTitle'", TextView.class);
        target.tvCourseDetailChapterContent = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_chapter_content, "field 'tvCourseDetailChapterContent'", TextView.class);
        target.svCourseDetailIntroduce = Utils.findRequiredViewAsType(source, R.id.sv_course_detail_introduce, "field 'svCourseDetailIntroduce'", SurfaceView.class);
        target.jsCourseDetailIntroduce = Utils.findRequiredViewAsType(source, R.id.js_course_detail_introduce, "field 'jsCourseDetailIntroduce'", JzvdPlayer.class);
        target.wvCourseDetailIntroduce = Utils.findRequiredViewAsType(source, R.id.wv_course_detail_introduce, "field 'wvCourseDetailIntroduce'", TLCommonWebView.class);
        target.tvCourseDetailIntroduceNone = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_introduce_none, "field 'tvCourseDetailIntroduceNone'", TextView.class);
        target.ivCourseDetailParse = Utils.findRequiredViewAsType(source, R.id.iv_course_detail_parse, "field 'ivCourseDetailParse'", ImageView.class);
        target.tvCourseDetailChapterParse = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_chapter_parse, "field 'tvCourseDetailChapterParse'", TextView.class);
        target.llCourseDetailParse = Utils.findRequiredViewAsType(source, R.id.ll_course_detail_parse, "field 'llCourseDetailParse'", LinearLayout.class);
        target.llCourseDetailIntroduce = Utils.findRequiredViewAsType(source, R.id.ll_course_detail_introduce, "field 'llCourseDetailIntroduce'", LinearLayout.class);
        target.llIntroduce = Utils.findRequiredViewAsType(source, R.id.ll_introduce, "field 'llIntroduce'", LinearLayout.class);
        target.tvCourseDetailBreakBarrier = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_break_barrier, "field 'tvCourseDetailBreakBarrier'", TextView.class);
        target.rvCourseDetailStudyExperience = Utils.findRequiredViewAsType(source, R.id.rv_course_detail_study_experience, "field 'rvCourseDetailStudyExperience'", RecyclerView.class);
        target.miCourseDetail = Utils.findRequiredViewAsType(source, R.id.mi_course_detail, "field 'miCourseDetail'", MagicIndicator.class);
        target.viewCover = Utils.findRequiredView(source, R.id.view_cover, "field 'viewCover'");
        target.nsvCourseDetail = Utils.findRequiredViewAsType(source, R.id.nsv_course_detail, "field 'nsvCourseDetail'", NestedScrollView.class);
        target.etCourseDetailSayWhat = Utils.findRequiredViewAsType(source, R.id.et_course_detail_say_what, "field 'etCourseDetailSayWhat'", EditText.class);
        target.ivCourseDetailCollect = Utils.findRequiredViewAsType(source, R.id.iv_course_detail_collect, "field 'ivCourseDetailCollect'", ImageView.class);
        target.tvCourseDetailChapterCollect = Utils.findRequiredViewAsType(source, R.id.tv_course_detail_chapter_collect, "field 'tvCourseDetailChapterCollect'", TextView.class);
        target.llCourseDetailCollect = Utils.findRequiredViewAsType(source, R.id.ll_course_detail_collect, "field 'llCourseDetailCollect'", LinearLayout.class);
        target.rlCourseDetail = Utils.findRequiredViewAsType(source, R.id.rl_course_detail, "field 'rlCourseDetail'", RelativeLayout.class);
        target.rlCourseDetailTitle = Utils.findRequiredViewAsType(source, R.id.rl_course_detail_title, "field 'rlCourseDetailTitle'", RelativeLayout.class);
        target.llCourseDetailGenerateBill = Utils.findRequiredViewAsType(source, R.id.ll_course_detail_generate_bill, "field 'llCourseDetailGenerateBill'", LinearLayout.class);
        view = Utils.findRequiredView(source, 2131362255, "method 'onClick'");
        view7f0a01cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131363024, "method 'onClick'");
        view7f0a04d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131362404, "method 'onClick'");
        view7f0a0264 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131362401, "method 'onClick'");
        view7f0a0261 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131362402, "method 'onClick'");
        view7f0a0262 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131362403, "method 'onClick'");
        view7f0a0263 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131362835, "method 'onClick'");
        view7f0a0413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CourseDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCourseDetailBack = null;
        target.tvCourseDetailTitle = null;
        target.ivCourseDetailImage = null;
        target.tvCourseDetailChapterTitle = null;
        target.tvCourseDetailChapterContent = null;
        target.svCourseDetailIntroduce = null;
        target.jsCourseDetailIntroduce = null;
        target.wvCourseDetailIntroduce = null;
        target.tvCourseDetailIntroduceNone = null;
        target.ivCourseDetailParse = null;
        target.tvCourseDetailChapterParse = null;
        target.llCourseDetailParse = null;
        target.llCourseDetailIntroduce = null;
        target.llIntroduce = null;
        target.tvCourseDetailBreakBarrier = null;
        target.rvCourseDetailStudyExperience = null;
        target.miCourseDetail = null;
        target.viewCover = null;
        target.nsvCourseDetail = null;
        target.etCourseDetailSayWhat = null;
        target.ivCourseDetailCollect = null;
        target.tvCourseDetailChapterCollect = null;
        target.llCourseDetailCollect = null;
        target.rlCourseDetail = null;
        target.rlCourseDetailTitle = null;
        target.llCourseDetailGenerateBill = null;

        view7f0a01cf.setOnClickListener(null);
        view7f0a01cf = null;
        view7f0a04d0.setOnClickListener(null);
        view7f0a04d0 = null;
        view7f0a0264.setOnClickListener(null);
        view7f0a0264 = null;
        view7f0a0261.setOnClickListener(null);
        view7f0a0261 = null;
        view7f0a0262.setOnClickListener(null);
        view7f0a0262 = null;
        view7f0a0263.setOnClickListener(null);
        view7f0a0263 = null;
        view7f0a0413.setOnClickListener(null);
        view7f0a0413 = null;
    }
}
