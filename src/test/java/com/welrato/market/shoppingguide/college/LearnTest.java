package com.welrato.market.shoppingguide.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.business_college.activity.BreakBarrierActivity;
import com.welrato.market.shoppingguide.module.business_college_revision.activity.BusinessCollegeRevisonActivity;
import com.welrato.market.shoppingguide.module.business_college_revision.activity.BusinessCollegeRevisonCourseActivity;
import com.welrato.market.shoppingguide.module.business_college_revision.activity.BusinessCollegeRevisonDetailActivity;
import com.welrato.market.shoppingguide.module.business_college_revision.activity.BusinessCollegeRevisonPlayActivity;
import com.welrato.market.shoppingguide.module.my_lesson.activity.MyLessonListActivity;
import com.welrato.market.shoppingguide.module.my_lesson.activity.MyLessonRevisonActivity;
import com.welrato.market.shoppingguide.view.BusinessCollegeRevisonPlayer;
import com.welrato.stub.server.BackendStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * My lessons (as the Mine menu's 我的课程 starts it) and the course detail and player it
 * leads to: the chapter's video address, like, collect, comment with a grade, the end of the video,
 * the study time and the exam.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnTest {
    private static final String CHAPTER = "第一章 新品介绍";

    @Before
    public void signIn() {
        SignIn.asLegacy(SignIn.MANAGER, "Guide@123");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aLessonsChapterPlaysAndItsLikeCollectAndCommentShowOnTheNextRead() {
        MyLessonRevisonActivity lessons = Robolectric.buildActivity(MyLessonRevisonActivity.class).setup().get();
        View list = lessons.getWindow().getDecorView();
        // 120 counted before, and the two who studied its first chapter.
        WaitUi.until(() -> SignIn.shows(list, "新品培训") && SignIn.shows(list, "122人在学本课程"));
        ExamTest.clickTab(list, "新品培训");
        Intent detailIntent = WaitUi.nextStarted(lessons);
        assertEquals("4001", detailIntent.getStringExtra("courseId"));

        BusinessCollegeRevisonDetailActivity detail = Robolectric.buildActivity(BusinessCollegeRevisonDetailActivity.class, detailIntent).setup().get();
        View chapters = detail.getWindow().getDecorView();
        WaitUi.until(() -> SignIn.shows(chapters, CHAPTER));
        assertTrue(SignIn.shows(chapters, "122人已学本课程") && SignIn.shows(chapters, "4.5分"));
        ExamTest.clickTab(chapters, CHAPTER);
        Intent playIntent = WaitUi.nextStarted(detail);
        assertEquals("40011", playIntent.getStringExtra("chapterId"));

        ActivityController<BusinessCollegeRevisonPlayActivity> controller = Robolectric.buildActivity(BusinessCollegeRevisonPlayActivity.class, playIntent).setup();
        BusinessCollegeRevisonPlayActivity play = controller.get();
        View root = play.getWindow().getDecorView();
        WaitUi.until(() -> SignIn.shows(root, CHAPTER));
        // The served player is handed the chapter's video on the stand-in (it can't decode here).
        BusinessCollegeRevisonPlayer player = play.findViewById(R.id.js_course_detail_introduce);
        assertEquals(BackendStub.baseUrl() + "/media/college/40011.mp4", player.jzDataSource.getCurrentUrl().toString());

        // The network fails: the user is told and the like isn't counted.
        TestBackend.unreachable(() -> ExamTest.tap(play.findViewById(R.id.ll_course_detail_parse)),
                () -> play.getString(R.string.rest_string).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", text(play, R.id.tv_course_detail_chapter_parse));
        shadowOf(Looper.getMainLooper()).idle();
        ExamTest.tap(play.findViewById(R.id.ll_course_detail_parse));
        WaitUi.until(() -> "1".equals(text(play, R.id.tv_course_detail_chapter_parse)));
        shadowOf(Looper.getMainLooper()).idle();
        ExamTest.tap(play.findViewById(R.id.ll_course_detail_collect));
        WaitUi.until(() -> "1".equals(text(play, R.id.tv_course_detail_chapter_collect)));
        shadowOf(Looper.getMainLooper()).idle();

        // The user has no comment yet: 我要评论 shows. A comment without stars is refused by the
        // dialog; with four stars it is sent and listed.
        assertTrue(SignIn.shows(root, "122已学本课程") && SignIn.shows(root, "4.5分"));
        assertTrue(play.findViewById(R.id.tv_comment_pup).isShown());
        play.findViewById(R.id.tv_comment_pup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("讲得很清楚");
        // The dialog opens at five stars; none is refused.
        ((RatingBar) dialog.findViewById(R.id.rb_star)).setRating(0f);
        dialog.findViewById(R.id.tv_confirm).performClick();
        WaitUi.until(() -> "至少一颗星哦".equals(ShadowToast.getTextOfLatestToast()));
        ((RatingBar) dialog.findViewById(R.id.rb_star)).setRating(4f);
        dialog.findViewById(R.id.tv_confirm).performClick();
        RecyclerView comments = play.findViewById(R.id.rv_course_detail_study_experience);
        WaitUi.until(() -> comments.getAdapter().getItemCount() == 1);
        View row = WaitUi.row(comments, 0);
        assertTrue(SignIn.shows(row, "讲得很清楚") && SignIn.shows(row, "张店长"));
        shadowOf(Looper.getMainLooper()).idle();

        // The video's end unlocks the chapter and sends the time studied; the exam opens.
        player.onStateAutoComplete();
        WaitUi.until(() -> BackendStub.requests().stream().anyMatch(r -> r.contains("statisticsStudyInfo?chapterId=40011")));
        WaitUi.until(() -> BackendStub.requests().stream().anyMatch(r -> r.contains("isLock?chapterId=40011")));
        play.findViewById(R.id.tv_course_detail_break_barrier).performClick();
        Intent exam = WaitUi.nextStarted(play);
        assertEquals(BreakBarrierActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals("40011", exam.getStringExtra("chapterId"));
        shadowOf(Looper.getMainLooper()).idle();

        // The next read of the chapter shows the like, the collect and the comment.
        BusinessCollegeRevisonPlayActivity again = Robolectric.buildActivity(BusinessCollegeRevisonPlayActivity.class, playIntent).setup().get();
        View againRoot = again.getWindow().getDecorView();
        WaitUi.until(() -> SignIn.shows(againRoot, CHAPTER) && "1".equals(text(again, R.id.tv_course_detail_chapter_parse)));
        assertEquals("1", text(again, R.id.tv_course_detail_chapter_collect));
        RecyclerView againComments = again.findViewById(R.id.rv_course_detail_study_experience);
        WaitUi.until(() -> againComments.getAdapter().getItemCount() == 1);
        assertTrue(SignIn.shows(WaitUi.row(againComments, 0), "讲得很清楚"));
        assertTrue(BackendStub.requests().stream().anyMatch(r -> r.contains("addGrade")));

        // The chapter list now hands the player the user's own comment.
        BusinessCollegeRevisonDetailActivity detailAgain = Robolectric.buildActivity(BusinessCollegeRevisonDetailActivity.class, detailIntent).setup().get();
        WaitUi.until(() -> SignIn.shows(detailAgain.getWindow().getDecorView(), CHAPTER));
        ExamTest.clickTab(detailAgain.getWindow().getDecorView(), CHAPTER);
        assertEquals("讲得很清楚", WaitUi.nextStarted(detailAgain).getStringExtra("commtent"));
    }

    @Test
    public void theOlderLessonListShowsACoursesChaptersAndAChapterOpensThePlayer() {
        // Nothing in the current program starts it: started as its class expects, with no extras.
        MyLessonListActivity lessons = Robolectric.buildActivity(MyLessonListActivity.class).setup().get();
        View list = lessons.getWindow().getDecorView();
        WaitUi.until(() -> SignIn.shows(list, "新品培训") && SignIn.shows(list, CHAPTER));
        ExamTest.clickTab(list, CHAPTER);
        Intent playIntent = WaitUi.nextStarted(lessons);
        assertEquals(BusinessCollegeRevisonPlayActivity.class.getName(), playIntent.getComponent().getClassName());
        assertEquals("40011", playIntent.getStringExtra("chapterId"));
        assertEquals("新品培训", playIntent.getStringExtra("courseName"));
    }

    @Test
    public void theCollegeHomeListsTypesAndTopCoursesAndATypeListsItsCourses() {
        BusinessCollegeRevisonActivity home = Robolectric.buildActivity(BusinessCollegeRevisonActivity.class).setup().get();
        GridView types = home.findViewById(R.id.mgv_business);
        WaitUi.until(() -> types.getAdapter() != null && types.getAdapter().getCount() == 2);
        RecyclerView top = home.findViewById(R.id.rv_leaning);
        WaitUi.until(() -> top.getAdapter() != null && top.getAdapter().getItemCount() == 2);
        // Most studied first: 新品培训 (122) before 售后规范 (81).
        assertTrue(rowShows(top, "新品培训"));
        assertTrue(BackendStub.requests().stream().anyMatch(r -> r.endsWith("getBussbannerList")));

        types.performItemClick(types.getChildAt(0), 0, 0);
        Intent next = WaitUi.nextStarted(home);
        assertEquals(BusinessCollegeRevisonCourseActivity.class.getName(), next.getComponent().getClassName());
        BusinessCollegeRevisonCourseActivity courses = Robolectric.buildActivity(BusinessCollegeRevisonCourseActivity.class, next).setup().get();
        RecyclerView list = courses.findViewById(R.id.rv_business_college);
        WaitUi.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(rowShows(list, "新品培训"));
        assertTrue(BackendStub.requests().get(BackendStub.requests().size() - 1).contains("typeId=1"));
    }

    /** True when the list's first row, bound as the list binds it, shows the text (the list sits low on the screen). */
    private static boolean rowShows(RecyclerView list, String text) {
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        return SignIn.textView(row.itemView, text) != null;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
