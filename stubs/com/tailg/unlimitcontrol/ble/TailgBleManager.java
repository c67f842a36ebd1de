package com.tailg.unlimitcontrol.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tailg.unlimitcontrol.ble.scandata.ControlLimitState;
import com.tailg.unlimitcontrol.ble.scandata.HotDataState;
import com.tailg.unlimitcontrol.ble.scandata.LoginConnectionState;
import com.tailg.unlimitcontrol.ble.scandata.TailgDiscoveredBluetoothDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's vehicle BLE manager (a device, library not served). Scanning lists
 * nearby named BLE devices through the platform scanner; the vehicle protocol is not available, so
 * a connected vehicle is simulated in memory: connecting logs in, readHotData reports the power
 * state, start() powers on, and the limit commands set and report the controller mode (a new
 * vehicle starts powered off in FACTORY mode). Commands without a login report STARTFAILED or ERRO.
 * Connecting fails (FAILEDTOCONNECT) when Bluetooth is off.
 */
public class TailgBleManager {
    /** Link state, with the connected/logged-in checks the screens use. */
    public static class ConnectionLiveData extends MutableLiveData<LoginConnectionState> {
        public boolean isConnected() {
            LoginConnectionState value = getValue();
            return value != null && value.getState() == LoginConnectionState.State.CONNECTED;
        }

        public boolean isLogin() {
            LoginConnectionState value = getValue();
            return value != null && value.getState() == LoginConnectionState.State.LOGIN;
        }
    }

    private final Context context;
    private final MutableLiveData<List<TailgDiscoveredBluetoothDevice>> devices = new MutableLiveData<>();
    private final ConnectionLiveData connection = new ConnectionLiveData();
    private final MutableLiveData<HotDataState> acc = new MutableLiveData<>();
    private final MutableLiveData<ControlLimitState> controlLimit = new MutableLiveData<>();
    private final List<TailgDiscoveredBluetoothDevice> found = new ArrayList<>();
    private BluetoothLeScanner scanner;
    private volatile boolean loggedIn;
    private volatile boolean powered;
    private volatile ControlLimitState.State mode = ControlLimitState.State.FACTORY;
    private volatile int testTime;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            String name = result.getScanRecord() != null ? result.getScanRecord().getDeviceName() : null;
            String address = result.getDevice().getAddress();
            if (TextUtils.isEmpty(name)) {
                return;
            }
            synchronized (found) {
                for (TailgDiscoveredBluetoothDevice device : found) {
                    if (device.getAddress().equals(address)) {
                        return;
                    }
                }
                found.add(new TailgDiscoveredBluetoothDevice(name, address));
                devices.postValue(new ArrayList<>(found));
            }
        }
    };

    public TailgBleManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public LiveData<List<TailgDiscoveredBluetoothDevice>> getDevices() {
        return devices;
    }

    public ConnectionLiveData getBleConenctType() {
        return connection;
    }

    public LiveData<HotDataState> getAccType() {
        return acc;
    }

    public LiveData<ControlLimitState> getControlLimitState() {
        return controlLimit;
    }

    public void startScan(Context caller) {
        stopScan();
        synchronized (found) {
            found.clear();
        }
        devices.postValue(null);
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        try {
            if (adapter != null && adapter.isEnabled() && adapter.getBluetoothLeScanner() != null) {
                scanner = adapter.getBluetoothLeScanner();
                scanner.startScan(scanCallback);
            }
        } catch (SecurityException e) {
            scanner = null;
        }
    }

    public void stopScan() {
        if (scanner != null) {
            try {
                scanner.stopScan(scanCallback);
            } catch (SecurityException | IllegalStateException ignored) {
            }
            scanner = null;
        }
    }

    public void connectDevice(TailgDiscoveredBluetoothDevice device) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        if (device == null || adapter == null || !adapter.isEnabled()) {
            connection.postValue(new LoginConnectionState(LoginConnectionState.State.FAILEDTOCONNECT));
            return;
        }
        loggedIn = true;
        connection.postValue(new LoginConnectionState(LoginConnectionState.State.LOGIN));
    }

    public void disconnectDevice() {
        if (loggedIn) {
            loggedIn = false;
            connection.postValue(new LoginConnectionState(LoginConnectionState.State.DISCONNECTED));
        }
    }

    public void readHotData() {
        acc.postValue(new HotDataState(!loggedIn ? HotDataState.State.STARTFAILED
                : powered ? HotDataState.State.START : HotDataState.State.STOP));
    }

    public void start() {
        powered = loggedIn;
        acc.postValue(new HotDataState(loggedIn ? HotDataState.State.START : HotDataState.State.STARTFAILED));
    }

    public void checkLimitModel() {
        reportMode();
    }

    public void setFactoryLimit() {
        setMode(ControlLimitState.State.FACTORY, 0);
    }

    public void setUserUnLimit() {
        setMode(ControlLimitState.State.USER, 0);
    }

    public void setTestLimit(int time) {
        setMode(ControlLimitState.State.TEST, time);
    }

    private void setMode(ControlLimitState.State newMode, int time) {
        if (loggedIn) {
            mode = newMode;
            testTime = time;
        }
        reportMode();
    }

    private void reportMode() {
        controlLimit.postValue(loggedIn ? new ControlLimitState(mode, testTime) : new ControlLimitState(ControlLimitState.State.ERRO, 0));
    }
}
