package com.welrato.market.shoppingguide.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.add_store.activity.AddStoreActivity;
import com.welrato.market.shoppingguide.module.add_store.activity.MyStoreActivity;
import com.welrato.stub.server.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Add store, from 我的店铺's 新增 as the dealer runs it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AddStoreActivityTest {

    @Test
    public void regionTypeAndManagerArePickedAndMissingFieldsAreRefusedInOrder() {
        SignIn.asLegacy(SignIn.DEALER, "Dealer@123");
        MyStoreActivity stores = StoreUi.open(MyStoreActivity.class, StoreUi.fromMine("我的店铺"));
        stores.findViewById(R.id.tv_my_store_add).performClick();
        Intent intent = shadowOf(stores).getNextStartedActivityForResult().intent;
        AddStoreActivity add = StoreUi.open(AddStoreActivity.class, intent);
        WaitUi.until(() -> BackendStub.requests().stream().anyMatch(r -> r.contains("selectUserGuideByDistributorList")));
        StoreUi.idle();

        SignIn.tap(add.findViewById(R.id.tv_add_store_confirm));
        toast(add.getString(R.string.add_store_province_hint));
        StoreUi.idle();

        ShadowToast.reset();
        SignIn.tap(add.findViewById(R.id.ll_city));
        toast(add.getString(R.string.add_store_province_hint));
        StoreUi.idle();
        SignIn.tap(add.findViewById(R.id.ll_province));
        StoreUi.pick(1);
        assertTrue(SignIn.shows(add.getWindow().getDecorView(), "浙江省"));
        WaitUi.until(() -> BackendStub.requests().stream().anyMatch(r -> r.contains("selectAreaCity")));
        StoreUi.idle();
        SignIn.tap(add.findViewById(R.id.ll_city));
        StoreUi.pick(0);
        assertTrue(SignIn.shows(add.getWindow().getDecorView(), "杭州市"));
        WaitUi.until(() -> BackendStub.requests().stream().anyMatch(r -> r.contains("selectAreaDistrict")));
        StoreUi.idle();
        SignIn.tap(add.findViewById(R.id.ll_county));
        StoreUi.pick(0);
        assertTrue(SignIn.shows(add.getWindow().getDecorView(), "西湖区"));

        StoreUi.tapCell(add, R.id.vf_add_store_shop_type);
        StoreUi.pick(2);
        assertTrue(SignIn.shows(add.getWindow().getDecorView(), "社区店"));
        StoreUi.tapCell(add, R.id.vf_add_store_leader);
        StoreUi.pick(0);
        assertTrue(SignIn.shows(add.getWindow().getDecorView(), "李导购"));

        StoreUi.idle();
        SignIn.tap(add.findViewById(R.id.tv_add_store_confirm));
        toast(add.getString(R.string.add_store_shop_name_hint));
        StoreUi.idle();
        StoreUi.typeCell(add, R.id.vf_add_store_shop, "示例三号店");
        SignIn.tap(add.findViewById(R.id.tv_add_store_confirm));
        toast(add.getString(R.string.add_store_address_hint));
        StoreUi.idle();
        StoreUi.typeCell(add, R.id.vf_add_store_address, "文三路100号");
        // The device's geocoder knows no such address here: the search answers, without coordinates.
        toast("对不起，没有搜索到相关数据！");
        StoreUi.idle();
        SignIn.tap(add.findViewById(R.id.tv_add_store_confirm));
        toast(add.getString(R.string.add_store_lanlnt_notice));
        assertFalse(add.isFinishing());
        assertEquals(2, BackendStub.data().find("users", "phone", SignIn.DEALER).getAsJsonArray("stores").size());
    }

    private static void toast(String text) {
        try {
            WaitUi.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast " + ShadowToast.getTextOfLatestToast() + " instead of " + text);
        }
    }
}
