package com.welrato.market.shoppingguide.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonPrimitive;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.activity.ScanGuideActivity;
import com.welrato.market.shoppingguide.activity.WebScanQrActivity;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.aftersales.activity.AfterSalesActivity;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;
import com.welrato.market.shoppingguide.module.more.activity.MoreActivity;
import com.welrato.market.shoppingguide.module.repair_record.activity.RepairRecordActivity;
import com.welrato.market.shoppingguide.module.stockcheck.activity.StockCheckActivity;
import com.welrato.market.shoppingguide.util.MMKVUtli;
import com.welrato.market.shoppingguide.util.SPUtil;
import com.welrato.market.shoppingguide.webview.WebViewCommActivity;
import com.welrato.market.shoppingguide.webview.trweb.TRWebViewActivity;
import com.welrato.market.shoppingguide.webview.yxt.YxtWebActivity;
import com.welrato.stub.server.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/** The home tab's two menu grids, each code opening what the routing says. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenusTest {
    private HomeActivity home;

    private void signIn(String phone, String password) {
        SignIn.asNew(phone, password);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        WaitUi.until(() -> ((GridView) home.findViewById(R.id.new_mgv_home_top)).getAdapter() != null
                && ((GridView) home.findViewById(R.id.new_mgv_home_top1)).getAdapter() != null);
    }

    /** Taps the entry of the grid whose menu code is the code, as the window draws it; returns the screen it starts, or null. */
    private Intent tap(int grid, String code) {
        GridView view = home.findViewById(grid);
        ListAdapter adapter = view.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (code.equals(codeOf(adapter.getItem(i)))) {
                int at = i;
                WaitUi.until(() -> view.getChildCount() > at);
                View cell = view.getChildAt(at);
                assertTrue(code, SignIn.drawn(cell));
                view.performItemClick(cell, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return shadowOf(home).getNextStartedActivity();
            }
        }
        throw new AssertionError("no menu " + code);
    }

    private Intent tapAndWait(int grid, String code) {
        Intent started = tap(grid, code);
        if (started == null) {
            started = WaitUi.nextStarted(home);
        }
        return started;
    }

    private static String codeOf(Object item) {
        try {
            Method m = item.getClass().getMethod("getCode");
            return (String) m.invoke(item);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The latest toast's text, whether set on the toast (Toast.makeText) or on its own view (utilcode's). */
    public static boolean toastSays(String text) {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return false;
        }
        if (text.equals(ShadowToast.getTextOfLatestToast())) {
            return true;
        }
        View v = t.getView();
        TextView message = v == null ? null : v.findViewById(android.R.id.message);
        return message != null && text.contentEquals(message.getText());
    }

    private static void opens(Intent intent, Class<? extends Activity> screen, String urlEnd) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        if (urlEnd != null) {
            String url = intent.getStringExtra("url");
            assertTrue(url, url.startsWith(BackendStub.baseUrl()) && url.endsWith(urlEnd));
        }
    }

    @Test
    public void eachTopMenuCodeOpensItsScreen() {
        signIn(SignIn.MANAGER, "Guide@123");
        int top = R.id.new_mgv_home_top;
        opens(tapAndWait(top, "sy-jgw-rwgl"), WebViewCommActivity.class, "/front/tailg-app-h5/todo");
        opens(tapAndWait(top, "sy-jgw-mdStore"), WebViewCommActivity.class, "/front/yewuguanli/store");
        opens(tapAndWait(top, "sy-jgw-kccx"), StockCheckActivity.class, null);
        assertTrue(MMKVUtli.getString("kccx_url", "").endsWith("/front/stock/check"));
        opens(tapAndWait(top, "sy-jgw-sh"), AfterSalesActivity.class, null);
        opens(tapAndWait(top, "sy-jgw-sqwt"), ScanGuideActivity.class, null);
        SPUtil.saveScan(true);
        Intent scan = tapAndWait(top, "sy-jgw-sqwt");
        opens(scan, WebScanQrActivity.class, null);
        assertEquals("1005", scan.getStringExtra("type"));
        assertTrue(scan.getStringExtra("pageUrl").endsWith("/front/tailg-app-h5/scan"));
        opens(tapAndWait(top, "xiangLingServe"), TRWebViewActivity.class, "/front/xiangling/index");
        opens(tapAndWait(top, "sy-jgw-wxjl"), RepairRecordActivity.class, null);
        opens(tapAndWait(top, "sy-jgw-wx"), WebViewCommActivity.class, null);
        for (String[] web : new String[][]{{"sy-jgw-sc", "/front/shop/mall"}, {"sy-jgw-sph", "/front/sph/index"},
                {"sy-jgw-sq", "/front/community/index"}, {"sy-jgw-ytbjh", "/front/ytbjh/index"},
                {"sy-jgw-cpqd", "/front/yewuguanli/product"}, {"sy-jgw-crm", "/front/crm/index"},
                {"sy-jgw-zx", "/front/information-app/list"}}) {
            opens(tapAndWait(top, web[0]), WebViewCommActivity.class, web[1]);
        }
    }

    @Test
    public void theMiniProgramRequestReachesWeChatWhichIsNotInstalled() {
        signIn(SignIn.MANAGER, "Guide@123");
        ShadowLog.clear();
        assertNull("no screen of the app's own", tap(R.id.new_mgv_home_top, "sy-jgw-xlsj"));
        assertTrue("the SDK's sendReq ran and found no WeChat", ShadowLog.getLogs().stream().anyMatch(l ->
                l.tag.startsWith("MicroMsg.SDK") && l.msg.startsWith("sendReq failed")));
    }

    @Test
    public void secondGridMenus() {
        signIn(SignIn.DEALER, "Dealer@123");
        int second = R.id.new_mgv_home_top1;
        opens(tapAndWait(second, "sy-sxy"), WebViewCommActivity.class, "/front/college/index");
        opens(tapAndWait(second, "sy-yjfk"), WebViewCommActivity.class, "/front/feedback/index");
        opens(tapAndWait(second, "sy-tj"), WebViewCommActivity.class, "/front/stat/index");
        Intent shop = tapAndWait(second, "sy-dg");
        opens(shop, WebViewCommActivity.class, "/front/shop/order?userId=1003");
        assertTrue(shop.getBooleanExtra("autoTile", false));

        assertNull(tap(second, "sy-jybb"));
        WaitUi.until(() -> toastSays("无权限查看"));
    }

    @Test
    public void yxtOpensForAMemberAndOffersToApplyOtherwise() {
        signIn(SignIn.MANAGER, "Guide@123");
        Intent yxt = tapAndWait(R.id.new_mgv_home_top, "sy-jgw-yxt");
        opens(yxt, YxtWebActivity.class, null);
        assertTrue(yxt.getStringExtra("url"), yxt.getStringExtra("url").contains("/front/yxt/sso?userId=1001"));
    }

    @Test
    public void yxtApplicationIsThenUnderReview() {
        signIn(SignIn.DEALER, "Dealer@123");
        assertNull(tap(R.id.new_mgv_home_top, "sy-jgw-yxt"));
        WaitUi.until(() -> WaitUi.dialogText(R.id.tv_content).startsWith("您当前暂无示例云学堂学习权限"));
        Dialog offer = WaitUi.latestDialog();
        offer.findViewById(R.id.tv_right).performClick();
        WaitUi.until(() -> toastSays("已申请"));
        assertEquals(3, BackendStub.data().user(SignIn.DEALER).get("yxtStatus").getAsInt());

        assertNull(tap(R.id.new_mgv_home_top, "sy-jgw-yxt"));
        WaitUi.until(() -> WaitUi.dialogText(R.id.tv_content).contains("正在审核中"));
    }

    @Test
    public void moreListsTheJxfSectionsUnlessTheSubjectIsWhitelisted() {
        signIn(SignIn.DEALER, "Dealer@123");
        Intent more = tapAndWait(R.id.new_mgv_home_top, "sy-jgw-gd");
        opens(more, MoreActivity.class, null);
        MoreActivity screen = Robolectric.buildActivity(MoreActivity.class, more).setup().get();
        RecyclerView sections = screen.findViewById(R.id.rv_gird);
        WaitUi.until(() -> sections.getAdapter() != null && sections.getChildCount() == 2);
        assertTrue(SignIn.shows(sections, "进销服") && SignIn.shows(sections, "工具"));
        RecyclerView links = sections.getChildAt(0).findViewById(R.id.rv_gird22);
        WaitUi.until(() -> links.getChildCount() == 2);
        links.getChildAt(1).findViewById(R.id.ll_more_id).performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        opens(page, WebViewCommActivity.class, "/front/jxf/outbound?menuId=M11712");

        BackendStub.data().list("jxfWhitelist").add(new JsonPrimitive("JXS-0001"));
        opens(tapAndWait(R.id.new_mgv_home_top, "sy-jgw-gd"), WebViewCommActivity.class,
                "/front/jxf/index?subjectCode=JXS-0001");
    }
}
