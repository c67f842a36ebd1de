package com.welrato.market.shoppingguide.ble;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;

/** The phone's Bluetooth and location switched on and granted, and a vehicle that advertises its name nearby. */
final class Vehicle {
    private Vehicle() {
    }

    static void phoneReady() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(adapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    static BluetoothAdapter adapter() {
        return ((BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    /** The vehicle's advertisement (its complete local name) reaches every running scan; false when none runs. */
    static boolean advertise(String name, String address) {
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        byte[] record = new byte[n.length + 2];
        record[0] = (byte) (n.length + 1);
        record[1] = 0x09;
        System.arraycopy(n, 0, record, 2, n.length);
        ScanRecord scanRecord = ReflectionHelpers.callStaticMethod(ScanRecord.class, "parseFromBytes",
                ReflectionHelpers.ClassParameter.from(byte[].class, record));
        BluetoothDevice device = adapter().getRemoteDevice(address);
        ScanResult result = new ScanResult(device, scanRecord, -50, System.nanoTime());
        boolean any = false;
        for (ScanCallback cb : shadowOf(adapter().getBluetoothLeScanner()).getScanCallbacks()) {
            cb.onScanResult(ScanSettingsCallback.ALL_MATCHES, result);
            any = true;
        }
        return any;
    }

    /**
     * Taps until the tap is taken: the screens' double-tap guard (DoubleClickUtils) is static and
     * keeps the time of the last tap, also one from an earlier test, so a first tap may be dropped.
     */
    static void tap(View view, java.util.function.BooleanSupplier taken) {
        com.welrato.market.shoppingguide.login.WaitUi.until(() -> {
            if (!taken.getAsBoolean()) {
                view.performClick();
            }
            return taken.getAsBoolean();
        });
    }

    /** The message of the app's own toast view showing last, or "". */
    static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return "";
        }
        if (t.getView() == null) {
            return String.valueOf(ShadowToast.getTextOfLatestToast());
        }
        StringBuilder sb = new StringBuilder();
        texts(t.getView(), sb);
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    private static final class ScanSettingsCallback {
        static final int ALL_MATCHES = android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES;
    }
}
