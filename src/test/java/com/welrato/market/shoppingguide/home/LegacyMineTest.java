package com.welrato.market.shoppingguide.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.about_us.activity.AboutUsActivity;
import com.welrato.market.shoppingguide.module.feedback.activity.FeedbackActivity;
import com.welrato.market.shoppingguide.module.goods_num.MyGoodsNumAc;
import com.welrato.market.shoppingguide.module.home.fragment.FileTabFragment;
import com.welrato.market.shoppingguide.module.home.fragment.MineFragment;
import com.welrato.market.shoppingguide.module.insure.activity.InsureActivity;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.activity.JurisdictionManageActivity;
import com.welrato.market.shoppingguide.module.add_store.activity.MyStoreActivity;
import com.welrato.market.shoppingguide.module.login.activity.SecondLoginActivity;
import com.welrato.market.shoppingguide.module.my_break_barrier.activity.MyBreakBarrierActivity;
import com.welrato.market.shoppingguide.module.my_custom.activity.MyCustomActivity;
import com.welrato.market.shoppingguide.module.my_lesson.activity.MyLessonRevisonActivity;
import com.welrato.market.shoppingguide.module.my_sales_number.activity.MySalesNumberActivity;
import com.welrato.market.shoppingguide.module.my_task.activity.TaskBusinessActivity;
import com.welrato.market.shoppingguide.module.my_task.activity.TaskDirectorActivity;
import com.welrato.market.shoppingguide.module.personal_info.activity.PersonalInfoActivity;
import com.welrato.market.shoppingguide.module.safeguard_record.activity.SafeguardRecordActivity;
import com.welrato.market.shoppingguide.module.safeguard_record.activity.SafeguardRecordStoreActivity;
import com.welrato.market.shoppingguide.module.setting.activity.SettingCenterActivity;
import com.welrato.market.shoppingguide.module.staff_manage.activity.MyDistributorActivity;
import com.welrato.market.shoppingguide.module.staff_manage.activity.StaffManagerActivity;
import com.welrato.market.shoppingguide.module.staff_manage.fragment.StaffManagerActivityNew;
import com.welrato.market.shoppingguide.profile.PersonalInfoActivityTest;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.view.TLWebView;
import com.welrato.stub.server.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

/** The legacy Mine tab, hosted in a plain FragmentActivity, signed in through the legacy sign-in. */
@RunWith(RobolectricTestRunner.class)
public class LegacyMineTest {
    private FragmentActivity host;
    private View mine;

    private void open(String phone, String password) {
        SignIn.asLegacy(phone, password);
        openTab();
    }

