package com.welrato.market.shoppingguide.storetask;

import static com.welrato.market.shoppingguide.storetask.MyTaskActivityTest.row;
import static com.welrato.market.shoppingguide.storetask.MyTaskActivityTest.rows;
import static com.welrato.market.shoppingguide.storetask.MyTaskActivityTest.tab;
import static com.welrato.market.shoppingguide.storetask.MyTaskActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.location.DeviceGeocoder;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.my_task.activity.MyTaskActivity;
import com.welrato.market.shoppingguide.module.my_task.activity.MyTaskCameraActivity;
import com.welrato.market.shoppingguide.module.my_task.activity.MyTaskExampleActivity;
import com.welrato.market.shoppingguide.module.my_task.activity.MyTaskMapActivity;
import com.welrato.market.shoppingguide.module.my_task.activity.MyTaskInformationMaintenanceActivity;
import com.welrato.market.shoppingguide.module.my_task.activity.MyTaskStoreMaintenanceActivity;
import com.welrato.stub.server.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Editing: the maintainer's store information and store maintenance forms go up and the list shows them. Laid out
 * with the real text measures, as the forms are on a phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = DeviceGeocoder.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyTaskMaintenanceTest {

    /** Signs in, opens the task list and returns the intent the row of the store starts with the button. */
    private static Intent fromList(String search, int button) {
        SignIn.asLegacy(SignIn.MANAGER, "Guide@123");
        // The map SDK's privacy consent, which the app's home and location screens give for the process.
        AMapLocationClient.updatePrivacyShow(RuntimeEnvironment.getApplication(), true, true);
        AMapLocationClient.updatePrivacyAgree(RuntimeEnvironment.getApplication(), true);
        MyTaskActivity tasks = Robolectric.buildActivity(MyTaskActivity.class).setup().get();
        WaitUi.until(() -> rows(tasks, R.id.rv_task) == 4);
        TextView et = tasks.findViewById(R.id.et_search);
        et.setText(search);
        et.onEditorAction(3);
        WaitUi.until(() -> rows(tasks, R.id.rv_task) == 1);
        row(tasks, R.id.rv_task, 0).findViewById(button).performClick();
        return WaitUi.nextStarted(tasks);
    }

    /** Turns the showing picker's wheel to the item and confirms it. */
    static void pick(int item) {
        WaitUi.until(() -> WaitUi.latestDialog() != null);
        View root = WaitUi.latestDialog().getWindow().getDecorView();
        find(root, WheelView.class).setCurrentItem(item);
        View finish = root.findViewById(R.id.tv_finish);
        if (finish != null) {
            TaskUi.tap(finish);
        } else {
            TaskUi.tapInDialog(root.getContext().getString(android.R.string.ok));
        }
    }

    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            T t = find(((android.view.ViewGroup) v).getChildAt(i), type);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** Province, city, county: the first of each, each list read after the level above is picked. */
    static void pickRegion(Activity screen) {
        pickAt(screen, R.id.ll_province, 0);
        pickAt(screen, R.id.ll_city, 0);
        pickAt(screen, R.id.ll_county, 0);
    }

    /** Taps the cell until its picker shows the list (its reply read), then picks the item. */
    static void pickAt(Activity screen, int cell, int item) {
        WaitUi.until(() -> {
            TaskUi.tap(screen.findViewById(cell));
            Dialog d = WaitUi.latestDialog();
            WheelView w = d != null ? find(d.getWindow().getDecorView(), WheelView.class) : null;
            boolean ready = w != null && w.getAdapter() != null && w.getAdapter().getItemsCount() > item;
            if (!ready && w != null) {
                d.dismiss();
            }
            return ready;
        });
        pick(item);
    }

    /** Takes a picture for the grid (its add tile is last) and waits for its upload. */
    static void shoot(Activity screen, int grid, int index) {
        TaskUi.tap(row(screen, grid, rows(screen, grid) - 1).findViewById(R.id.iv_photo));
        TaskUi.tapInDialog("拍照");
        TaskUi.cameraReturnsPicture(screen, MyTaskCameraActivity.class);
        WaitUi.until(() -> rows(screen, grid) > index
                && row(screen, grid, index).findViewById(R.id.iv_delete_photo).getVisibility() == View.VISIBLE);
    }

    private static JsonObject task(String id) {
        return BackendStub.data().find("storeTasks", "storeId", id);
    }

    @Test
    public void informationGoesUpWithLocationRegionAndPhotos() {
        Intent intent = fromList("城东", R.id.tv_item_task_information_maintenance);
        MyTaskInformationMaintenanceActivity info = Robolectric.buildActivity(MyTaskInformationMaintenanceActivity.class, intent).setup().get();
        assertEquals("城东维护店", ((TextView) info.findViewById(R.id.tv_store_name)).getText().toString());
        // The example photos and the map screen open from the form.
        TaskUi.tap(info.findViewById(R.id.tv_example));
        MyTaskExampleActivity example = Robolectric.buildActivity(MyTaskExampleActivity.class, WaitUi.nextStarted(info)).setup().get();
        assertEquals(example.getString(R.string.my_task_exapmle_title), ((TextView) example.findViewById(R.id.tv_tab_title)).getText().toString());
        TaskUi.tap(example.findViewById(R.id.iv_back));
        assertTrue(example.isFinishing());
        TaskUi.tap(info.findViewById(R.id.tv_repositioning));
        MyTaskMapActivity map = Robolectric.buildActivity(MyTaskMapActivity.class, WaitUi.nextStarted(info)).setup().get();
        assertEquals(map.getString(R.string.my_task_map_title), ((TextView) map.findViewById(R.id.tv_tab_title)).getText().toString());
        TaskUi.tap(map.findViewById(R.id.iv_back));
        assertTrue(map.isFinishing());

        TaskUi.tap(info.findViewById(R.id.iv_top_edt));
        TaskUi.type(info.findViewById(R.id.et_store_manager_value), "李店长");
        TaskUi.type(info.findViewById(R.id.et_phone_number_value), "02580009999");
        TaskUi.type(info.findViewById(R.id.et_detail_address_value), "南京市玄武区北京东路9号");

        // No location fix yet: refused as the screen refuses it.
        TaskUi.tap(info.findViewById(R.id.tv_submit_information));
        assertEquals("经度不能为空！", ShadowToast.getTextOfLatestToast());

        // The device gets a fix; the screen's location client hands it on at its next try.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager device = shadowOf((LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(118.8);
        fix.setLatitude(32.05);
        fix.setTime(System.currentTimeMillis());
        device.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        device.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        DeviceGeocoder.knows("江苏省南京市玄武区北京东路9号", 32.05, 118.8);
        WaitUi.until(() -> "118.8 32.05".contentEquals(((TextView) info.findViewById(R.id.tv_longitude_and_latitude_value)).getText()));

        TaskUi.tap(info.findViewById(R.id.tv_submit_information));
        assertEquals("省未选择", ShadowToast.getTextOfLatestToast());
        pickRegion(info);

        TaskUi.tap(info.findViewById(R.id.tv_submit_information));
        assertEquals("门头照未上传", ShadowToast.getTextOfLatestToast());
        shoot(info, R.id.rv_header, 0);
        shoot(info, R.id.rv_header, 1);
        shoot(info, R.id.rv_indoor, 0);
        shoot(info, R.id.rv_outdoor, 0);

        TaskUi.tap(info.findViewById(R.id.tv_submit_information));
        WaitUi.until(() -> info.isFinishing() && "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject t = task("T101");
        assertEquals("1", t.get("examineStatus").getAsString());
        assertEquals("江苏省-南京市-玄武区", t.get("storeDomain").getAsString());
        assertEquals("李店长", t.get("storeLeaderName").getAsString());
        assertEquals("118.8", t.get("storeLongitude").getAsString());
        assertEquals(2, t.get("storePhotoUrl").getAsString().split(",").length);

        // The next read: the store is now under review with its new address.
        MyTaskActivity again = Robolectric.buildActivity(MyTaskActivity.class).setup().get();
        View tabs = again.findViewById(R.id.mi_course_select);
        WaitUi.until(() -> TaskUi.find(tabs, "审核中(2)") != null);
        tab(tabs, "审核中(2)");
        WaitUi.until(() -> rows(again, R.id.rv_task) == 2);
        assertTrue(text(row(again, R.id.rv_task, 0), R.id.tv_item_task_store_name).equals("城东维护店")
                || text(row(again, R.id.rv_task, 1), R.id.tv_item_task_store_name).equals("城东维护店"));
    }

    @Test
    public void storeMaintenanceSendsRegionLevelRunModeAndPhotos() {
        Intent intent = fromList("城西", R.id.tv_item_task_store_maintenance);
        MyTaskStoreMaintenanceActivity store = Robolectric.buildActivity(MyTaskStoreMaintenanceActivity.class, intent).setup().get();
        assertEquals("城西维护店", ((TextView) store.findViewById(R.id.tv_store_name)).getText().toString());

        // The phone shown is not taken until it is typed: refused as the screen refuses it.
        TaskUi.tap(store.findViewById(R.id.tv_submit_information));
        assertEquals("门店联系方式不能为空", ShadowToast.getTextOfLatestToast());
        TaskUi.type(store.findViewById(R.id.tv_contact_value), "02580008888");
        TaskUi.type(store.findViewById(R.id.et_detail_address_value), "南京市秦淮区中山南路8号");
        pickRegion(store);
        TaskUi.tap(store.findViewById(R.id.tv_submit_information));
        assertEquals("经营模式未选择", ShadowToast.getTextOfLatestToast());

        pickAt(store, R.id.tv_management_model_value, 0);
        assertEquals("旗舰店", ((TextView) store.findViewById(R.id.tv_management_model_value)).getText().toString());
        pickAt(store, R.id.tv_level_value, 1);
        assertEquals("二网", ((TextView) store.findViewById(R.id.tv_level_value)).getText().toString());
        shoot(store, R.id.rv_header, 0);
        shoot(store, R.id.rv_indoor, 0);
        shoot(store, R.id.rv_outdoor, 0);

        // The network fails: the user is told and the form stays.
        TestBackend.unreachable(() -> TaskUi.tap(store.findViewById(R.id.tv_submit_information)),
                () -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(store.isFinishing());

        TaskUi.tap(store.findViewById(R.id.tv_submit_information));
        WaitUi.until(() -> store.isFinishing() && "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject t = task("T102");
        assertEquals("12", t.get("storeDictTypeDetailId").getAsString());
        assertEquals("320102", t.get("storeDistrictId").getAsString());
        assertEquals("02580008888", t.get("storePhone").getAsString());

        assertEquals("旗舰店", t.get("runModel").getAsString());

        // The next read: the store is under review.
        MyTaskActivity again = Robolectric.buildActivity(MyTaskActivity.class).setup().get();
        // The search follows the first load, which would otherwise land over its answer.
        WaitUi.until(() -> rows(again, R.id.rv_task) == 4);
        TextView et = again.findViewById(R.id.et_search);
        et.setText("城西");
        et.onEditorAction(3);
        WaitUi.until(() -> rows(again, R.id.rv_task) == 1
                && "审核中".equals(text(row(again, R.id.rv_task, 0), R.id.tv_item_task_status)));
    }
}
