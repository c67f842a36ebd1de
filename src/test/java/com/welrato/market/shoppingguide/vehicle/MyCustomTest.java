package com.welrato.market.shoppingguide.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.HomeMenu;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.info_search.activity.InfoSearchActivity;
import com.welrato.market.shoppingguide.module.my_custom.activity.MyCustomActivity;
import com.welrato.market.shoppingguide.module.screen_condition.activity.ScreenConditionActivity;
import com.welrato.market.shoppingguide.view.YanField;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** My car owners: the legacy Mine entry, the period tabs with their counts, the filter screen, a row's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyCustomTest {
    private MyCustomActivity list;

    @Before
    public void openFromTheMineMenu() {
        SignIn.asLegacy(SignIn.MANAGER, "Guide@123");
        Intent started = HomeMenu.mine("我的车主");
        assertEquals(MyCustomActivity.class.getName(), started.getComponent().getClassName());
        list = Robolectric.buildActivity(MyCustomActivity.class, started).setup().get();
        WaitUi.until(() -> rows() == 2);
    }

    @Test
    public void theTabsNarrowTheOwnersAndTheirCounts() {
        assertEquals("2", text(R.id.tv_my_custom_car_owner_number));
        assertEquals("1", text(R.id.tv_my_custom_sell_insure_number));
        assertEquals(String.valueOf(VehicleUi.insuranceLeft()), text(R.id.tv_my_custom_left_insure_number));
        assertTrue(SignIn.shows(list.getWindow().getDecorView(), "陈车主"));
        assertTrue(SignIn.shows(list.getWindow().getDecorView(), "139****0008"));
        VehicleUi.click(SignIn.textView(list.findViewById(R.id.yv_my_custom_tab), "本年"));
        WaitUi.until(() -> rows() == 1);
        assertEquals("1", text(R.id.tv_my_custom_car_owner_number));
        assertTrue(SignIn.shows(list.getWindow().getDecorView(), "陈车主"));
    }

    @Test
    public void theFilterScreensStoreDatesAndNameNarrowTheList() {
        VehicleUi.click(list.findViewById(R.id.tv_right));
        ShadowActivity.IntentForResult asked = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(ScreenConditionActivity.class.getName(), asked.intent.getComponent().getClassName());
        ScreenConditionActivity filter = Robolectric.buildActivity(ScreenConditionActivity.class, asked.intent).setup().get();
        // The end date needs a start date first.
        VehicleUi.click(filter.findViewById(R.id.ll_screen_condition_end_time));
        assertEquals(filter.getString(R.string.please_choose_start_time), ShadowToast.getTextOfLatestToast());
        VehicleUi.click(filter.findViewById(R.id.ll_screen_condition_start_time));
        VehicleUi.confirmPicker();
        // An end before the start is refused.
        VehicleUi.click(filter.findViewById(R.id.ll_screen_condition_end_time));
        VehicleUi.pickMonth("2024", "01");
        assertEquals(filter.getString(R.string.start_time_must_before_end_time), ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) filter.findViewById(R.id.tv_screen_condition_end_time)).getText().toString());
        VehicleUi.click(filter.findViewById(R.id.ll_screen_condition_end_time));
        VehicleUi.confirmPicker();
        VehicleUi.pick(filter.findViewById(R.id.vf_screen_condition_shop_name), 0);
        VehicleUi.click(filter.findViewById(R.id.tv_screen_condition_confirm));
        assertTrue(filter.isFinishing());
        Intent picked = shadowOf(filter).getResultIntent();
        shadowOf(list).receiveResult(asked.intent, shadowOf(filter).getResultCode(), picked);
        WaitUi.until(() -> rows() == 1 && SignIn.shows(list.getWindow().getDecorView(), "陈车主"));

        // A name that no owner of today has leaves nothing.
        VehicleUi.click(list.findViewById(R.id.tv_right));
        asked = shadowOf(list).getNextStartedActivityForResult();
        filter = Robolectric.buildActivity(ScreenConditionActivity.class, asked.intent).setup().get();
        // The screen opens on the filter in force.
        assertEquals("示例一号店", ((YanField) filter.findViewById(R.id.vf_screen_condition_shop_name)).getValue());
        ((EditText) filter.findViewById(R.id.et_screen_condition_custom_name)).setText("刘");
        VehicleUi.click(filter.findViewById(R.id.tv_screen_condition_confirm));
        shadowOf(list).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        WaitUi.until(() -> rows() == 0 && "0".equals(text(R.id.tv_my_custom_car_owner_number)));
    }

    @Test
    public void aRowOpensTheOwnersDetail() {
        RecyclerView rv = list.findViewById(R.id.rv_my_custom);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        VehicleUi.click(row.findViewById(R.id.tv_my_custom_item_detail));
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(InfoSearchActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("9001", detail.getStringExtra("ownerId"));
        assertEquals("4", detail.getStringExtra("status"));
        assertFalse(list.isFinishing());
    }

    private int rows() {
        RecyclerView rv = list.findViewById(R.id.rv_my_custom);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private String text(int id) {
        return ((TextView) list.findViewById(id)).getText().toString();
    }
}
