package com.welrato.market.shoppingguide.profile;

import static com.welrato.market.shoppingguide.profile.PersonalInfoActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.feedback.activity.FeedbackActivity;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;
import com.welrato.market.shoppingguide.module.mall.rule.RuleActivity;
import com.welrato.market.shoppingguide.module.message.activity.MessageActivity;
import com.welrato.market.shoppingguide.module.my_score.activity.MyScoreActivity;
import com.welrato.market.shoppingguide.module.my_score.activity.ScoreRecordActivity;
import com.welrato.stub.server.BackendStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The legacy Mine page's screens, feedback and my score, and messages: their callers are shown by no
 * current screen (Mine needs the old BaseView home as its host), so each opens by the intent its caller builds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineScreensTest {

    @Before
    public void setUp() {
        SignIn.asLegacy(SignIn.MANAGER, Open.PASSWORD);
    }

    @Test
    public void feedbackGoesUpAndEmptyTextIsRefused() {
        FeedbackActivity feedback = Open.screen(FeedbackActivity.class, new Intent());

        EditText content = feedback.findViewById(R.id.et_feedback_content);
        content.setText("  ");
        feedback.findViewById(R.id.tv_feedback_confirm).performClick();
        WaitUi.until(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, BackendStub.data().list("feedbacks").size());

        content.setText("门店网络经常断开");
        // The network fails: the user is told and the text stays.
        TestBackend.unreachable(() -> {
            ShadowToast.reset();
            feedback.findViewById(R.id.tv_feedback_confirm).performClick();
        }, () -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("门店网络经常断开", content.getText().toString());
        feedback.findViewById(R.id.tv_feedback_confirm).performClick();
        WaitUi.until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", content.getText().toString());
        JsonObject sent = BackendStub.data().list("feedbacks").get(0).getAsJsonObject();
        assertEquals("门店网络经常断开", sent.get("content").getAsString());
        assertEquals(BackendStub.data().user(SignIn.MANAGER).get("id"), sent.get("userId"));
    }

    @Test
    public void myScoreShowsTotalsRulesHistoryAndLeadsToTheMall() {
        MyScoreActivity score = Open.screen(MyScoreActivity.class, new Intent());
        WaitUi.until(() -> "210".equals(text(score, R.id.tv_my_score_value)));
        assertEquals("50", text(score, R.id.freeze_score));
        assertEquals("160", text(score, R.id.tv_user_socre));
        RecyclerView rules = score.findViewById(R.id.rv_my_score);
        assertEquals(2, rules.getAdapter().getItemCount());

        score.findViewById(R.id.tv_my_score_detail).performClick();
        ScoreRecordActivity records = Open.screen(ScoreRecordActivity.class, Open.started(ScoreRecordActivity.class));
        RecyclerView rows = records.findViewById(R.id.rv_score_record);
        WaitUi.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SignIn.shows(rows, "完成一门课程"));

        score.findViewById(R.id.iv_exchange_mall).performClick();
        Open.started(HomeActivity.class);
    }

    @Test
    public void theScoreRulesPdfIsFetchedFromTheStandInAndShownAndAFailedFetchIsReported() throws Exception {
        MyScoreActivity score = Open.screen(MyScoreActivity.class, new Intent());
        score.findViewById(R.id.tv_shuoming).performClick();
        RuleActivity rules = Open.screen(RuleActivity.class, Open.started(RuleActivity.class));
        android.view.ViewGroup pages = rules.findViewById(R.id.pdf_page_container);
        WaitUi.until(() -> pages.findViewById(R.id.pdfViewPager) != null);
        // The title bar above the pages, the pages in the room left.
        WaitUi.until(() -> SignIn.shows(rules.getWindow().getDecorView(), "积分说明") && SignIn.drawn(pages.findViewById(R.id.pdfViewPager)));
        String pdf = new String(java.nio.file.Files.readAllBytes(
                new java.io.File(rules.getCacheDir(), "points_description.pdf").toPath()), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("(sale: 50 points)"));

        // The network is gone: the exchange rules can't be fetched, and the user is told.
        TestBackend.unreachable(() -> {
            RuleActivity.start(score, 1);
            Open.screen(RuleActivity.class, Open.started(RuleActivity.class));
        }, () -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void messagesListTheUsersOwn() {
        MessageActivity messages = Open.screen(MessageActivity.class, new Intent());
        RecyclerView list = messages.findViewById(R.id.rv_message);
        WaitUi.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SignIn.shows(list, "任务提醒"));
        assertTrue(SignIn.shows(list, "本周门店任务还有2项未完成"));
    }
}
