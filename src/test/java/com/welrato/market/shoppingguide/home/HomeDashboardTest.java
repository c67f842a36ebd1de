package com.welrato.market.shoppingguide.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonPrimitive;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.dialog.PushDialog1;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;
import com.welrato.market.shoppingguide.webview.WebViewCommActivity;
import com.welrato.stub.server.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The home tab's dashboard: news strip, banner, badges, notices and pull to refresh. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {
    private static final String MENUS = "GET /backend/user-management-app/api/auth/getLoginInfo";
    private static final String NOTICES = "POST /backend/base-server/alertPush/list";
    private static final String AI_WHITE = "GET /backend/shop-v3-manager/agent/subject/white";

    private static View homeTab(HomeActivity home) {
        return home.getSupportFragmentManager().getFragments().get(0).getView();
    }

    private static long count(String request) {
        return BackendStub.requests().stream().filter(r -> r.startsWith(request)).count();
    }

    private static PushDialog1 notice(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof PushDialog1 && d.isShowing() && SignIn.shows(d.getWindow().getDecorView(), text)) {
                return (PushDialog1) d;
            }
        }
        return null;
    }

    private static void pullDown(View layout) {
        long t = SystemClock.uptimeMillis();
        float[] ys = {10, 80, 400, 900, 900};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, actions[i], 100, ys[i], 0);
            layout.onTouchEvent(e);
            e.recycle();
        }
    }

    @Test
    public void theManagersNewsBannerAndBadges() {
        SignIn.asNew(SignIn.MANAGER, "Guide@123");
        int mark = BackendStub.requests().size();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View tab = homeTab(home);
        WaitUi.until(() -> "三月销售冠军揭晓".contentEquals(((TextView) tab.findViewById(R.id.xz1_id)).getText()));
        assertEquals("新品培训课程上线", ((TextView) tab.findViewById(R.id.xz2_id)).getText().toString());
        WaitUi.until(() -> HomeShellTest.sentSince(mark, "POST /backend/bbs-manager/app/banner/list"));
        WaitUi.until(() -> tab.findViewById(R.id.new_banner_home_top).getVisibility() == View.VISIBLE);

        TextView bell = tab.findViewById(R.id.iv_home_message);
        // The bell is visible, with no number, until the unread count comes back.
        WaitUi.until(() -> bell.getVisibility() == View.VISIBLE && bell.getText().length() > 0);
        assertEquals("one unread message", "1", bell.getText().toString());

        GridView grid = tab.findViewById(R.id.new_mgv_home_top);
        WaitUi.until(() -> grid.getAdapter() != null && badge(grid, "待办任务").getVisibility() == View.VISIBLE
                && badge(grid, "门店").getVisibility() == View.VISIBLE
                && badge(grid, "待办任务").getText().toString().contains("1") && badge(grid, "门店").getText().toString().contains("1"));

        View ai = tab.findViewById(R.id.iv_floating_ai);
        WaitUi.until(() -> ai.getVisibility() == View.VISIBLE);
        assertTrue(page(home, ai).contains("/front/tailg-ai-order-assistant/"));
        assertTrue(page(home, tab.findViewById(R.id.xx)).contains("/front/tailg-app-h5/messageCenter"));
        assertTrue(page(home, tab.findViewById(R.id.new_ll_zx)).contains("/front/information-app/"));
    }

    @Test
    public void theJobLabelNamesTheStoreTheSubjectOrTheDutyAsTheDutyCallsFor() {
        assertEquals("a store manager: his store", "示例一号店", jobLabel(SignIn.MANAGER, "Guide@123"));
        assertEquals("a dealer: his subject", "示例车行", jobLabel(SignIn.DEALER, "Dealer@123"));
        assertEquals("a 战区 duty: its own name", "战区负责人", jobLabel("13800000016", "Lead@123"));
    }

    /** Signs in and opens home; returns what the home tab's job label comes to show. */
    private static String jobLabel(String phone, String password) {
        SignIn.asNew(phone, password);
        TextView label = homeTab(Robolectric.buildActivity(HomeActivity.class).setup().get()).findViewById(R.id.tv_home_job_name);
        WaitUi.until(() -> label.getText().length() > 0);
        return label.getText().toString();
    }

    /** Taps the view; returns the URL of the web page it opens. */
    private static String page(HomeActivity home, View view) {
        view.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewCommActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("url");
    }

    private static TextView badge(GridView grid, String name) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            if (name.contentEquals(((TextView) cell.findViewById(R.id.tv_home_func)).getText())) {
                return cell.findViewById(R.id.iv_home_message);
            }
        }
        throw new AssertionError("no menu " + name);
    }

    @Test
    public void aNoticeIsReadOnceConfirmedAndPullToRefreshReloads() {
        SignIn.asNew(SignIn.DEALER, "Dealer@123");
        BackendStub.data().find("subjects", "id", "SJ01").addProperty("aiWhite", false);
        long asked = count(AI_WHITE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        WaitUi.until(() -> notice("本周六晚系统维护两小时") != null);
        WaitUi.until(() -> count(AI_WHITE) > asked);
        // No AI button for a subject off the list, once the reply is back on the main thread.
        WaitUi.until(() -> homeTab(home).findViewById(R.id.iv_floating_ai).getVisibility() == View.GONE);
        notice("本周六晚系统维护两小时").findViewById(R.id.tv_confirm).performClick();
        WaitUi.until(() -> BackendStub.data().find("alertPushes", "id", "P01")
                .getAsJsonArray("readBy").contains(new JsonPrimitive(1003)));

        long menus = count(MENUS);
        long notices = count(NOTICES);
        long ai = count(AI_WHITE);
        pullDown(homeTab(home).findViewById(R.id.new_srl_home_page));
        // The refresh asks for the menus, the notices and then the AI switch; wait for the last.
        WaitUi.until(() -> count(MENUS) > menus && count(NOTICES) > notices && count(AI_WHITE) > ai);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("a read notice does not come back", notice("本周六晚系统维护两小时") == null);
    }
}