    private void openTab() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        mine = fragment.getView();
    }

    private Intent tapMenu(String title) {
        GridView grid = mine.findViewById(R.id.gv_mine_functions);
        ListAdapter adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View cell = adapter.getView(i, null, grid);
            if (title.contentEquals(((TextView) cell.findViewById(R.id.tv_mine_function)).getText())) {
                cell.performClick();
                return shadowOf(host).getNextStartedActivity();
            }
        }
        throw new AssertionError("no menu " + title);
    }

    private Intent tapRow(int id) {
        SignIn.tap(mine.findViewById(id));
        // ButterKnife's click debounce ends on the next main-looper turn.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(host).getNextStartedActivity();
    }

    private static void opens(Intent intent, Class<? extends Activity> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private void waitForMenus(int n) {
        GridView grid = mine.findViewById(R.id.gv_mine_functions);
        WaitUi.until(() -> grid.getAdapter().getCount() == n);
    }

    /** The signed-in user's avatar, a photo picked and uploaded on the legacy personal info, as a user sets it. */
    private static void pickAvatar() throws IOException {
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        PersonalInfoActivityTest.pickAvatar(info, "相册", PersonalInfoActivityTest.greenPng(info));
        WaitUi.until(() -> !"".equals(SPUtils.get(info, "headerUrl", "")));
    }

    /** With an avatar the header keeps its size; name, duty, menus and rows stay in the window. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the avatar is decoded and the texts are as wide as on a device
    public void theManagersMenusAndRowsOpenTheirScreens() throws IOException {
        SignIn.asLegacy(SignIn.MANAGER, "Guide@123");
        pickAvatar();
        openTab();
        ImageView header = mine.findViewById(R.id.riv_mine_header);
        WaitUi.until(() -> header.getDrawable() != null && SignIn.drawn(header)); // Glide's load from the stand-in
        assertTrue("name and duty drawn", SignIn.shows(mine, "张店长") && SignIn.shows(mine, "店长"));
        waitForMenus(6);
        assertTrue("menu grid drawn", SignIn.drawn(mine.findViewById(R.id.gv_mine_functions)));
        opens(tapMenu("员工管理"), StaffManagerActivity.class);
        opens(tapMenu("我的车主"), MyCustomActivity.class);
        opens(tapMenu("保障记录"), SafeguardRecordStoreActivity.class);
        opens(tapMenu("我的销量"), MySalesNumberActivity.class);
        opens(tapMenu("我的课程"), MyLessonRevisonActivity.class);
        opens(tapMenu("我的闯关"), MyBreakBarrierActivity.class);

        opens(tapRow(R.id.ll_mine_about_us), AboutUsActivity.class);
        opens(tapRow(R.id.ll_mine_personal_info), PersonalInfoActivity.class);
        opens(tapRow(R.id.ll_mine_setting_center), SettingCenterActivity.class);
        opens(tapRow(R.id.ll_mine_feedback), FeedbackActivity.class);
    }

    @Test
    public void theDealerGetsTheDealerScreens() {
        open(SignIn.DEALER, "Dealer@123");
        waitForMenus(5);
        opens(tapMenu("员工管理"), StaffManagerActivityNew.class);
        opens(tapMenu("保障记录"), SafeguardRecordActivity.class);
        opens(tapMenu("我的店铺"), MyStoreActivity.class);
        opens(tapMenu("我的提货"), MyGoodsNumAc.class);
        opens(tapMenu("保险量查询"), InsureActivity.class);
        opens(tapRow(R.id.ll_mine_jurisdiction_manage), JurisdictionManageActivity.class);
    }

    /** The salesman's and the regional director's distributors and store tasks. */
    @Test
    public void theSalesmanAndTheDirectorGetTheirDistributorsAndTasks() {
        open("13800000011", "Sales@123");
        waitForMenus(3);
        opens(tapMenu("员工管理"), StaffManagerActivity.class);
        opens(tapMenu("我的经销商"), MyDistributorActivity.class);
        opens(tapMenu("我的任务"), TaskBusinessActivity.class);

        open("13800000016", "Lead@123");
        waitForMenus(2);
        opens(tapMenu("我的经销商"), MyDistributorActivity.class);
        opens(tapMenu("我的任务"), TaskDirectorActivity.class);
    }

    @Test
    public void theFileTabLoadsItsFixedPageAndBackLeavesTheHost() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FileTabFragment fileTab = new FileTabFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fileTab).commitNow();
        TLWebView web = fileTab.getView().findViewById(R.id.tl_webview);
        android.webkit.WebView page = (android.webkit.WebView) web.getWebView().getView();
        assertEquals("https://content.example/s/file-tab", shadowOf(page).getLastLoadedUrl());
        ViewGroup toolBar = fileTab.getView().findViewById(R.id.tl_tool_bar);
        toolBar.getChildAt(0).performClick();
        assertTrue("no page history: back closes the host", host.isFinishing());
    }

    @Test
    public void anInvalidTokenSendsToTheLegacySignIn() {
        SignIn.asLegacy(SignIn.MANAGER, "Guide@123");
        BackendStub.data().closeSessions(SignIn.MANAGER);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        opens(WaitUi.nextStarted(host), SecondLoginActivity.class);
    }
}
