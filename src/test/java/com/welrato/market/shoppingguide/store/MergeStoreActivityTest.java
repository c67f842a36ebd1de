package com.welrato.market.shoppingguide.store;

import static com.welrato.market.shoppingguide.store.StoreUi.count;
import static com.welrato.market.shoppingguide.store.StoreUi.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.add_store.activity.ChooseStoreActivity;
import com.welrato.market.shoppingguide.module.add_store.activity.ChooseStoreMangerActivity;
import com.welrato.market.shoppingguide.module.add_store.activity.MergeStoreActivity;
import com.welrato.market.shoppingguide.module.add_store.activity.MyStoreActivity;
import com.welrato.market.shoppingguide.module.add_store.activity.StoreListActivity;
import com.welrato.stub.server.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Merge stores: a screen with no caller in this version, started by the intent MergeStoreActivity.start builds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MergeStoreActivityTest {

    @Test
    public void pickedStoresMergeIntoTheKeptOneUnderTheChosenManager() {
        SignIn.asLegacy(SignIn.DEALER, "Dealer@123");
        MergeStoreActivity merge = Robolectric.buildActivity(MergeStoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MergeStoreActivity.class)).setup().get();

        // Add both stores from the store list.
        merge.findViewById(R.id.tv_add).performClick();
        Intent pickIntent = shadowOf(merge).getNextStartedActivityForResult().intent;
        StoreListActivity pick = StoreUi.open(StoreListActivity.class, pickIntent);
        RecyclerView stores = pick.findViewById(R.id.recycler_view);
        WaitUi.until(() -> count(stores) == 2);
        row(stores, 0).findViewById(R.id.ll_store).performClick();
        row(stores, 1).findViewById(R.id.ll_store).performClick();
        pick.findViewById(R.id.btn_confirm).performClick();
        shadowOf(merge).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        RecyclerView chosen = merge.findViewById(R.id.recycler_view);
        assertEquals(2, count(chosen));

        merge.findViewById(R.id.btn_merge).performClick();
        Dialog dialog = StoreUi.dialog();
        dialog.findViewById(R.id.btn_confirm).performClick();
        WaitUi.until(() -> "请选择合并后的店铺名".equals(StoreUi.toast()));

        // The kept store, then its new manager from the staff of both stores.
        dialog.findViewById(R.id.tv_merge).performClick();
        Intent keptIntent = shadowOf(merge).getNextStartedActivityForResult().intent;
        ChooseStoreActivity kept = StoreUi.open(ChooseStoreActivity.class, keptIntent);
        RecyclerView keptList = kept.findViewById(R.id.recycler_view);
        int s001 = SignIn.shows(row(keptList, 0), "示例一号店") ? 0 : 1;
        row(keptList, s001).findViewById(R.id.ll_store).performClick();
        kept.findViewById(R.id.btn_confirm).performClick();
        shadowOf(merge).receiveResult(keptIntent, Activity.RESULT_OK, shadowOf(kept).getResultIntent());
        assertTrue(SignIn.shows(dialog.getWindow().getDecorView(), "示例一号店"));

        dialog.findViewById(R.id.btn_confirm).performClick();
        WaitUi.until(() -> "请选择合并后的新店长".equals(StoreUi.toast()));
        dialog.findViewById(R.id.tv_store_manager).performClick();
        Intent managerIntent = shadowOf(merge).getNextStartedActivityForResult().intent;
        ChooseStoreMangerActivity manager = StoreUi.open(ChooseStoreMangerActivity.class, managerIntent);
        RecyclerView people = manager.findViewById(R.id.recycler_view);
        WaitUi.until(() -> count(people) == 4);
        int zhou = -1;
        for (int i = 0; i < 4; i++) {
            zhou = SignIn.shows(row(people, i), "13800000014") ? i : zhou;
        }
        row(people, zhou).findViewById(R.id.ll_store).performClick();
        manager.findViewById(R.id.btn_confirm).performClick();
        shadowOf(merge).receiveResult(managerIntent, Activity.RESULT_OK, shadowOf(manager).getResultIntent());

        dialog.findViewById(R.id.btn_confirm).performClick();
        WaitUi.until(merge::isFinishing);
        assertEquals("S001", BackendStub.data().find("staff", "id", "2003").get("store").getAsString());
        assertEquals("2003", BackendStub.data().find("stores", "id", "S001").get("leader").getAsString());

        // The merged store is gone from 我的店铺.
        MyStoreActivity myStores = StoreUi.open(MyStoreActivity.class, StoreUi.fromMine("我的店铺"));
        RecyclerView list = myStores.findViewById(R.id.rv_my_store);
        WaitUi.until(() -> count(list) == 1);
        assertEquals(View.VISIBLE, row(list, 0).getVisibility());
        assertTrue(SignIn.shows(row(list, 0), "周店员"));
    }
}
