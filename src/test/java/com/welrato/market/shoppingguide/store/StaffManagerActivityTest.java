package com.welrato.market.shoppingguide.store;

import static com.welrato.market.shoppingguide.store.StoreUi.count;
import static com.welrato.market.shoppingguide.store.StoreUi.dialog;
import static com.welrato.market.shoppingguide.store.StoreUi.row;
import static com.welrato.market.shoppingguide.store.StoreUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.add_staff.activity.AddStaffActivity;
import com.welrato.market.shoppingguide.module.staff_detail.activity.StaffDetailActivity;
import com.welrato.market.shoppingguide.module.staff_manage.activity.StaffManagerActivity;
import com.welrato.market.shoppingguide.module.staff_manage.activity.StaffManagerExchangeActivity;
import com.welrato.market.shoppingguide.module.staff_manage.activity.StaffManagerModifyActivity;
import com.welrato.market.shoppingguide.module.staff_manage.activity.StaffVerifyActivity;
import com.welrato.market.shoppingguide.module.staff_manage.activity.StaffVerifyListActivity;
import com.welrato.market.shoppingguide.module.staff_manage.bean.StaffManagerDutyBean;
import com.welrato.market.shoppingguide.module.staff_manage.fragment.StaffManagerActivityNew;
import com.welrato.stub.server.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Staff management, add staff and staff verification, from the Mine menu's 员工管理 as the store manager and the dealer see it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StaffManagerActivityTest {

    @Test
    public void theManagerSeesHimselfAsShopLeaderAndHisStaffAndOpensOnesDetail() {
        SignIn.asLegacy(SignIn.MANAGER, "Guide@123");
        StaffManagerActivity screen = StoreUi.open(StaffManagerActivity.class, StoreUi.fromMine("员工管理"));
        WaitUi.until(() -> SignIn.shows(screen.getWindow().getDecorView(), "张店长"));
        RecyclerView staff = screen.findViewById(R.id.rv_staff_manager_fragment);
        WaitUi.until(() -> count(staff) == 2);
        assertEquals("李导购", text(row(staff, 0), R.id.tv_staff_manager_item_duty_name));
        assertEquals("吴助理", text(row(staff, 1), R.id.tv_staff_manager_item_duty_name));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_staff_manager_add).getVisibility());

        row(staff, 0).performClick();
        StaffDetailActivity detail = StoreUi.open(StaffDetailActivity.class, shadowOf(screen).getNextStartedActivity());
        View root = detail.getWindow().getDecorView();
        assertTrue(SignIn.shows(root, "李导购"));
        assertTrue(SignIn.shows(root, "13800000002"));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_add_staff_confirm).getVisibility());
    }

    /** The pending entry lists the sign-ups (the code's own sample rows); one is passed and the screen closes. */
    @Test
    public void theManagerOpensThePendingListAndPassesOne() {
        SignIn.asLegacy(SignIn.MANAGER, "Guide@123");
        StaffManagerActivity screen = StoreUi.open(StaffManagerActivity.class, StoreUi.fromMine("员工管理"));
        WaitUi.until(() -> SignIn.shows(screen.findViewById(R.id.ll_tab_right), "待审核"));
        screen.findViewById(R.id.ll_tab_right).performClick();
        StaffVerifyListActivity list = StoreUi.open(StaffVerifyListActivity.class, shadowOf(screen).getNextStartedActivity());
        RecyclerView pending = list.findViewById(R.id.rv_staff_verify);
        assertEquals(5, count(pending));
        assertEquals("张三1", text(row(pending, 1), R.id.tv_staff_verify_name));
        row(pending, 1).performClick();
        StaffVerifyActivity verify = StoreUi.open(StaffVerifyActivity.class, shadowOf(list).getNextStartedActivity());
        assertTrue(SignIn.shows(verify.getWindow().getDecorView(), "李四"));
        StoreUi.idle();
        verify.findViewById(R.id.tv_staff_verify_pass).performClick();
        WaitUi.until(() -> "通过".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(verify.isFinishing());
    }

    @Test
    public void theDealerLocksWithAReasonAndUnlocksAPerson() {
        StaffManagerActivityNew screen = dealersStaff();
        RecyclerView s001 = storeRow(screen, 0);
        assertEquals("李导购", text(row(s001, 0), R.id.tv_staff_manager_item_duty_name));
        row(s001, 0).findViewById(R.id.tv_staff_manager_item_lock).performClick();
        Dialog lock = dialog();
        ((EditText) lock.findViewById(R.id.et_lock_staff_reason)).setText("十字以内");
        SignIn.tap(lock.findViewById(R.id.tv_lock_staff_confirm));
        assertEquals("原因必须10字以上", ShadowToast.getTextOfLatestToast());
        StoreUi.idle();
        // The network fails: the dealer is told, and the person stays as they were.
        ((EditText) lock.findViewById(R.id.et_lock_staff_reason)).setText("多次未按要求到岗，暂停其导购账号");
        View confirm = lock.findViewById(R.id.tv_lock_staff_confirm);
        TestBackend.unreachable(() -> SignIn.tap(confirm), () -> "接口异常".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, staff("2001").get("status").getAsInt());
        row(s001, 0).findViewById(R.id.tv_staff_manager_item_lock).performClick();
        lock = dialog();
        ((EditText) lock.findViewById(R.id.et_lock_staff_reason)).setText("多次未按要求到岗，暂停其导购账号");
        SignIn.tap(lock.findViewById(R.id.tv_lock_staff_confirm));
        WaitUi.until(() -> "锁定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, staff("2001").get("status").getAsInt());
        WaitUi.until(() -> row(s001, 0).findViewById(R.id.tv_staff_manager_item_unlock).getVisibility() == View.VISIBLE);
        StoreUi.idle();

        row(s001, 0).findViewById(R.id.tv_staff_manager_item_unlock).performClick();
        SignIn.tap(dialog().findViewById(R.id.tv_lock_staff_confirm));
        WaitUi.until(() -> "解锁成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, staff("2001").get("status").getAsInt());

        // The next read shows what is kept: a fresh screen lists the person as normal again.
        StaffManagerActivityNew again = dealersStaff();
        assertEquals("", text(row(storeRow(again, 0), 0), R.id.tv_staff_manager_item_duty_status));
    }

    @Test
    public void theDealerMovesAPersonToAnotherStore() {
        StaffManagerActivityNew screen = dealersStaff();
        row(storeRow(screen, 0), 0).findViewById(R.id.tv_staff_manager_item_exchange).performClick();
        StaffManagerExchangeActivity exchange = StoreUi.open(StaffManagerExchangeActivity.class, shadowOf(screen).getNextStartedActivity());
        assertTrue(SignIn.shows(exchange.getWindow().getDecorView(), "示例一号店"));
        exchange.findViewById(R.id.tv_staff_manager_exchange_confirm).performClick();
        WaitUi.until(() -> exchange.getString(R.string.add_staff_shop_hint_show).equals(ShadowToast.getTextOfLatestToast()));
        WaitUi.until(() -> BackendStub.requests().stream().anyMatch(r -> r.contains("selectStoreList")));
        StoreUi.idle();
        StoreUi.tapCell(exchange, R.id.vf_staff_manager_exchange_store);
        StoreUi.pick(1);
        // The network fails: the dealer is told and the screen stays.
        TestBackend.unreachable(() -> exchange.findViewById(R.id.tv_staff_manager_exchange_confirm).performClick(),
                () -> "接口异常".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(exchange.isFinishing());
        exchange.findViewById(R.id.tv_staff_manager_exchange_confirm).performClick();
        WaitUi.until(exchange::isFinishing);
        assertEquals("S002", staff("2001").get("store").getAsString());
        WaitUi.until(() -> count(storeRow(screen, 1)) == 3);
        assertEquals(1, count(storeRow(screen, 0)));
    }

    @Test
    public void theDealerEditsAPendingPersonsNameAndJob() {
        StaffManagerActivityNew screen = dealersStaff();
        View pending = row(storeRow(screen, 1), 0);
        assertEquals("待审核", text(pending, R.id.tv_staff_manager_item_duty_status));
        pending.findViewById(R.id.tv_staff_manager_item_modify).performClick();
        StaffManagerModifyActivity modify = StoreUi.open(StaffManagerModifyActivity.class, shadowOf(screen).getNextStartedActivity());
        StoreUi.typeCell(modify, R.id.vf_staff_manager_modify_name, "赵导购员");
        StoreUi.typeCell(modify, R.id.vf_staff_manager_modify_phone, "13800000024");
        WaitUi.until(() -> BackendStub.requests().stream().anyMatch(r -> r.contains("getSelectStaffAndShopLeaderJobLists")));
        StoreUi.idle();
        StoreUi.tapCell(modify, R.id.vf_staff_manager_modify_job);
        StoreUi.pick(0);
        // The network fails: the dealer is told and the screen stays.
        TestBackend.unreachable(() -> modify.findViewById(R.id.tv_staff_manager_modify_confirm).performClick(),
                () -> "接口异常".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(modify.isFinishing());
        modify.findViewById(R.id.tv_staff_manager_modify_confirm).performClick();
        WaitUi.until(modify::isFinishing);
        JsonObject p = staff("2002");
        assertEquals("赵导购员", p.get("name").getAsString());
        assertEquals("13800000024", p.get("phone").getAsString());
        assertEquals("dz", p.get("duty").getAsString());
        WaitUi.until(() -> "赵导购员".equals(text(row(storeRow(screen, 1), 0), R.id.tv_staff_manager_item_duty_name)));
    }

    /** The dealer's 添加员工; a phone the server refuses is not added, a good one is listed after. */
    @Test
    public void theDealerAddsAPersonWhomTheListThenShows() {
        StaffManagerActivityNew screen = dealersStaff();
        assertTrue(screen.findViewById(R.id.tv_staff_manager_add).isShown());
        screen.findViewById(R.id.tv_staff_manager_add).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivityForResult().intent;
        AddStaffActivity add = StoreUi.open(AddStaffActivity.class, intent);
        add.findViewById(R.id.ll_add_staff_confirm).performClick();
        WaitUi.until(() -> add.getString(R.string.add_staff_name_hint).equals(ShadowToast.getTextOfLatestToast()));
        fillAddForm(add, "1380000");
        add.findViewById(R.id.ll_add_staff_confirm).performClick();
        WaitUi.until(() -> "添加失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        StoreUi.idle();

        StoreUi.typeCell(add, R.id.vf_add_staff_phone, "13800000031");
        add.findViewById(R.id.ll_add_staff_confirm).performClick();
        WaitUi.until(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        JsonObject p = BackendStub.data().find("staff", "phone", "13800000031");
        assertEquals("S002", p.get("store").getAsString());
        assertEquals("女", p.get("gender").getAsString());
        shadowOf(screen).receiveResult(intent, Activity.RESULT_OK, null);
        WaitUi.until(() -> count(storeRow(screen, 1)) == 3);
        assertTrue(SignIn.shows(storeRow(screen, 1), "郑新人"));
    }

    /** The network fails: the add-staff submit says it failed and the form stays; a form opened then says its lists failed. */
    @Test
    public void theDealerIsToldWhenAddingAPersonFails() {
        StaffManagerActivityNew screen = dealersStaff();
        screen.findViewById(R.id.tv_staff_manager_add).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivityForResult().intent;
        AddStaffActivity add = StoreUi.open(AddStaffActivity.class, intent);
        fillAddForm(add, "13800000031");
        TestBackend.unreachable(() -> add.findViewById(R.id.ll_add_staff_confirm).performClick(),
                () -> "添加失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());

        TestBackend.unreachable(() -> StoreUi.open(AddStaffActivity.class, intent),
                () -> "接口异常".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The network fails: appointing a person store manager says so. */
    @Test
    public void theDirectorIsToldWhenAnAppointmentFails() {
        SignIn.asLegacy("13800000016", "Lead@123");
        StaffManagerDutyBean person = new Gson().fromJson("{userId:'2002',userName:'赵导购',jobName:'导购员'}", StaffManagerDutyBean.class);
        StaffDetailActivity detail = StoreUi.open(StaffDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StaffDetailActivity.class).putExtra("bean", person));
        StoreUi.idle();
        TestBackend.unreachable(() -> SignIn.tap(detail.findViewById(R.id.ll_add_staff_confirm)),
                () -> "接口异常".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static StaffManagerActivityNew dealersStaff() {
        SignIn.asLegacy(SignIn.DEALER, "Dealer@123");
        StaffManagerActivityNew screen = StoreUi.open(StaffManagerActivityNew.class, StoreUi.fromMine("员工管理"));
        RecyclerView stores = screen.findViewById(R.id.rv_staff_manager_fragment);
        WaitUi.until(() -> count(stores) == 2);
        return screen;
    }

    /** The staff list of the store row. */
    private static RecyclerView storeRow(Activity screen, int position) {
        return row(screen.findViewById(R.id.rv_staff_manager_fragment), position).findViewById(R.id.rv_staff_manager_distributor);
    }

    private static JsonObject staff(String id) {
        return BackendStub.data().find("staff", "id", id);
    }

    /** Types 郑新人 and the phone, then picks the first duty, the second gender and the second store once the stores are in. */
    private static void fillAddForm(AddStaffActivity add, String phone) {
        StoreUi.typeCell(add, R.id.vf_add_staff_name, "郑新人");
        StoreUi.typeCell(add, R.id.vf_add_staff_phone, phone);
        WaitUi.until(() -> BackendStub.requests().stream().anyMatch(r -> r.contains("selectStoreList")));
        StoreUi.idle();
        StoreUi.tapCell(add, R.id.vf_add_staff_duty);
        StoreUi.pick(0);
        StoreUi.tapCell(add, R.id.vf_add_staff_gender);
        StoreUi.pick(1);
        StoreUi.tapCell(add, R.id.vf_add_staff_shop);
        StoreUi.pick(1);
    }
}
