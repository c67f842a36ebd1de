package com.welrato.market.shoppingguide.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.huawei.hms.hmsscankit.RemoteView;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.SignIn;
import com.welrato.market.shoppingguide.activity.BaseScanQrActivity;
import com.welrato.market.shoppingguide.activity.ScanDemoActivity;
import com.welrato.market.shoppingguide.activity.ScanQrActivity;
import com.welrato.market.shoppingguide.login.WaitUi;
import com.welrato.market.shoppingguide.util.MMKVUtli;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The device scan demo (My tab, 设备扫码): single scan back into qrCodeText, continuous scan with its interval. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScanDemoActivityTest {
    private ScanDemoActivity demo;

    @Before
    public void openFromTheMyTab() {
        SignIn.asNew(SignIn.MANAGER, "Guide@123");
        // as MyFragment's 设备扫码 row starts it
        demo = Robolectric.buildActivity(ScanDemoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanDemoActivity.class)).setup().get();
    }

    @Test
    public void aSingleScanShowsTheCodeInTheDemo() {
        demo.findViewById(R.id.btn_scan).performClick();
        String[] asked = shadowOf(demo).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);
        demo.onRequestPermissionsResult(98, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent scanIntent = shadowOf(demo).getNextStartedActivity();
        assertEquals(ScanQrActivity.class.getName(), scanIntent.getComponent().getClassName());

        ScanQrActivity scan = Robolectric.buildActivity(ScanQrActivity.class, scanIntent).setup().get();
        Codes.find(scan.getWindow().getDecorView(), RemoteView.class).onPreviewFrame(Codes.qr("DEV-2026-0001"));
        assertTrue(scan.isFinishing());
        shadowOf(demo).receiveResult(scanIntent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("DEV-2026-0001", ((TextView) demo.findViewById(R.id.tv_qrCodeText)).getText().toString());
    }

    @Test
    public void aRefusedPermissionOpensNoScanner() {
        demo.findViewById(R.id.btn_scan).performClick();
        String[] asked = shadowOf(demo).getLastRequestedPermission().requestedPermissions;
        demo.onRequestPermissionsResult(98, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        for (Intent next; (next = shadowOf(demo).getNextStartedActivity()) != null; ) {
            assertFalse(ScanQrActivity.class.getName().equals(String.valueOf(next.getComponent() == null ? null : next.getComponent().getClassName())));
        }
        assertEquals("需要开启该相机和存储权限才能正常使用扫码功能！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void continuousScanWaitsTheChosenIntervalBetweenCodes() {
        demo.findViewById(R.id.btn_continuous_scan).performClick();
        Intent intent = shadowOf(demo).getNextStartedActivity();
        assertEquals(BaseScanQrActivity.class.getName(), intent.getComponent().getClassName());
        BaseScanQrActivity scan = Robolectric.buildActivity(BaseScanQrActivity.class, intent).setup().get();
        RemoteView camera = Codes.find(scan.getWindow().getDecorView(), RemoteView.class);

        ((SeekBar) scan.findViewById(R.id.scan_interval_seekbar)).setProgress(1500);
        assertEquals("扫描间隔: 2000ms", ((TextView) scan.findViewById(R.id.scan_interval_text)).getText().toString());
        camera.onPreviewFrame(Codes.qr("DEV-2026-0002"));
        assertEquals("扫描结果: DEV-2026-0002", ShadowToast.getTextOfLatestToast());
        assertEquals("DEV-2026-0002", MMKVUtli.getString("13", ""));
        idle(1900);
        camera.onPreviewFrame(Codes.qr("DEV-2026-0003"));
        assertEquals("paused for the interval", "DEV-2026-0002", MMKVUtli.getString("13", ""));
        idle(200);
        camera.onPreviewFrame(Codes.qr("DEV-2026-0003"));
        assertEquals("DEV-2026-0003", MMKVUtli.getString("13", ""));
        assertFalse(scan.isFinishing());

        idle(2100);
        ((Switch) scan.findViewById(R.id.continuous_scan_switch)).setChecked(false);
        assertFalse(scan.findViewById(R.id.scan_interval_seekbar).isShown());
        camera.onPreviewFrame(Codes.qr("DEV-2026-0004"));
        assertTrue("single mode returns the code", scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals("DEV-2026-0004", shadowOf(scan).getResultIntent().getStringExtra(BaseScanQrActivity.SCAN_RESULT));
    }

    private static void idle(long ms) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
