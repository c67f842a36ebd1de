package com.welrato.market.shoppingguide.module.business_college.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** CourseDetailActivity's ButterKnife binding: its views are bound and a numeric @OnClick id reaches onClick. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailActivityTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void boundViewsAreSetAndTheBackTapClosesTheScreen() {
        // The extras ChaptersCourseActivity passes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class)
                .putExtra("chapterId", "4001").putExtra("courseId", "40").putExtra("courseName", "新品培训");
        CourseDetailActivity activity = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        assertNotNull(activity.jsCourseDetailIntroduce);
        assertNotNull(activity.wvCourseDetailIntroduce);
        assertEquals(activity.getString(R.string.course_detail_title), activity.tvCourseDetailTitle.getText().toString());
        assertEquals("100", activity.tvCourseDetailChapterCollect.getText().toString());

        // iv_course_detail_back is bound by its number, 2131362255 (pinned in res/values/public.xml).
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.iv_course_detail_back).performClick();
        assertTrue(activity.isFinishing());
        // ButterKnife takes clicks again only once its posted re-enable has run on the main looper
        shadowOf(Looper.getMainLooper()).idle();
    }
}
