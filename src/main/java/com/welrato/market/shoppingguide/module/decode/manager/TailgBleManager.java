package com.welrato.market.shoppingguide.module.decode.manager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.welrato.market.shoppingguide.ble.scan_data.TailgDiscoveredBluetoothDevice;
import com.welrato.market.shoppingguide.module.decode.adapter.DiscoveredBleDevice;
import com.welrato.market.shoppingguide.module.decode.data.DevicesLiveData;
import com.welrato.market.shoppingguide.module.decode.util.BaseEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

/**
 * Bluetooth manager of the older unlock screens. Scanning is real (nearby vehicles go into
 * DevicesLiveData, which keeps the known name prefixes). The vehicle's GATT profile is not part of
 * the app, so the link is simulated in memory and answers the frames the screens send with the
 * replies they parse, as BaseEvents on the EventBus: connect gives 6, 7, 9 (8 without a device),
 * readSystemId 19 (MAC), readHotData 18 (bit 0x02 = powered), writeData the protocol reply (1 for
 * modelType 8, 2/3/4/5 for 3/7/10/14), writeDataFcc1OrFbb1 the limit mode (20). Each vehicle (by
 * MAC) keeps its own state across links. A new vehicle has no password, is powered off and in
 * factory mode; setting a mode or powering on needs a login. A
 * password, once set, is kept: setting another one is refused, and so is a login with another one.
 */
