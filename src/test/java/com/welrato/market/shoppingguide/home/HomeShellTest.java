package com.welrato.market.shoppingguide.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.activity.StoreSelectionActivity;
import com.welrato.market.shoppingguide.dialog.AdvertisementDialog;
import com.welrato.market.shoppingguide.dialog.ChangePasswordDialog;
import com.welrato.market.shoppingguide.dialog.ForceUpDataDialog;
import com.welrato.market.shoppingguide.dialog.InventoryBigDialog;
import com.welrato.market.shoppingguide.dialog.InventoryDialog;
import com.welrato.market.shoppingguide.dialog.InventoryMediumDialog;
import com.welrato.market.shoppingguide.dialog.QuestionnaireSurveyDialog;
import com.welrato.market.shoppingguide.dialog.StoreDialog;
import com.welrato.market.shoppingguide.dialog.UpDataDialog;
import com.welrato.market.shoppingguide.module.guide.ShipinActivity;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;
import com.welrato.market.shoppingguide.module.home.fragment.MyFragment;
import com.welrato.market.shoppingguide.module.setting.activity.ChangePasswordActivity;
import com.welrato.market.shoppingguide.util.Prefs;
import com.welrato.market.shoppingguide.webview.WebViewCommActivity;
import com.welrato.stub.server.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

