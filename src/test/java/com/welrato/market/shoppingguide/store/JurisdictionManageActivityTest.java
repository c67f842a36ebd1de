package com.welrato.market.shoppingguide.store;

import static com.welrato.market.shoppingguide.store.StoreUi.count;
import static com.welrato.market.shoppingguide.store.StoreUi.dialog;
import static com.welrato.market.shoppingguide.store.StoreUi.row;
import static com.welrato.market.shoppingguide.store.StoreUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.activity.JurisdictionManageActivity;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.activity.JurisdictionSettingActivity;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.activity.JurisdictionSettingDutyAddActivity;
import com.welrato.market.shoppingguide.module.jurisdiction_manage.activity.JurisdictionSettingDutySelectActivity;
import com.welrato.stub.server.BackendStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Permission management, opened as MineFragment's 权限管理 opens it for the dealer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class JurisdictionManageActivityTest {
    private JurisdictionSettingActivity setting;

    @Before
    public void openTheTradersSettings() {
        SignIn.asLegacy(SignIn.DEALER, "Dealer@123");
        JurisdictionManageActivity manage = StoreUi.open(JurisdictionManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JurisdictionManageActivity.class));
        RecyclerView roles = manage.findViewById(R.id.rl_role);
        WaitUi.until(() -> count(roles) == 1);
        assertEquals("操盘手", text(row(roles, 0), R.id.tv_role_name));
        assertEquals("(1)", text(row(roles, 0), R.id.tv_role_number));
        row(roles, 0).performClick();
        setting = StoreUi.open(JurisdictionSettingActivity.class, shadowOf(manage).getNextStartedActivity());
    }

    @Test
    public void aPermissionSetShowsOnTheNextRead() {
        RecyclerView quick = setting.findViewById(R.id.rv_quick_navigation);
        WaitUi.until(() -> count(quick) == 2);
        CheckBox stores = row(quick, 1).findViewById(R.id.cb_jurisdiction_setting);
        assertEquals("门店管理", text(row(quick, 1), R.id.tv_jurisdiction_setting_name));
        assertFalse(stores.isChecked());
        stores.performClick();
        WaitUi.until(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(jurisdiction("J02").get("check").getAsBoolean());

        RecyclerView menu = setting.findViewById(R.id.rv_personal_menu);
        assertEquals(2, count(menu));
        row(menu, 0).findViewById(R.id.cb_jurisdiction_setting).performClick();
        WaitUi.until(() -> !jurisdiction("J03").get("check").getAsBoolean());

        // The network fails: the user is told.
        TestBackend.unreachable(() -> stores.performClick(), () -> "设置失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cancellingARoleDropsThePersonFromTheTraders() {
        RecyclerView staff = setting.findViewById(R.id.rv_staff_manage);
        assertEquals("吴助理", text(row(staff, 0), R.id.tv_jurisdiction_staff_manage_name));
        row(staff, 0).findViewById(R.id.tv_jurisdiction_staff_manage_cancel).performClick();
        WaitUi.until(() -> count(staff) == 0);
        assertFalse(BackendStub.data().find("staff", "id", "2004").has("traderRole"));
    }

    @Test
    public void aPersonAddedNewJoinsTheRoleAndABadPhoneIsRefused() {
        setting.findViewById(R.id.tv_staff_add).performClick();
        JurisdictionSettingDutyAddActivity add = StoreUi.open(JurisdictionSettingDutyAddActivity.class,
                shadowOf(setting).getNextStartedActivity());
        ((EditText) add.findViewById(R.id.et_name)).setText("褚操盘");
        ((EditText) add.findViewById(R.id.et_phone)).setText("1380000003");
        StoreUi.idle();
        SignIn.tap(add.findViewById(R.id.tv_confirm));
        WaitUi.until(() -> "请输入正确的手机号！".equals(ShadowToast.getTextOfLatestToast()));
        StoreUi.idle();
        ((EditText) add.findViewById(R.id.et_phone)).setText("13800000002");
        SignIn.tap(add.findViewById(R.id.tv_sex));
        StoreUi.pick(0);
        StoreUi.idle();
        SignIn.tap(add.findViewById(R.id.tv_confirm));
        SignIn.tap(dialog().findViewById(R.id.tv_lock_staff_confirm));
        WaitUi.until(() -> "手机号已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        StoreUi.idle();

        ((EditText) add.findViewById(R.id.et_phone)).setText("13800000033");
        // The network fails: the user is told and the form stays.
        TestBackend.unreachable(() -> {
            SignIn.tap(add.findViewById(R.id.tv_confirm));
            SignIn.tap(dialog().findViewById(R.id.tv_lock_staff_confirm));
        }, () -> "添加失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        StoreUi.idle();
        SignIn.tap(add.findViewById(R.id.tv_confirm));
        SignIn.tap(dialog().findViewById(R.id.tv_lock_staff_confirm));
        WaitUi.until(add::isFinishing);
        JsonObject p = BackendStub.data().find("staff", "phone", "13800000033");
        assertEquals("操盘手", p.get("traderRole").getAsString());
        RecyclerView staff = setting.findViewById(R.id.rv_staff_manage);
        WaitUi.until(() -> count(staff) == 2);
    }

    /** The pick-from-staff screen has no caller in this version: started plainly, it lists the staff not in a role. */
    @Test
    public void thePickScreenListsStaffWithoutARole() {
        JurisdictionSettingDutySelectActivity select = StoreUi.open(JurisdictionSettingDutySelectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JurisdictionSettingDutySelectActivity.class));
        RecyclerView list = select.findViewById(R.id.rv_person_select);
        WaitUi.until(() -> count(list) == 3);
        for (int i = 0; i < 3; i++) {
            assertFalse(SignIn.shows(row(list, i), "吴助理"));
        }
    }

    private static JsonObject jurisdiction(String id) {
        return BackendStub.data().find("jurisdictions", "id", id);
    }
}
