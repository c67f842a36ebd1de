package com.welrato.market.shoppingguide.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.add_store.activity.AddStoreActivity;
import com.welrato.market.shoppingguide.module.add_store.activity.MyStoreActivity;
import com.welrato.market.shoppingguide.module.home.adapter.MineFunctionAdapter;
import com.welrato.market.shoppingguide.module.home.bean.MenuBean;
import com.welrato.market.shoppingguide.view.YanField;
import com.welrato.stub.server.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Add store: the typed address is geocoded in the chosen city, and the store goes in with those coordinates. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = DeviceGeocoder.class)
public class AddStoreGeocodeTest {

    @Test
    public void theAddressIsGeocodedAndTheNewStoreIsListed() {
        DeviceGeocoder.knows("杭州市文三路100号", 30.2765, 120.1301);
        SignIn.asLegacy(SignIn.DEALER, "Dealer@123");
        MyStoreActivity stores = Robolectric.buildActivity(MyStoreActivity.class, fromMine("我的店铺")).setup().get();
        RecyclerView list = stores.findViewById(R.id.rv_my_store);
        WaitUi.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        stores.findViewById(R.id.tv_my_store_add).performClick();
        ShadowActivity.IntentForResult started = shadowOf(stores).getNextStartedActivityForResult();
        AddStoreActivity add = Robolectric.buildActivity(AddStoreActivity.class, started.intent).setup().get();
        WaitUi.until(() -> BackendStub.requests().stream().anyMatch(r -> r.contains("selectUserGuideByDistributorList")));
        idle();
        pickAt(add.findViewById(R.id.ll_province), 1);
        WaitUi.until(() -> BackendStub.requests().stream().anyMatch(r -> r.contains("selectAreaCity")));
        idle();
        pickAt(add.findViewById(R.id.ll_city), 0);
        WaitUi.until(() -> BackendStub.requests().stream().anyMatch(r -> r.contains("selectAreaDistrict")));
        idle();
        pickAt(add.findViewById(R.id.ll_county), 0);
        ((ViewGroup) add.findViewById(R.id.vf_add_store_leader)).getChildAt(0).performClick();
        pick(0);
        ((YanField) add.findViewById(R.id.vf_add_store_shop)).setValue("示例三号店");

        ((YanField) add.findViewById(R.id.vf_add_store_address)).setValue("文三路100号");
        WaitUi.until(() -> SignIn.holds(add.getWindow().getDecorView(), "30.2765,120.1301"));
        idle();
        // The network fails: the user is told and the form stays.
        TestBackend.unreachable(() -> add.findViewById(R.id.tv_add_store_confirm).performClick(),
                () -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        idle();
        add.findViewById(R.id.tv_add_store_confirm).performClick();
        WaitUi.until(add::isFinishing);
        assertEquals("提交成功，请等待公司审核", ShadowToast.getTextOfLatestToast());

        shadowOf(stores).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        WaitUi.until(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(SignIn.shows(WaitUi.row(list, 2), "示例三号店"));
    }

    @Test
    public void anAddressTheGeocoderDoesNotKnowLeavesNoCoordinates() {
        SignIn.asLegacy(SignIn.DEALER, "Dealer@123");
        MyStoreActivity stores = Robolectric.buildActivity(MyStoreActivity.class, fromMine("我的店铺")).setup().get();
        stores.findViewById(R.id.tv_my_store_add).performClick();
        AddStoreActivity add = Robolectric.buildActivity(AddStoreActivity.class,
                shadowOf(stores).getNextStartedActivityForResult().intent).setup().get();
        WaitUi.until(() -> BackendStub.requests().stream().anyMatch(r -> r.contains("selectUserGuideByDistributorList")));
        idle();
        pickAt(add.findViewById(R.id.ll_province), 1);
        WaitUi.until(() -> BackendStub.requests().stream().anyMatch(r -> r.contains("selectAreaCity")));
        idle();
        pickAt(add.findViewById(R.id.ll_city), 0);
        ((YanField) add.findViewById(R.id.vf_add_store_address)).setValue("无此路1号");
        WaitUi.until(() -> "对不起，没有搜索到相关数据！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((YanField) add.findViewById(R.id.vf_add_store_lanlnt)).getValue());
    }

    /** The intent the Mine menu's entry with this title starts (MineFunctionAdapter, the legacy home's menu grid). */
    private static Intent fromMine(String title) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MenuBean.Data entry = new Gson().fromJson("{title:'" + title + "'}", MenuBean.Data.class);
        MineFunctionAdapter adapter = new MineFunctionAdapter(host, Collections.singletonList(entry));
        adapter.getView(0, null, new FrameLayout(host)).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    /** Taps the row until its picker offers the item (the list comes from the stand-in), then picks it. */
    private static void pickAt(View row, int item) {
        WaitUi.until(() -> {
            Dialog d = WaitUi.latestDialog();
            WheelView w = d == null ? null : find(d.getWindow().getDecorView(), WheelView.class);
            if (w != null && w.getAdapter() != null && w.getAdapter().getItemsCount() > item) {
                return true;
            }
            if (d != null) {
                d.dismiss();
            }
            row.performClick();
            return false;
        });
        pick(item);
    }

    /** Turns the showing picker's wheel to the item and confirms it. */
    private static void pick(int item) {
        WaitUi.until(() -> WaitUi.latestDialog() != null
                && find(WaitUi.latestDialog().getWindow().getDecorView(), WheelView.class) != null);
        Dialog d = WaitUi.latestDialog();
        find(d.getWindow().getDecorView(), WheelView.class).setCurrentItem(item);
        View finish = d.getWindow().getDecorView().findViewById(R.id.tv_finish);
        if (finish != null) {
            finish.performClick();
        } else {
            clickText(d.getWindow().getDecorView(), d.getContext().getString(android.R.string.ok));
        }
        idle();
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    private static void clickText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            v.performClick();
            return;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            clickText(((ViewGroup) v).getChildAt(i), text);
        }
    }

    /** Lets the main looper run, so ButterKnife's click debounce ends before the next click. */
    private static void idle() {
        long end = System.currentTimeMillis() + 100;
        WaitUi.until(() -> System.currentTimeMillis() > end);
    }
}