/** The home shell's checks on resume, each shown when the user's data calls for it. */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {
    private static final String UNFINISHED = "GET /backend/task-center/storeSurvey/task/quest/unfinished";

    private static HomeActivity open() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** The showing dialog of the type, laid out by its window (other dialogs, such as the home tab's notices, may show too). */
    static <T extends Dialog> T shows(Class<T> type) {
        WaitUi.until(() -> showing(type) != null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return showing(type);
    }

    private static <T extends Dialog> T showing(Class<T> type) {
        T found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            found = type.isInstance(d) && d.isShowing()
                    && d.getContext().getApplicationContext() == RuntimeEnvironment.getApplication() ? type.cast(d) : found;
        }
        return found;
    }

    /** True when a request since the mark (a size of BackendStub.requests()) starts with the text. */
    static boolean sentSince(int mark, String request) {
        List<String> all = BackendStub.requests();
        return all.subList(mark, all.size()).stream().anyMatch(r -> r.startsWith(request));
    }

    private static JsonObject record(String list, String json) {
        JsonObject o = JsonParser.parseString(json).getAsJsonObject();
        BackendStub.data().list(list).add(o);
        return o;
    }

    @Test
    public void aManagerWhoseDataCallsForNothingSeesNoDialogAndCanSwitchTabs() {
        SignIn.asNew(SignIn.MANAGER, "Guide@123");
        int mark = BackendStub.requests().size();
        HomeActivity home = open();
        WaitUi.until(() -> sentSince(mark, UNFINISHED));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog last = ShadowDialog.getLatestDialog();
        assertTrue("no check dialog", last == null || !last.isShowing());

        ViewPager pager = home.findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());
        pager.setCurrentItem(1);
        assertTrue(home.getSupportFragmentManager().getFragments().get(1) instanceof MyFragment);
        home.findViewById(R.id.scan_id).performClick();
        Intent scan = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewCommActivity.class.getName(), scan.getComponent().getClassName());
        assertTrue(scan.getStringExtra("url").contains("/front/tailg-app-h5/"));
    }

    @Test
    public void aQuietStoreShowsTheStoreNoticeWhoseButtonsAppealOrSwitch() {
        SignIn.asNew(SignIn.DEALER, "Dealer@123");
        HomeActivity home = open();
        StoreDialog notice = shows(StoreDialog.class);
        int mark = BackendStub.requests().size();
        notice.findViewById(R.id.tv_right).performClick();
        Intent appeal = WaitUi.nextStarted(home);
        assertEquals(WebViewCommActivity.class.getName(), appeal.getComponent().getClassName());
        assertTrue(appeal.getStringExtra("url"), appeal.getStringExtra("url").endsWith("createAppeal?storeId=S002"));
        assertTrue(sentSince(mark, "GET /backend/user-management-app/api/auth/getLoginInfo"));

        HomeActivity again = open();
        shows(StoreDialog.class).findViewById(R.id.tv_left).performClick();
        Intent change = shadowOf(again).getNextStartedActivity();
        assertEquals(StoreSelectionActivity.class.getName(), change.getComponent().getClassName());
        assertEquals("S002", change.getStringExtra("newStoreId"));
    }

    @Test
    public void theCacheSwitchClearsTheWebViewCacheOnlyForThisVersion() throws Exception {
        SignIn.asNew(SignIn.MANAGER, "Guide@123");
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "WebView/page.cache");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile() && cached.setLastModified(System.currentTimeMillis() - 60_000));
        int mark = BackendStub.requests().size();
        open();
        WaitUi.until(() -> sentSince(mark, UNFINISHED));
        assertTrue("the switch is off for this version", cached.exists());

        BackendStub.data().list("clearCacheVersions").add("3.5.2.00");
        open();
        WaitUi.until(() -> !cached.exists());
    }

    @Test
    public void aNewerVersionOffersTheUpdateWhichIsDownloadedAndInstalled() {
        SignIn.asNew(SignIn.MANAGER, "Guide@123");
        JsonObject v = BackendStub.data().list("versions").get(0).getAsJsonObject();
        v.addProperty("androidVersion", "3.5.3.00");
        v.addProperty("androidMsg", "修复若干问题");
        HomeActivity home = open();
        UpDataDialog update = shows(UpDataDialog.class);
        SignIn.tap(update.findViewById(R.id.updata_id));
        Intent install = WaitUi.nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void aForcedUpdateCannotBeDismissed() {
        SignIn.asNew(SignIn.MANAGER, "Guide@123");
        JsonObject v = BackendStub.data().list("versions").get(0).getAsJsonObject();
        v.addProperty("androidVersion", "3.6.0.00");
        v.addProperty("isUpgrade", 1);
        int mark = BackendStub.requests().size();
        open();
        ForceUpDataDialog forced = shows(ForceUpDataDialog.class);
        forced.onBackPressed();
        assertTrue(forced.isShowing());
        assertFalse("the checks stop at the update", sentSince(mark, "GET /backend/sale-channel-center/store/getLDZNotification"));
    }

    @Test
    public void theSameVersionOffersNoUpdate() {
        SignIn.asNew(SignIn.MANAGER, "Guide@123");
        int mark = BackendStub.requests().size();
        open();
        WaitUi.until(() -> sentSince(mark, UNFINISHED));
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpDataDialog);
    }

    @Test
    public void aPasswordThatMustChangeLeadsToTheChangeScreen() {
        SignIn.asNew(SignIn.MANAGER, "Guide@123");
        BackendStub.data().user(SignIn.MANAGER).addProperty("mustChangePwd", true);
        HomeActivity home = open();
        SignIn.tap(shows(ChangePasswordDialog.class).findViewById(R.id.tv_lock_staff_confirm));
        assertEquals(ChangePasswordActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stockTakeDialogsBySizeOpenTheCheckPage() {
        SignIn.asNew(SignIn.MANAGER, "Guide@123");
        JsonObject check = record("inventoryChecks",
                "{taskId:'IC09',store:'S001',week:1,startTime:'09:00',endTime:'18:00',done:false}");
        HomeActivity home = open();
        shows(InventoryDialog.class).findViewById(R.id.tv_right).performClick();
        Intent page = WaitUi.nextStarted(home);
        assertTrue(page.getStringExtra("url").endsWith("/front/inventory/check?taskId=IC09"));
        assertEquals(1, check.get("clicks").getAsInt());

        check.addProperty("week", 2);
        HomeActivity medium = open();
        InventoryMediumDialog mediumDialog = shows(InventoryMediumDialog.class);
        int mark = BackendStub.requests().size();
        // Cancel reports the click (the ads are asked for next) but opens no page.
        SignIn.tap(mediumDialog.findViewById(R.id.tv_left));
        WaitUi.until(() -> check.get("clicks").getAsInt() == 2 && sentSince(mark, "POST /backend/base-server/alertPush/adList"));
        assertEquals(null, shadowOf(medium).getNextStartedActivity());
        check.addProperty("week", 3);
        open();
        shows(InventoryBigDialog.class);
    }

    @Test
    public void anAdOpensItsPageAndIsReadAfterwards() {
        SignIn.asNew(SignIn.MANAGER, "Guide@123");
        JsonObject ad = record("alertPushes", "{id:'P09',kind:'ad',userIds:[1001],adModel:0,jumpType:1,"
                + "title:'新品',content:'',adImgUrl:'',jumpUrl:'" + BackendStub.baseUrl() + "/front/yewuguanli/product',readBy:[]}");
        HomeActivity home = open();
        SignIn.tap(shows(AdvertisementDialog.class).findViewById(R.id.iv_ad));
        Intent page = WaitUi.nextStarted(home);
        assertTrue(page.getStringExtra("url").endsWith("/front/yewuguanli/product"));
        WaitUi.until(() -> ad.getAsJsonArray("readBy").size() == 1);
    }

    @Test
    public void aYxtAdOpensTheLearningPageAtItsRoute() {
        SignIn.asNew(SignIn.MANAGER, "Guide@123");
        record("alertPushes", "{id:'P10',kind:'ad',userIds:[1001],adModel:0,jumpType:3,"
                + "title:'新课',content:'',adImgUrl:'',jumpUrl:'/course/42',readBy:[]}");
        HomeActivity home = open();
        SignIn.tap(shows(AdvertisementDialog.class).findViewById(R.id.iv_ad));
        Intent page = WaitUi.nextStarted(home);
        assertEquals(WebViewCommActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("/front/yxt/sso?userId=1001&redirectUrl=/course/42"));
    }

    @Test
    public void anOpenSurveyAsksForTheQuestionnaire() {
        SignIn.asNew(SignIn.MANAGER, "Guide@123");
        record("surveys", "{id:'SV09',store:'S001',taskType:'陈列调研',endTime:'2099-12-31',forced:false,done:false}");
        HomeActivity home = open();
        shows(QuestionnaireSurveyDialog.class).findViewById(R.id.tv_lock_staff_confirm).performClick();
        Intent page = WaitUi.nextStarted(home);
        assertTrue(page.getStringExtra("url").endsWith("/front/survey/SV09"));
    }

    @Test
    public void anExpiredSessionLandsOnTheStartScreen() {
        SignIn.asNew(SignIn.MANAGER, "Guide@123");
        BackendStub.data().closeSessions(SignIn.MANAGER);
        HomeActivity home = open();
        Intent next = WaitUi.nextStarted(home);
        assertEquals(ShipinActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(Prefs.getNewLogon());
    }
}
