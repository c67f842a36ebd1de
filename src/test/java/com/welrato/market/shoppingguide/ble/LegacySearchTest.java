package com.welrato.market.shoppingguide.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.market.shoppingguide.ble.scan_data.TailgDiscoveredBluetoothDevice;
import com.welrato.market.shoppingguide.App;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.dialog.ChangeDataDialog;
import com.welrato.market.shoppingguide.dialog.ConnectDialog;
import com.welrato.market.shoppingguide.module.decode.manager.TailgBleManager;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.databinding.ActivityDeviceStateBinding;
import com.welrato.market.shoppingguide.module.decode.activity.DeviceState2Activity;
import com.welrato.market.shoppingguide.module.decode.activity.DeviceStateActivity;
import com.welrato.market.shoppingguide.module.decode.activity.Prompt2Activity;
import com.welrato.stub.server.BackendStub;
import com.welrato.market.shoppingguide.module.decode.activity.SearchActivity;
import com.welrato.market.shoppingguide.module.decode.util.PrefsUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The legacy BLE flow (SearchActivity): scan, connect, set the vehicle password, log in with it, read the mode. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LegacySearchTest {
    private static final String VEHICLE = "TAILG_BEUOZB_0001";
    private static final String MAC = "0C:11:22:33:44:55";
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void signIn() {
        SignIn.asLegacy(SignIn.MANAGER, "Guide@123");
        Vehicle.phoneReady();
        // what the page's onBluetoothUnlockApp stores for the flow
        PrefsUtil.saveOperateType("3");
        PrefsUtil.saveBindId("VB-2026-0001");
        PrefsUtil.saveVeInfoId("VI-2026-0001");
        PrefsUtil.saveScanCode("TG2026A0001");
    }

    @Test
    public void aNewVehicleGetsItsPasswordThenIsSwitchedToUserMode() {
        SearchActivity search = open();
        tapTheVehicle(search);
        Intent[] next = {modeScreen(search)};
        assertEquals(3, next[0].getIntExtra("modelType", 0));
        assertEquals("1", PrefsUtil.getCarModeltypeCode());
        assertEquals("当前模式：出厂模式", PrefsUtil.getCarModeltype());

        DeviceStateActivity state = start(DeviceStateActivity.class, next[0]);
        assertEquals("当前模式：出厂模式", ((TextView) state.findViewById(R.id.tv_type)).getText().toString());
        ViewGroup content = state.findViewById(android.R.id.content);
        ActivityDeviceStateBinding b = DataBindingUtil.getBinding(content.getChildAt(0));
        Vehicle.tap(b.tvOpen, () -> ShadowDialog.getLatestDialog() instanceof ChangeDataDialog);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要将车辆设置为用户模式吗？", ((TextView) confirm.findViewById(R.id.tv_change_title)).getText().toString());
        confirm.findViewById(R.id.tv_new_comment).performClick();
        WaitUi.until(() -> "user".equals(BackendStub.data().find("bleBindings", "id", "VB-2026-0001").get("mode").getAsString()));
        assertEquals("当前模式:用户模式", ((TextView) state.findViewById(R.id.tv_type)).getText().toString());
        assertEquals(View.GONE, state.findViewById(R.id.cl_content_type).getVisibility());
        state.findViewById(R.id.ll_tab_right).performClick();
        assertEquals(Prompt2Activity.class.getName(), shadowOf(state).getNextStartedActivity().getComponent().getClassName());

        // Another vehicle is linked (a new one: factory mode), then this one again: it is still in user mode.
        leave();
        SearchActivity again = open();
        tapTheVehicle(again, "TAILG_BEUOZB_0002", "0C:11:22:33:44:66");
        assertTrue(SignIn.shows(start(DeviceStateActivity.class, modeScreen(again)).getWindow().getDecorView(), "当前模式：出厂模式"));
        leave();
        again = open();
        tapTheVehicle(again);
        assertTrue(SignIn.shows(start(DeviceStateActivity.class, modeScreen(again)).getWindow().getDecorView(), "当前模式：用户模式"));
    }

    @Test
    public void aTestDriveIsRecorded() {
        PrefsUtil.saveOperateType("2");
        SearchActivity search = open();
        tapTheVehicle(search);
        DeviceStateActivity state = start(DeviceStateActivity.class, modeScreen(search));
        ViewGroup content = state.findViewById(android.R.id.content);
        ActivityDeviceStateBinding b = DataBindingUtil.getBinding(content.getChildAt(0));
        Vehicle.tap(b.tvOpen, () -> ShadowDialog.getLatestDialog() instanceof ChangeDataDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_new_comment).performClick();
        WaitUi.until(() -> BackendStub.data().list("testDrives").size() == 1);
        assertEquals("TG2026A0001", BackendStub.data().list("testDrives").get(0).getAsJsonObject().get("scanCode").getAsString());
        assertEquals("当前模式:试驾模式", ((TextView) state.findViewById(R.id.tv_type)).getText().toString());
    }

    @Test
    public void theSecondModeScreenRestoresFactoryModeAndReportsTheReset() {
        PrefsUtil.saveOperateType("1");
        SearchActivity search = open();
        tapTheVehicle(search);
        // nothing in the current program starts DeviceState2Activity: started as the search starts its mode screen
        Intent intent = new Intent(modeScreen(search)).setClass(search, DeviceState2Activity.class);
        DeviceState2Activity state = start(DeviceState2Activity.class, intent);
        assertEquals("出厂模式", ((TextView) state.findViewById(R.id.tv_type2)).getText().toString());
        ViewGroup content = state.findViewById(android.R.id.content);
        ActivityDeviceStateBinding b = DataBindingUtil.getBinding(content.getChildAt(0));
        Vehicle.tap(b.tvOpen, () -> ShadowDialog.getLatestDialog() instanceof ChangeDataDialog);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要将车辆设置为出厂模式吗？", ((TextView) confirm.findViewById(R.id.tv_change_title)).getText().toString());
        confirm.findViewById(R.id.tv_new_comment).performClick();
        WaitUi.until(() -> BackendStub.data().find("bleBindings", "id", "VB-2026-0001").has("resetReason"));
        assertEquals("当前模式:出厂模式", ((TextView) state.findViewById(R.id.tv_type)).getText().toString());
        assertEquals(View.GONE, state.findViewById(R.id.cl_content_type).getVisibility());
    }

    @Test
    public void aVehicleLockedWithAnotherPasswordIsRefused() {
        // another phone gave the vehicle its own password first
        TailgBleManager vehicle = App.getInstance().getDecodeBleManager();
        vehicle.connectDevice(new TailgDiscoveredBluetoothDevice(Vehicle.adapter().getRemoteDevice(MAC)));
        vehicle.writeData("850A4A10" + "0ABCDEF1" + "00000001", 3);
        vehicle.disconnectDevice();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        SearchActivity search = open();
        tapTheVehicle(search);
        WaitUi.until(() -> "设置密码失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(vehicle.isConnected());
        for (Intent i; (i = shadowOf(search).getNextStartedActivity()) != null; ) {
            assertTrue(i.getComponent() == null || !i.getComponent().getClassName().equals(DeviceStateActivity.class.getName()));
        }
    }

    @After
    public void leave() {
        // the screens stop listening to the vehicle when they go
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        screens.clear();
    }

    private SearchActivity open() {
        // no screen of the current program starts it: as Android starts a manifest activity
        return start(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
    }

    private <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    private static Intent modeScreen(SearchActivity search) {
        Intent[] next = new Intent[1];
        WaitUi.until(() -> {
            for (Intent i; (i = shadowOf(search).getNextStartedActivity()) != null; ) {
                next[0] = i.getComponent() != null && i.getComponent().getClassName().equals(DeviceStateActivity.class.getName()) ? i : next[0];
            }
            return next[0] != null;
        });
        return next[0];
    }

    private static void tapTheVehicle(SearchActivity search) {
        tapTheVehicle(search, VEHICLE, MAC);
    }

    private static void tapTheVehicle(SearchActivity search, String name, String mac) {
        Vehicle.tap(search.findViewById(R.id.btn_search), () -> search.findViewById(R.id.btn_search).getVisibility() == View.GONE);
        WaitUi.until(() -> {
            Vehicle.advertise(name, mac);
            RecyclerView.Adapter<?> rows = ((RecyclerView) search.findViewById(R.id.rv_device)).getAdapter();
            return search.findViewById(R.id.cl_list).getVisibility() == View.VISIBLE && rows.getItemCount() > 0;
        });
        View row = WaitUi.row(search.findViewById(R.id.rv_device), 0);
        assertTrue(SignIn.shows(row, name));
        assertTrue(SignIn.drawn(row.findViewById(R.id.tv_bind)));
        // What the app started before (an earlier vehicle's screens) is not this connection's.
        shadowOf(search).clearNextStartedActivities();
        Vehicle.tap(row.findViewById(R.id.tv_bind), () -> WaitUi.latestDialog() instanceof ConnectDialog);
    }
}
