package com.welrato.market.shoppingguide.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.TestBackend;
import com.welrato.market.shoppingguide.dialog.UpDataDialog;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.module.guide.ShipinActivity;
import com.welrato.market.shoppingguide.module.setting.activity.DeviceUnBindActivity;
import com.welrato.market.shoppingguide.module.setting.activity.PermissionsManagerActivity;
import com.welrato.market.shoppingguide.module.setting.activity.SettingCenterActivity;
import com.welrato.market.shoppingguide.util.FileUtils;
import com.welrato.market.shoppingguide.util.Prefs;
import com.welrato.market.shoppingguide.util.SdUtils;
import com.welrato.stub.server.BackendStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Settings centre (from the My tab), unbinding this device, the permission manager. */
@RunWith(RobolectricTestRunner.class)
public class SettingCenterActivityTest {
    /** The one account the settings centre offers deletion to. */
    private static final String REVIEW_PHONE = "13000000000";
    private SettingCenterActivity settings;
    private String token;

    @Before
    public void setUp() {
        settings = Open.screen(SettingCenterActivity.class,
                Open.fromMyTab(R.id.new_ll_mine_setting_center, SettingCenterActivity.class));
        token = Prefs.getToken();
    }

    @Test
    public void logOutEndsTheSessionAndLandsOnShipin() {
        settings.findViewById(R.id.tv_setting_center_log_out).performClick();
        assertLandedSignedOut();
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteAccountIsOfferedToTheReviewAccountAndRemovesIt() {
        assertFalse(settings.findViewById(R.id.del).isShown());
        SettingCenterActivity review = Open.screen(SettingCenterActivity.class,
                Open.fromMyTab(REVIEW_PHONE, "Review@123", R.id.new_ll_mine_setting_center, SettingCenterActivity.class));
        token = Prefs.getToken();
        assertTrue(review.findViewById(R.id.del).isShown());
        // The network fails: the user is told and the account stays.
        TestBackend.unreachable(() -> {
            review.findViewById(R.id.del).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            SignIn.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_callphone));
        }, () -> "注销失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(review.isFinishing());
        review.findViewById(R.id.del).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        SignIn.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_callphone));
        assertLandedSignedOut();
        assertNull(BackendStub.data().user(REVIEW_PHONE));
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewerVersionIsOfferedAndItsApkDownloadedAndInstalled() throws Exception {
        TextView state = settings.findViewById(R.id.tv_update_ts);
        WaitUi.until(() -> "有新的版本".contentEquals(state.getText()));
        settings.findViewById(R.id.vf_setting_center_version).performClick();
        WaitUi.until(() -> ShadowDialog.getLatestDialog() instanceof UpDataDialog && ShadowDialog.getLatestDialog().isShowing());
        SignIn.tap(ShadowDialog.getLatestDialog().findViewById(R.id.updata_id));
        Intent[] install = new Intent[1];
        WaitUi.until(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            install[0] = i != null && Intent.ACTION_VIEW.equals(i.getAction()) ? i : install[0];
            return install[0] != null;
        });
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("APK 3.5.2.00", new String(Files.readAllBytes(new File(SdUtils.getDownloadPath() + "tailg.apk").toPath()),
                StandardCharsets.UTF_8));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theCurrentVersionIsOnlyToldSo() throws Exception {
        BackendStub.data().list("versions").get(0).getAsJsonObject().addProperty("androidVersion", "3.0.4.92");
        settings.findViewById(R.id.vf_setting_center_version).performClick();
        WaitUi.until(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        Dialog last = ShadowDialog.getLatestDialog();
        assertFalse(last instanceof UpDataDialog && last.isShowing());
        assertFalse(new File(SdUtils.getDownloadPath() + "tailg.apk").exists());
    }

    @Test
    public void clearCacheEmptiesTheWebViewCacheAndShowsTheSize() throws Exception {
        File cached = new File(settings.getCacheDir() + "/WebView", "page.bin");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[2048]);
        SettingCenterActivity again = Robolectric.buildActivity(SettingCenterActivity.class).setup().get();
        TextView size = again.findViewById(R.id.tv_size);
        assertEquals(FileUtils.formatFileLen(2048), size.getText().toString());
        cached.setLastModified(System.currentTimeMillis() - 1000);
        again.findViewById(R.id.clear_cache).performClick();
        WaitUi.until(() -> "清除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cached.exists());
        assertEquals(FileUtils.formatFileLen(0), size.getText().toString());
    }

    @Test
    public void unbindingThisDeviceEndsTheSession() {
        settings.findViewById(R.id.vf_setting_center_un_bind).performClick();
        DeviceUnBindActivity unbind = Open.screen(DeviceUnBindActivity.class, Open.started(DeviceUnBindActivity.class));
        // The network fails: the user is told and the device stays bound.
        TestBackend.unreachable(() -> unbind.findViewById(R.id.tv_device_un_bind_confirm).performClick(),
                () -> unbind.getString(R.string.lianjie_fail_string).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(unbind.isFinishing());
        unbind.findViewById(R.id.tv_device_un_bind_confirm).performClick();
        assertLandedSignedOut();
        assertFalse(BackendStub.data().user(SignIn.MANAGER).get("deviceBound").getAsBoolean());
        assertEquals(unbind.getString(R.string.jeibang_success_string), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void permissionsShowWhatTheSystemGrantsAndARowOpensItsSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        settings.findViewById(R.id.vf_setting_center_permissions).performClick();
        PermissionsManagerActivity permissions = Open.screen(PermissionsManagerActivity.class,
                Open.started(PermissionsManagerActivity.class));
        assertEquals("已授权", text(permissions, R.id.tv_permission_camera));
        assertEquals("未授权", text(permissions, R.id.tv_permission_location));
        assertEquals("未授权", text(permissions, R.id.tv_permission_storage));

        permissions.findViewById(R.id.tv_permission_location).performClick();
        Intent system = shadowOf(permissions).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.getAction());
        assertEquals("package:" + permissions.getPackageName(), system.getData().toString());
    }

    private void assertLandedSignedOut() {
        Intent landing = Open.started(ShipinActivity.class);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, landing.getFlags());
        assertNull("the stand-in ended the session", BackendStub.data().userOfToken(token));
        assertEquals("", Prefs.getToken());
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