public class TailgBleManager {
    private static final int MODE_FACTORY = 1;
    private static final int MODE_TEST = 3;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final DevicesLiveData devices = new DevicesLiveData();
    private final Random random = new Random();
    private final Map<String, Object[]> vehicles = new HashMap<>();
    private boolean scanning;
    private boolean connected;
    private boolean loggedIn;
    private int connectType;
    private String address;
    private String password;
    private boolean powered;
    private int mode = MODE_FACTORY;
    private int testMinutes;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            devices.deviceDiscovered(result);
            devices.applyFilter();
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
                devices.deviceDiscovered(result);
            }
            devices.applyFilter();
        }
    };

    public TailgBleManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public LiveData<List<DiscoveredBleDevice>> getNewdevicesLiveDataDevices() {
        return devices;
    }

    public synchronized void startScan() {
        stopScan();
        devices.clear();
        try {
            BluetoothLeScannerCompat.getScanner().startScan(scanCallback);
            scanning = true;
        } catch (SecurityException | IllegalStateException e) {
            scanning = false;
        }
    }

    public synchronized void stopScan() {
        if (scanning) {
            scanning = false;
            try {
                BluetoothLeScannerCompat.getScanner().stopScan(scanCallback);
            } catch (SecurityException | IllegalStateException ignored) {
            }
        }
    }

    /** The device with this MAC ("A1:B2:C3:D4:E5:F6"), or null without an adapter or a valid MAC. */
    public BluetoothDevice getBluetoothDeviceByMac(String mac) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        if (adapter == null || mac == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            return null;
        }
        return adapter.getRemoteDevice(mac);
    }

    public void NewconnectDevice(DiscoveredBleDevice device) {
        connect(device != null ? device.getDevice() : null);
    }

    public void connectDevice(TailgDiscoveredBluetoothDevice device) {
        connect(device != null ? device.getDevice() : null);
    }

    private synchronized void connect(BluetoothDevice device) {
        post(BaseEvent.TAILG_BLE_ON_DEVICE_CONNECTING, null);
        if (device == null) {
            post(BaseEvent.TAILG_BLE_ON_DEVICE_FAILEDTOCONNECT, null);
            return;
        }
        String mac = device.getAddress().toUpperCase(Locale.ROOT);
        if (!mac.equals(address)) {
            if (address != null) {
                vehicles.put(address, new Object[]{password, powered, mode, testMinutes});
            }
            Object[] vehicle = vehicles.getOrDefault(mac, new Object[]{null, false, MODE_FACTORY, 0});
            address = mac;
            password = (String) vehicle[0];
            powered = (Boolean) vehicle[1];
            mode = (Integer) vehicle[2];
            testMinutes = (Integer) vehicle[3];
        }
        connected = true;
        loggedIn = false;
        connectType = 0;
        post(BaseEvent.TAILG_BLE_ON_DEVICE_CONNECTED, null);
        post(BaseEvent.TAILG_BLE_ON_DEVICE_READY, null);
    }

    public synchronized void disconnectDevice() {
        if (connected) {
            post(BaseEvent.TAILG_BLE_ON_DEVICE_DISCONNECTING, null);
            connected = false;
            loggedIn = false;
            connectType = 0;
            post(BaseEvent.TAILG_BLE_ON_DEVICE_DISCONNECTED, null);
        }
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    /** 3 once the screens have authenticated the link, 0 otherwise. */
    public synchronized int getBleConenctType() {
        return connectType;
    }

    public synchronized void setBleConenctType(int type) {
        connectType = type;
    }

    /** The simulated link has no packet size limit, so there is nothing to negotiate. */
    public void setMtu() {
    }

    public synchronized void readSystemId() {
        if (connected) {
            post(BaseEvent.TAILG_BLE_MSG_SYSTEM_ID, address.replace(":", ""));
        }
    }

    public synchronized void readHotData(int modelType) {
        if (connected) {
            post(BaseEvent.TAILG_BLE_MSG_DEVICE_TO_APP_HOT, powered ? "02" : "00");
        }
    }

    /**
     * Protocol frames: "85..." (token 85000000, password 850A4A10, login 850A4A11, power-on
     * 85034A22) or "A70000" + length + command (1000 password, 1001 login, 1002 power-on).
     */
    public synchronized void writeData(String hex, int modelType) {
        if (!connected || hex == null || hex.length() < 8) {
            return;
        }
        boolean qgj = hex.startsWith("A7");
        String cmd = qgj ? hex.substring(8, Math.min(12, hex.length())) : hex.substring(0, 8);
        int at = qgj ? 12 : 8;
        String pwd = hex.length() >= at + 8 ? hex.substring(at, at + 8) : "";
        boolean ok;
        if (cmd.equals("85000000")) {
            post(replyTag(modelType), String.format("85000000%08X", random.nextInt()));
            return;
        } else if (cmd.equals("850A4A10") || cmd.equals("1000")) {
            ok = password == null || password.equals(pwd);
            password = ok ? pwd : password;
        } else if (cmd.equals("850A4A11") || cmd.equals("1001")) {
            loggedIn = password == null || password.equals(pwd);
            ok = loggedIn;
        } else if (cmd.equals("85034A22") || cmd.equals("1002")) {
            powered = powered || loggedIn;
            ok = loggedIn;
        } else {
            return;
        }
        post(replyTag(modelType), qgj ? "A7000003" + cmd + (ok ? "00" : "01")
                : "8503B5" + cmd.substring(6) + (ok ? "01" : "02"));
    }

    /**
     * Limit mode frames: "...8D00..." queries, "...8D02" + mode (0 user, 1 factory, 3 test) +
     * minutes sets. The reply repeats the frame up to "8D" with "02", the mode byte (high bit:
     * switching supported) and the test minutes.
     */
    public synchronized void writeDataFcc1OrFbb1(String hex, int modelType) {
        int k = hex != null ? hex.indexOf("8D") : -1;
        if (!connected || k < 0) {
            return;
        }
        if (hex.startsWith("02", k + 2) && hex.length() >= k + 6 && loggedIn) {
            mode = Integer.parseInt(hex.substring(k + 4, k + 6), 16);
            testMinutes = mode == MODE_TEST && hex.length() >= k + 8 ? Integer.parseInt(hex.substring(k + 6, k + 8), 16) : 0;
        }
        post(BaseEvent.TAILG_BLE_MSG_DEVICE_TO_APP_CAPACITY_FCC1_OR_FBB1,
                hex.substring(0, k + 2) + String.format("02%02X%02X", 0x80 | mode, testMinutes));
    }

    private static int replyTag(int modelType) {
        switch (modelType) {
            case 8:
                return BaseEvent.TAILG_BLE_MSG_DEVICE_TO_QGJ;
            case 7:
                return BaseEvent.TAILG_BLE_MSG_DEVICE_TO_ALT;
            case 10:
                return BaseEvent.TAILG_BLE_MSG_DEVICE_TO_C39;
            case 14:
                return BaseEvent.TAILG_BLE_MSG_DEVICE_TO_C39U;
            default:
                return BaseEvent.TAILG_BLE_MSG_DEVICE_TO_BB;
        }
    }

    /** Delivers like a notification from the vehicle: later, not inside the caller's own call. */
    private void post(int tag, Object object) {
        final BaseEvent event = new BaseEvent(tag, object);
        handler.post(() -> EventBus.getDefault().post(event));
    }
}
