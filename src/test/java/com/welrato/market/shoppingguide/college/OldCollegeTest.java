package com.welrato.market.shoppingguide.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.business_college.activity.BusinessCollegeActivity;
import com.welrato.market.shoppingguide.module.business_college.activity.ChaptersCourseActivity;
import com.welrato.market.shoppingguide.module.business_college.activity.CourseDetailActivity;
import com.welrato.stub.server.BackendStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The older college (no caller in the current program): course, chapters, a chapter's detail, like and comments; a
 * chapter list's next page; failures to reach the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OldCollegeTest {

    @Before
    public void signIn() {
        SignIn.asLegacy(SignIn.MANAGER, "Guide@123");
    }

    @Test
    public void aChapterIsReachedLikedAndCommentedAndAnEmptyCommentIsRefused() {
        BusinessCollegeActivity college = Robolectric.buildActivity(BusinessCollegeActivity.class).setup().get();
        View list = college.getWindow().getDecorView();
        WaitUi.until(() -> SignIn.shows(list, "新品培训"));
        ExamTest.clickTab(list, "新品培训");
        Intent next = WaitUi.nextStarted(college);
        ChaptersCourseActivity chapters = Robolectric.buildActivity(ChaptersCourseActivity.class, next).setup().get();
        View chapterList = chapters.getWindow().getDecorView();
        WaitUi.until(() -> SignIn.shows(chapterList, "第二章 销售话术"));
        ExamTest.clickTab(chapterList, "第二章 销售话术");
        Intent detailIntent = WaitUi.nextStarted(chapters);
        assertEquals("40012", detailIntent.getStringExtra("chapterId"));

        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, detailIntent).setup().get();
        View root = detail.getWindow().getDecorView();
        WaitUi.until(() -> SignIn.shows(root, "第二章 销售话术"));
        ExamTest.tap(detail.findViewById(R.id.ll_course_detail_parse));
        WaitUi.until(() -> "1".equals(((TextView) detail.findViewById(R.id.tv_course_detail_chapter_parse)).getText().toString()));
        shadowOf(Looper.getMainLooper()).idle();

        // An empty comment goes to the server as the code sends it and is refused: nothing is listed.
        EditText say = detail.findViewById(R.id.et_course_detail_say_what);
        assertTrue(SignIn.drawn(say));
        int sent = BackendStub.requests().size();
        say.setText("   ");
        say.onEditorAction(EditorInfo.IME_ACTION_SEND);
        WaitUi.until(() -> BackendStub.requests().size() > sent);
        shadowOf(Looper.getMainLooper()).idle();

        say.setText("话术很实用");
        say.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecyclerView comments = detail.findViewById(R.id.rv_course_detail_study_experience);
        WaitUi.until(() -> comments.getAdapter().getItemCount() > 0);
        // Only the second comment was kept.
        assertEquals(1, comments.getAdapter().getItemCount());
        assertTrue(SignIn.shows(WaitUi.row(comments, 0), "话术很实用"));

        // With the server out of reach, a comment, a like and a collect are each reported as failed.
        TestBackend.unreachable(() -> {
            say.setText("再说一句");
            say.onEditorAction(EditorInfo.IME_ACTION_SEND);
        }, () -> detail.getString(R.string.rest_string).equals(ShadowToast.getTextOfLatestToast()));
        for (int id : new int[] {R.id.ll_course_detail_parse, R.id.ll_course_detail_collect}) {
            ShadowToast.reset();
            TestBackend.unreachable(() -> ExamTest.tap(detail.findViewById(id)),
                    () -> detail.getString(R.string.rest_string).equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    @Test
    public void aPullUpOnAChapterListOfMoreThanAPageShowsTheNextPage() {
        // Ten more chapters of the course: twelve, one page of ten and a second of two.
        JsonObject first = BackendStub.data().find("chapters", "id", "40011");
        for (int i = 1; i <= 10; i++) {
            JsonObject ch = first.deepCopy();
            ch.addProperty("id", 40100 + i);
            ch.addProperty("name", "加练" + i);
            BackendStub.data().list("chapters").add(ch);
        }
        ActivityController<ChaptersCourseActivity> chapters = Robolectric.buildActivity(ChaptersCourseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChaptersCourseActivity.class).putExtra("courseId", "4001")).setup();
        RecyclerView list = chapters.get().findViewById(R.id.rv_chapters_course);
        WaitUi.until(() -> list.getAdapter().getItemCount() == 10);
        WaitUi.pullUp(list, chapters.get().findViewById(R.id.sfl_chapters_course));
        WaitUi.until(() -> list.getAdapter().getItemCount() == 12);
        assertTrue(SignIn.shows(WaitUi.row(list, 11), "加练10"));

        // Back from a chapter the list starts again at its first page, and a pull up still brings the second.
        chapters.pause().resume();
        WaitUi.until(() -> list.getAdapter().getItemCount() == 10);
        WaitUi.pullUp(list, chapters.get().findViewById(R.id.sfl_chapters_course));
        WaitUi.until(() -> list.getAdapter().getItemCount() == 12);
    }
}
