package com.welrato.market.shoppingguide.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.business_college.activity.BreakBarrierActivity;
import com.welrato.market.shoppingguide.module.business_college.activity.BreakBarrierScoreActivity;
import com.welrato.market.shoppingguide.module.business_college.fragment.BreakBarrierFragment;
import com.welrato.market.shoppingguide.module.my_break_barrier.activity.ErrorQuestionActivity;
import com.welrato.market.shoppingguide.module.my_break_barrier.activity.MyBreakBarrierActivity;
import com.welrato.market.shoppingguide.module.my_break_barrier.activity.RankActivity;
import com.welrato.market.shoppingguide.module.my_break_barrier.activity.RankRevisonActivity;
import com.welrato.stub.server.BackendStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * My exams (as the Mine menu's 我的闯关 starts it) and the chapter exam it redoes: the answers
 * go together, the score shows the stand-in's marking, the wrong answers and rankings follow it.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {
    private static final String CHAPTER = "第一章 新品介绍";

    @Before
    public void signIn() {
        SignIn.asLegacy(SignIn.MANAGER, "Guide@123");
    }

    @Test
    public void anExamIsAnsweredPageByPageMarkedAndItsWrongAnswersAndRankingsShow() {
        MyBreakBarrierActivity mine = Robolectric.buildActivity(MyBreakBarrierActivity.class).setup().get();
        View list = mine.getWindow().getDecorView();
        WaitUi.until(() -> SignIn.shows(list, CHAPTER));
        // Only chapters with an exam are listed; a row tells when the user last studied it.
        assertTrue(!SignIn.shows(list, "第二章 销售话术"));
        assertEquals(mine.getString(R.string.my_break_barrier_lesson_time, "2024-11-20 14:05:00"),
                ((TextView) rowOf(list, CHAPTER, R.id.tv_my_break_barrier_item_chapter_lesson_time)).getText().toString());

        rowOf(list, CHAPTER, R.id.tv_my_break_barrier_item_restart).performClick();
        Intent examIntent = WaitUi.nextStarted(mine);
        assertEquals("40011", examIntent.getStringExtra("chapterId"));
        BreakBarrierActivity exam = Robolectric.buildActivity(BreakBarrierActivity.class, examIntent).setup().get();

        // Radio: B (right). Check: A and C (right). Judge: left unanswered, sent empty.
        answer(exam, true, "新品电动车的续航里程是多少？", "B");
        answer(exam, false, "新品有哪些颜色？", "A", "C");
        answer(exam, false, "新品支持手机蓝牙解锁。");
        Intent scoreIntent = WaitUi.nextStarted(exam);
        assertTrue(exam.isFinishing());
        assertEquals(BreakBarrierScoreActivity.class.getName(), scoreIntent.getComponent().getClassName());

        BreakBarrierScoreActivity score = Robolectric.buildActivity(BreakBarrierScoreActivity.class, scoreIntent).setup().get();
        View root = score.getWindow().getDecorView();
        // Two of three right: 67; 10 points on a store manager's first attempt.
        assertTrue(SignIn.shows(root, "67"));
        assertTrue(SignIn.shows(root, score.getString(R.string.break_barrier_score_get, "10")));
        score.findViewById(R.id.tv_break_barrier_score_home).performClick();
        assertTrue(score.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();

        // The wrong answer of that exam: the unanswered judge question, right answer A.
        ErrorQuestionActivity errors = Robolectric.buildActivity(ErrorQuestionActivity.class,
                new Intent(mine, ErrorQuestionActivity.class).putExtra("chapterId", "40011")).setup().get();
        View errorRoot = errors.getWindow().getDecorView();
        WaitUi.until(() -> SignIn.shows(errorRoot, "新品支持手机蓝牙解锁。"));
        assertTrue(!SignIn.shows(errorRoot, "新品电动车的续航里程是多少？"));
        // Its explanation, then 返回 (the last wrong answer) closes the screen.
        assertTrue(SignIn.shows(errorRoot, "新品支持蓝牙解锁。"));
        tap(errors.findViewById(R.id.tv_error_question_next));
        assertTrue(errors.isFinishing());

        // Rankings: the score tab puts the dealer's 100 above this 67.
        mine.recreate();
        View mineRoot = mine.getWindow().getDecorView();
        WaitUi.until(() -> SignIn.shows(mineRoot, CHAPTER));
        rowOf(mineRoot, CHAPTER, R.id.tv_my_break_barrier_item_look_rank).performClick();
        Intent rankIntent = WaitUi.nextStarted(mine);
        RankRevisonActivity rank = Robolectric.buildActivity(RankRevisonActivity.class, rankIntent).setup().get();
        View rankRoot = rank.getWindow().getDecorView();
        WaitUi.until(() -> SignIn.shows(rankRoot, "王经销") && SignIn.shows(rankRoot, "240"));
        clickTab(rankRoot, "得分先进榜");
        WaitUi.until(() -> SignIn.shows(rankRoot, "67") && SignIn.shows(rankRoot, "张店长"));
        assertTrue(SignIn.shows(rankRoot, "100"));
        assertTrue(BackendStub.requests().get(BackendStub.requests().size() - 1).contains("examPaperScoreTopTen?chapterId=40011"));

        // A chapter the user never studied: his own row on 最佳学习榜 comes after the dealer's, at 0.
        RankRevisonActivity unstudied = Robolectric.buildActivity(RankRevisonActivity.class,
                new Intent(mine, RankRevisonActivity.class).putExtra("chapterId", "40021")).setup().get();
        WaitUi.until(() -> "张店长".equals(((TextView) unstudied.findViewById(R.id.tv_rank_my_name)).getText().toString()));
        assertEquals(unstudied.getString(R.string.rank_my_rank, "2"), ((TextView) unstudied.findViewById(R.id.tv_rank_my_rank)).getText().toString());
        assertEquals("0", ((TextView) unstudied.findViewById(R.id.tv_rank_my_score)).getText().toString());
    }

    @Test
    public void theOlderRankingListsAChaptersBestScoresAndTheUsersOwnPlace() {
        // No screen starts it now: started as its class expects, with the chapter.
        RankActivity rank = Robolectric.buildActivity(RankActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RankActivity.class).putExtra("chapterId", "40021")).setup().get();
        RecyclerView list = rank.findViewById(R.id.rv_rank);
        WaitUi.until(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(BackendStub.requests().get(BackendStub.requests().size() - 1).contains("examPaperScoreTopTen?chapterId=40021"));
        RecyclerView.ViewHolder first = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(first, 0);
        assertTrue(SignIn.textView(first.itemView, "王经销") != null && SignIn.textView(first.itemView, "100") != null);
        // The user's own row: second, with the 0 of a wrong answer.
        assertEquals("张店长", ((TextView) rank.findViewById(R.id.tv_rank_my_name)).getText().toString());
        assertEquals(rank.getString(R.string.rank_my_rank, "2"), ((TextView) rank.findViewById(R.id.tv_rank_my_rank)).getText().toString());
        assertEquals("0", ((TextView) rank.findViewById(R.id.tv_rank_my_score)).getText().toString());
    }

    @Test
    public void anExamAndItsWrongAnswersKeepTheirQuestionWhenTheScreenIsRecreated() {
        ActivityController<BreakBarrierActivity> exam = Robolectric.buildActivity(BreakBarrierActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BreakBarrierActivity.class).putExtra("chapterId", "40011")).setup();
        WaitUi.until(() -> SignIn.shows(exam.get().getWindow().getDecorView(), "新品电动车的续航里程是多少？"));
        exam.recreate();
        WaitUi.until(() -> SignIn.shows(exam.get().getWindow().getDecorView(), "新品电动车的续航里程是多少？"));

        ActivityController<ErrorQuestionActivity> errors = Robolectric.buildActivity(ErrorQuestionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ErrorQuestionActivity.class).putExtra("chapterId", "40021")).setup();
        WaitUi.until(() -> SignIn.shows(errors.get().getWindow().getDecorView(), "三包期内电机故障可免费更换。"));
        errors.recreate();
        WaitUi.until(() -> SignIn.shows(errors.get().getWindow().getDecorView(), "三包期内电机故障可免费更换。"));
    }

    @Test
    public void anExamThatCannotReachTheServerIsReported() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BreakBarrierActivity.class).putExtra("chapterId", "40011");
        // The paper can't be had: the screen says so and closes.
        BreakBarrierActivity[] unreached = new BreakBarrierActivity[1];
        TestBackend.unreachable(() -> unreached[0] = Robolectric.buildActivity(BreakBarrierActivity.class, intent).setup().get(),
                () -> unreached[0].isFinishing() && "暂无考卷".equals(ShadowToast.getTextOfLatestToast()));

        // The answers can't be sent: the user is told, and the exam stays open to submit again.
        BreakBarrierActivity exam = Robolectric.buildActivity(BreakBarrierActivity.class, intent).setup().get();
        answer(exam, true, "新品电动车的续航里程是多少？", "B");
        answer(exam, false, "新品有哪些颜色？", "A");
        TestBackend.unreachable(() -> answer(exam, false, "新品支持手机蓝牙解锁。", "A"),
                () -> exam.getString(R.string.rest_string).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!exam.isFinishing());
    }

    /**
     * On the page of the question: taps the options with these letters, then next (or submit). On the page the window
     * shows (the first: the pager's animation to the next ones does not run here) each view is tapped once drawn.
     */
    private static void answer(BreakBarrierActivity exam, boolean shown, String question, String... letters) {
        View[] page = new View[1];
        WaitUi.until(() -> {
            for (Fragment f : exam.getSupportFragmentManager().getFragments()) {
                if (f instanceof BreakBarrierFragment && f.getView() != null && SignIn.holds(f.getView(), question)) {
                    page[0] = f.getView();
                }
            }
            return page[0] != null;
        });
        RecyclerView options = page[0].findViewById(R.id.rv_break_barrier_question);
        for (String letter : letters) {
            for (int i = 0; i < options.getChildCount(); i++) {
                TextView title = options.getChildAt(i).findViewById(R.id.tv_break_barrier_item_title);
                if (letter.contentEquals(title.getText())) {
                    tap(options.getChildAt(i), shown);
                    break;
                }
            }
        }
        tap(page[0].findViewById(R.id.tv_break_barrier_question_next), shown);
    }

    /** Taps the view once it is drawn where a user can reach it, then lets the main looper run. */
    static void tap(View view) {
        tap(view, true);
    }

    private static void tap(View view, boolean drawn) {
        assertTrue(!drawn || SignIn.drawn(view));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view with this id in the list row that shows the text. */
    static View rowOf(View root, String text, int id) {
        View v = SignIn.textView(root, text);
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        return v.findViewById(id);
    }

    /** Taps the tab or row that shows the title: the nearest view around it that takes taps. */
    static void clickTab(View root, String title) {
        View tab = SignIn.textView(root, title);
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
    }
}
