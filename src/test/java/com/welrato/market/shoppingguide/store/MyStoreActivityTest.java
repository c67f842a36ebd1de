package com.welrato.market.shoppingguide.store;

import static com.welrato.market.shoppingguide.store.StoreUi.count;
import static com.welrato.market.shoppingguide.store.StoreUi.dialog;
import static com.welrato.market.shoppingguide.store.StoreUi.row;
import static com.welrato.market.shoppingguide.store.StoreUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.add_store.activity.ModifyStoreActivity;
import com.welrato.market.shoppingguide.module.add_store.activity.MyStoreActivity;
import com.welrato.market.shoppingguide.home.HomeMenusTest;
import com.welrato.stub.server.BackendStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** My stores and modify store, as the dealer runs them from the Mine menu's 我的店铺. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyStoreActivityTest {
    private MyStoreActivity screen;
    private RecyclerView list;

    @Before
    public void openFromMine() {
        SignIn.asLegacy(SignIn.DEALER, "Dealer@123");
        screen = StoreUi.open(MyStoreActivity.class, StoreUi.fromMine("我的店铺"));
        list = screen.findViewById(R.id.rv_my_store);
        WaitUi.until(() -> count(list) == 2);
    }

    @Test
    public void listsTheDealersStoresWithTheCountAndSearchesByName() {
        assertEquals("2", ((TextView) screen.findViewById(R.id.tv_my_store_sum)).getText().toString());
        View first = row(list, 0);
        assertEquals("示例一号店", text(first, R.id.tv_item_my_store_shop_name));
        assertEquals("张店长", text(first, R.id.tv_item_my_store_director));
        assertEquals("旗舰店", text(first, R.id.tv_item_my_store_level));
        assertEquals("12", text(first, R.id.tv_item_my_store_surance_number));

        ((EditText) screen.findViewById(R.id.et_my_store_search)).setText("二号");
        screen.findViewById(R.id.tv_my_store_search).performClick();
        WaitUi.until(() -> count(list) == 1);
        assertEquals("示例二号店", text(row(list, 0), R.id.tv_item_my_store_shop_name));
    }

    /** Drawn with the real text measures, so that the reason's hint is measured as a user sees it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void lockNeedsALongReasonThenUnlockAndInsuranceShowOnTheNextRead() {
        SignIn.tap(row(list, 0).findViewById(R.id.tv_lock));
        Dialog lock = dialog();
        EditText reason = lock.findViewById(R.id.et_lock_staff_reason);
        // The sheet has the window's width: the reason's hint fits on one line.
        assertTrue(SignIn.drawn(reason));
        assertTrue(reason.getPaint().measureText(reason.getHint().toString())
                <= reason.getWidth() - reason.getTotalPaddingLeft() - reason.getTotalPaddingRight());
        reason.setText("太短");
        SignIn.tap(lock.findViewById(R.id.tv_lock_staff_confirm));
        assertEquals("原因必须10字以上", ShadowToast.getTextOfLatestToast());
        assertTrue(lock.isShowing());
        StoreUi.idle();
        // The network fails: the user is told and the store stays unlocked.
        reason.setText("门店长期停业，暂停其一切业务往来");
        View confirm = lock.findViewById(R.id.tv_lock_staff_confirm);
        TestBackend.unreachable(() -> SignIn.tap(confirm), () -> HomeMenusTest.toastSays("锁定失败"));
        assertFalse(store("S001").get("locked").getAsBoolean());
        SignIn.tap(row(list, 0).findViewById(R.id.tv_lock));
        lock = dialog();
        reason = lock.findViewById(R.id.et_lock_staff_reason);
        reason.setText("门店长期停业，暂停其一切业务往来");
        SignIn.tap(lock.findViewById(R.id.tv_lock_staff_confirm));
        WaitUi.until(() -> "已锁定".equals(text(row(list, 0), R.id.tv_item_my_store_status)));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tv_unlock).getVisibility());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_modify).getVisibility());
        assertTrue(store("S001").get("locked").getAsBoolean());

        SignIn.tap(row(list, 0).findViewById(R.id.tv_unlock));
        SignIn.tap(dialog().findViewById(R.id.tv_confirm));
        WaitUi.until(() -> row(list, 0).findViewById(R.id.tv_lock).getVisibility() == View.VISIBLE);
        assertFalse(store("S001").get("locked").getAsBoolean());
        StoreUi.idle();

        // 变更保险次数: the sheet has the window's width, so the count and 确定 are drawn for the user's taps.
        SignIn.tap(row(list, 1).findViewById(R.id.tv_item_my_store_exchange_on));
        Dialog edit = dialog();
        EditText number = edit.findViewById(R.id.et_number);
        assertTrue(SignIn.drawn(number));
        number.setText("25");
        SignIn.tap(edit.findViewById(R.id.tv_confirm));
        WaitUi.until(() -> "25".equals(text(row(list, 1), R.id.tv_item_my_store_surance_number)));
        assertEquals("25", store("S002").get("suranceNum").getAsString());
    }

    @Test
    public void deleteAfterConfirmingDropsTheStoreFromTheList() {
        SignIn.tap(row(list, 1).findViewById(R.id.tv_delete));
        Dialog confirm = dialog();
        SignIn.tap(confirm.findViewById(R.id.tv_cancel));
        assertEquals(2, count(list));
        // The network fails: the user is told and the store stays.
        TestBackend.unreachable(() -> {
            SignIn.tap(row(list, 1).findViewById(R.id.tv_delete));
            SignIn.tap(dialog().findViewById(R.id.tv_confirm));
        }, () -> "删除失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, count(list));
        StoreUi.idle();
        SignIn.tap(row(list, 1).findViewById(R.id.tv_delete));
        SignIn.tap(dialog().findViewById(R.id.tv_confirm));
        WaitUi.until(() -> count(list) == 1);
        assertEquals("示例一号店", text(row(list, 0), R.id.tv_item_my_store_shop_name));
        assertEquals("1", ((TextView) screen.findViewById(R.id.tv_my_store_sum)).getText().toString());
    }

    /** The row's 修改 opens the edit screen with the store; name, manager, level, insurance and address go up through editStore. */
    @Test
    public void modifyStoreSendsTheEditsThatTheNextReadShows() {
        row(list, 1).findViewById(R.id.tv_modify).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        ModifyStoreActivity modify = StoreUi.open(ModifyStoreActivity.class, intent);
        assertEquals("示例二号店", ((TextView) modify.findViewById(R.id.tv_store_name)).getText().toString());
        assertEquals("标准店", ((TextView) modify.findViewById(R.id.tv_level)).getText().toString());
        ((EditText) modify.findViewById(R.id.tv_store_name)).setText("示例二号旗舰店");
        ((EditText) modify.findViewById(R.id.tv_address)).setText("杭州市西湖区文二路9号");
        ((EditText) modify.findViewById(R.id.tv_insurance_num)).setText("8");
        SignIn.tap(modify.findViewById(R.id.tv_level));
        StoreUi.pick(2);
        assertEquals("社区店", ((TextView) modify.findViewById(R.id.tv_level)).getText().toString());
        SignIn.tap(modify.findViewById(R.id.tv_store_manager));
        StoreUi.pick(1);
        assertEquals("周店员", ((TextView) modify.findViewById(R.id.tv_store_manager)).getText().toString());
        SignIn.tap(modify.findViewById(R.id.btn_confirm));
        WaitUi.until(modify::isFinishing);
        JsonObject s = store("S002");
        assertEquals("示例二号旗舰店", s.get("name").getAsString());
        assertEquals("杭州市西湖区文二路9号", s.get("address").getAsString());
        assertEquals("8", s.get("suranceNum").getAsString());
        assertEquals("3", s.get("type").getAsString());
        assertEquals("2003", s.get("leader").getAsString());
    }

    private static JsonObject store(String id) {
        return BackendStub.data().find("stores", "id", id);
    }
}
