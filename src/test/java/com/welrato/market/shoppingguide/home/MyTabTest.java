package com.welrato.market.shoppingguide.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.activity.WebviewActivity;
import com.welrato.market.shoppingguide.dialog.OfficialServicesDialog;
import com.welrato.market.shoppingguide.dialog.StoreCodeDialog;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.about_us.activity.AboutUsActivity;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;
import com.welrato.market.shoppingguide.module.setting.activity.PersonalInfoActivity;
import com.welrato.market.shoppingguide.module.setting.activity.SettingCenterActivity;
import com.welrato.market.shoppingguide.webview.WebViewCommActivity;
import com.welrato.stub.server.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The My tab, as the dealer and the store manager. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
    private HomeActivity home;
    private View tab;

    private void openMyTab(String phone, String password, String name) {
        SignIn.asNew(phone, password);
        showMyTab(name);
    }

    /** Home as the signed-in user opens it, on the My tab, once the tab shows the text. */
    private void showMyTab(String name) {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        tab = home.getSupportFragmentManager().getFragments().get(1).getView();
        WaitUi.until(() -> SignIn.shows(tab, name));
    }

    private String menuUrl(int grid, String code) {
        GridView view = tab.findViewById(grid);
        ListAdapter adapter = view.getAdapter();
        WaitUi.until(() -> view.getChildCount() == adapter.getCount());
        for (int i = 0; i < adapter.getCount(); i++) {
            View cell = view.getChildAt(i);
            String text = ((TextView) cell.findViewById(R.id.tv_mine_function)).getText().toString();
            if (text.equals(code)) {
                assertTrue(code, SignIn.drawn(cell));
                cell.performClick();
                Intent page = WaitUi.nextStarted(home);
                assertEquals(WebViewCommActivity.class.getName(), page.getComponent().getClassName());
                return page.getStringExtra("url").substring(BackendStub.baseUrl().length());
            }
        }
        throw new AssertionError("no menu " + code);
    }

    private Intent tap(int id) {
        assertTrue(SignIn.drawn(tab.findViewById(id)));
        tab.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    private static void opens(Intent intent, Class<? extends Activity> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void theDealersProfileAndMenus() {
        openMyTab(SignIn.DEALER, "Dealer@123", "王经销");
        assertTrue(SignIn.shows(tab, "经销商") && SignIn.shows(tab, "示例二号店") && SignIn.shows(tab, "示例车行"));

        int wd = R.id.new_gv_mine_functions;
        assertEquals("/front/yewuguanli/staff?menuId=M21", menuUrl(wd, "员工管理"));
        assertEquals("/front/yewuguanli/store-manage?menuId=M22&userId=1003&code=jxs", menuUrl(wd, "门店管理"));
        assertEquals("/front/yewuguanli/role?menuId=M23", menuUrl(wd, "角色管理"));
        assertEquals("/front/yewuguanli/safeguard?menuId=M24", menuUrl(wd, "保障记录"));
        assertEquals("/front/yewuguanli/attendance?menuId=M26", menuUrl(wd, "考勤"));
        assertEquals("/front/yewuguanli/retail-list", menuUrl(wd, "零售"));
        int sales = R.id.new_gv_mine_functions2;
        assertEquals("/front/yewuguanli/retail-report?menuId=M32", menuUrl(sales, "零售报表"));
        assertEquals("/front/yewuguanli/retail?menuId=M31", menuUrl(sales, "零售管理"));
    }

    @Test
    public void theManagersRowsBadgeAndServiceLine() {
        openMyTab(SignIn.MANAGER, "Guide@123", "张店长");
        TextView badge = tab.findViewById(R.id.iv_mine_message_id);
        WaitUi.until(() -> badge.getVisibility() == View.VISIBLE && "1".contentEquals(badge.getText()));

        Intent todo = tap(R.id.ll_todo_id);
        assertTrue(todo.getStringExtra("url").endsWith("/front/tailg-app-h5/todo"));
        opens(tap(R.id.new_ll_mine_about_us), AboutUsActivity.class);
        opens(tap(R.id.new_ll_mine_setting_center), SettingCenterActivity.class);
        opens(tap(R.id.riv_mine_header), PersonalInfoActivity.class);
        opens(tap(R.id.new_ll_mine_ysxy), WebviewActivity.class);
        opens(tap(R.id.new_ll_mine_yhxy), WebviewActivity.class);

        tap(R.id.new_ll_mine_Ai);
        OfficialServicesDialog service = HomeShellTest.shows(OfficialServicesDialog.class);
        String number = ((TextView) service.findViewById(R.id.tv_phone_value)).getText().toString();
        SignIn.tap(service.findViewById(R.id.tv_callphone));
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + number, dial.getDataString());
    }

    @Test
    public void aMenuEntryWithoutACodeOpensNothing() {
        SignIn.asNew(SignIn.MANAGER, "Guide@123");
        // An entry without a code, as the seed's 进销服 pages are, in the My tab's menu.
        BackendStub.data().seed.getAsJsonObject("menus").getAsJsonArray("leader-app").get(1).getAsJsonObject()
                .getAsJsonArray("children").add(JsonParser.parseString("{id:'M27',name:'公告',pageUrl:'/front/notice'}"));
        showMyTab("公告");
        GridView view = tab.findViewById(R.id.new_gv_mine_functions);
        View cell = view.getChildAt(view.getChildCount() - 1);
        assertEquals("公告", ((TextView) cell.findViewById(R.id.tv_mine_function)).getText().toString());
        SignIn.tap(cell);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void theFixedStoreCodeShowsWithLocationOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        openMyTab(SignIn.MANAGER, "Guide@123", "张店长");
        View code = tab.findViewById(R.id.Store_code);
        WaitUi.until(() -> code.getVisibility() == View.VISIBLE && code.hasOnClickListeners());
        code.performClick();
        StoreCodeDialog dialog = HomeShellTest.shows(StoreCodeDialog.class);
        assertTrue(SignIn.holds(dialog.getWindow().getDecorView(), "MD-0001"));
    }
}
