package com.welrato.market.shoppingguide.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.welrato.market.shoppingguide.databinding.ActivityNewDeviceStateBinding;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.App;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.dialog.ChangeDataDialog;
import com.welrato.market.shoppingguide.dialog.ConnectDialog;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.decode.activity.NewDeviceStateActivity;
import com.welrato.market.shoppingguide.module.decode.activity.NewSearchActivity;
import com.welrato.market.shoppingguide.module.decode.activity.Prompt2Activity;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;
import com.welrato.market.shoppingguide.view.CustomDialog;
import com.welrato.market.shoppingguide.webview.trweb.TRWebViewActivity;
import com.welrato.stub.server.BackendStub;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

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

/** The new BLE mode switch, from the H5 page's onBluetoothUnlockApp to the switched, reported vehicle. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewSearchFlowTest {
    /** The screens a test opened; the vehicle's manager outlives the test, so they stop listening to it at the end. */
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();

    @Before
    public void signIn() {
        SignIn.asNew(SignIn.MANAGER, "Guide@123");
        Vehicle.phoneReady();
    }

    @After
    public void leave() {
        for (ActivityController<?> screen : SCREENS) {
            screen.pause().stop().destroy();
        }
        SCREENS.clear();
    }

    private static <T extends android.app.Activity> T opened(ActivityController<T> screen) {
        SCREENS.add(screen);
        return screen.setup().get();
    }

    @Test
    public void activatingAVehicleSwitchesItToUserModeAndReportsTheUnlock() {
        NewSearchActivity search = openFromThePage("3");
        NewDeviceStateActivity state = connect(search);
        assertEquals("当前模式:出厂模式", ((TextView) state.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("激活车辆为用户模式", ((TextView) state.findViewById(R.id.tv_type2)).getText().toString());

        Vehicle.tap(confirmButton(state), () -> ShadowDialog.getLatestDialog() instanceof ChangeDataDialog);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要将车辆设置为用户模式吗？", ((TextView) confirm.findViewById(R.id.tv_change_title)).getText().toString());
        confirm.findViewById(R.id.tv_new_comment).performClick();
        WaitUi.until(() -> "user".equals(binding().get("mode").getAsString()));
        assertEquals("1", binding().get("modeBefore").getAsString());
        assertEquals("当前模式:用户模式", ((TextView) state.findViewById(R.id.tv_type)).getText().toString());
        assertEquals(View.GONE, state.findViewById(R.id.cl_content_type).getVisibility());
        assertEquals("设置成功", Vehicle.toast());

        state.findViewById(R.id.ll_tab_right).performClick();
        assertEquals(Prompt2Activity.class.getName(), shadowOf(state).getNextStartedActivity().getComponent().getClassName());
        state.findViewById(R.id.iv_back).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(state).getNextStartedActivity().getComponent().getClassName());

        // Another vehicle, never touched, is still in factory mode.
        NewDeviceStateActivity other = connect(openFromThePage("3"), "TAILG-B0002", "00:11:22:33:44:66");
        assertEquals("当前模式:出厂模式", ((TextView) other.findViewById(R.id.tv_type)).getText().toString());
    }

    @Test
    public void restoringFactoryModeReportsTheReset() {
        NewSearchActivity search = openFromThePage("1");
        NewDeviceStateActivity state = connect(search);
        // the vehicle was activated before: user mode
        state.findViewById(R.id.tv_content33).performClick();
        WaitUi.until(() -> "user".equals(binding().get("mode").getAsString()));

        Vehicle.tap(confirmButton(state), () -> ShadowDialog.getLatestDialog() instanceof ChangeDataDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_new_comment).performClick();
        WaitUi.until(() -> "factory".equals(binding().get("mode").getAsString()) && binding().has("resetReason"));
        assertEquals("退车解绑", binding().get("resetReason").getAsString());
        assertEquals("当前模式:出厂模式", ((TextView) state.findViewById(R.id.tv_type)).getText().toString());
    }

    @Test
    public void aSwitchToTestDriveModeIsNotReportedAsATimeout() {
        NewDeviceStateActivity state = connect(openFromThePage("2"));
        Vehicle.tap(confirmButton(state), () -> ShadowDialog.getLatestDialog() instanceof ChangeDataDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_new_comment).performClick();
        WaitUi.until(() -> "当前模式:试车模式".equals(((TextView) state.findViewById(R.id.tv_type)).getText().toString()));
        // The screen checks the switch five seconds after the confirm.
        long checked = System.currentTimeMillis() + 6000;
        WaitUi.until(() -> System.currentTimeMillis() > checked);
        assertNotEquals("连接超时", Vehicle.toast());
    }

    @Test
    public void aSwitchTheVehicleCannotTakeIsReportedAsAFailedDecode() {
        NewSearchActivity search = openFromThePage("3");
        NewDeviceStateActivity state = connect(search);
        // the link to the vehicle is lost before the user confirms: no loading dialog is left over the screen
        App.getInstance().getTailgBleManager().disconnectDevice();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof CustomDialog && ShadowDialog.getLatestDialog().isShowing());
        Vehicle.tap(confirmButton(state), () -> ShadowDialog.getLatestDialog() instanceof ChangeDataDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_new_comment).performClick();
        WaitUi.until(() -> BackendStub.data().list("decodeFailures").size() == 1);
        JsonObject failure = BackendStub.data().list("decodeFailures").get(0).getAsJsonObject();
        assertEquals("TG2026A0001", failure.get("scanCode").getAsString());
        assertEquals("3", failure.get("decodeType").getAsString());
        assertEquals("王车主", failure.get("carOwnerName").getAsString());
        assertEquals("factory", binding().get("mode").getAsString());
        WaitUi.until(() -> Vehicle.toast().equals("设置失败"));
    }

    @Test
    public void aScanThatFindsNothingEndsOnTheEmptyViewAfterTheCountdown() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            NewSearchActivity search = openFromThePage("3");
            Vehicle.tap(search.findViewById(R.id.btn_search), () -> search.findViewById(R.id.btn_search).getVisibility() == View.GONE);
            TextView left = search.findViewById(R.id.tv_number);
            WaitUi.until(() -> {
                clock.triggerActions();
                return "29s".contentEquals(left.getText());
            });
            clock.advanceTimeBy(28, TimeUnit.SECONDS);
            WaitUi.until(() -> "1s".contentEquals(left.getText()));
            assertEquals(View.GONE, search.findViewById(R.id.cl_er).getVisibility());
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            WaitUi.until(() -> search.findViewById(R.id.cl_er).getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, search.findViewById(R.id.btn_search2).getVisibility());
            assertEquals(View.GONE, search.findViewById(R.id.cl_list).getVisibility());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void aFailedConnectionReturnsToTheSearch() {
        NewSearchActivity search = openFromThePage("3");
        Vehicle.tap(search.findViewById(R.id.btn_search), () -> search.findViewById(R.id.btn_search).getVisibility() == View.GONE);
        WaitUi.until(() -> {
            Vehicle.advertise("TAILG-A0001", "00:11:22:33:44:55");
            RecyclerView.Adapter<?> rows = ((RecyclerView) search.findViewById(R.id.rv_device)).getAdapter();
            return search.findViewById(R.id.cl_list).getVisibility() == View.VISIBLE && rows.getItemCount() > 0;
        });
        View row = row(search);
        shadowOf(Vehicle.adapter()).setEnabled(false);
        Vehicle.tap(row.findViewById(R.id.tv_bind), () -> ShadowDialog.getLatestDialog() instanceof ConnectDialog);
        WaitUi.until(() -> search.findViewById(R.id.cl_er).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.findViewById(R.id.cl_list).getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.btn_search2).getVisibility());
        assertEquals("factory", binding().get("mode").getAsString());
        for (Intent i; (i = shadowOf(search).getNextStartedActivity()) != null; ) {
            assertTrue(i.getComponent() == null || !i.getComponent().getClassName().equals(NewDeviceStateActivity.class.getName()));
        }
    }

    /** The first vehicle's row as the window draws it, its connect button drawn. */
    private static View row(NewSearchActivity search) {
        View row = WaitUi.row(search.findViewById(R.id.rv_device), 0);
        assertTrue(SignIn.drawn(row.findViewById(R.id.tv_bind)));
        return row;
    }

    private static NewSearchActivity openFromThePage(String operateType) {
        Intent page = new Intent(RuntimeEnvironment.getApplication(), TRWebViewActivity.class)
                .putExtra("url", BackendStub.baseUrl() + "/front/vehicle/decode");
        TRWebViewActivity web = Robolectric.buildActivity(TRWebViewActivity.class, page).setup().get();
        web.new JSProvide().onBluetoothUnlockApp("{\"carPicUrl\":\"\",\"blueUniCode\":\"TAILG-A0001\",\"operateType\":\""
                + operateType + "\",\"veBindId\":\"VB-2026-0001\",\"veInfoId\":\"VI-2026-0001\",\"carOwnerName\":\"王车主\","
                + "\"carOwnerPhone\":\"13900000009\",\"scanCode\":\"TG2026A0001\"}");
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(NewSearchActivity.class.getName(), next.getComponent().getClassName());
        return opened(Robolectric.buildActivity(NewSearchActivity.class, next));
    }

    /** Search, the vehicle shows in the list, tap it: connected, its mode read, the mode screen opens. */
    private static NewDeviceStateActivity connect(NewSearchActivity search) {
        return connect(search, "TAILG-A0001", "00:11:22:33:44:55");
    }

    private static NewDeviceStateActivity connect(NewSearchActivity search, String name, String address) {
        Vehicle.tap(search.findViewById(R.id.btn_search), () -> search.findViewById(R.id.btn_search).getVisibility() == View.GONE);
        WaitUi.until(() -> {
            Vehicle.advertise(name, address);
            RecyclerView.Adapter<?> rows = ((RecyclerView) search.findViewById(R.id.rv_device)).getAdapter();
            return search.findViewById(R.id.cl_list).getVisibility() == View.VISIBLE && rows.getItemCount() > 0;
        });
        View row = row(search);
        assertTrue(SignIn.shows(row, name));
        // What the app started before (an earlier vehicle's screens) is not this connection's.
        shadowOf(search).clearNextStartedActivities();
        Vehicle.tap(row.findViewById(R.id.tv_bind), () -> ShadowDialog.getLatestDialog() instanceof ConnectDialog);
        Intent[] next = new Intent[1];
        WaitUi.until(() -> {
            for (Intent i; (i = shadowOf(search).getNextStartedActivity()) != null; ) {
                next[0] = i.getComponent() != null && i.getComponent().getClassName().equals(NewDeviceStateActivity.class.getName()) ? i : next[0];
            }
            return next[0] != null;
        });
        return opened(Robolectric.buildActivity(NewDeviceStateActivity.class, next[0]));
    }

    private static View confirmButton(NewDeviceStateActivity state) {
        ViewGroup content = state.findViewById(android.R.id.content);
        ActivityNewDeviceStateBinding b = DataBindingUtil.getBinding(content.getChildAt(0));
        return b.tvOpen;
    }

    private static JsonObject binding() {
        return BackendStub.data().find("bleBindings", "id", "VB-2026-0001");
    }
}
