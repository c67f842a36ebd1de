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
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the maker's vehicle BLE manager (a device, library not served). Scanning lists
 * nearby named BLE devices through the platform scanner; the vehicle protocol is not available, so
 * each vehicle (by address) is simulated in memory: connecting logs in, readHotData reports the
 * connected vehicle's power state, start() powers it on, and the limit commands set and report its
 * controller mode (a vehicle starts powered off in FACTORY mode); each link reports afresh.
 * Commands without a login report STARTFAILED or ERRO.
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
    private volatile MutableLiveData<HotDataState> acc = new MutableLiveData<>();
    private volatile MutableLiveData<ControlLimitState> controlLimit = new MutableLiveData<>();
    private final List<TailgDiscoveredBluetoothDevice> found = new ArrayList<>();
    private BluetoothLeScanner scanner;
    private final Map<String, Vehicle> vehicles = new ConcurrentHashMap<>();
    private volatile boolean loggedIn;
    private volatile Vehicle vehicle = new Vehicle();

    /** A simulated vehicle's state. */
    private static final class Vehicle {
        volatile boolean powered;
        volatile ControlLimitState.State mode = ControlLimitState.State.FACTORY;
        volatile int testTime;
    }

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
        vehicle = vehicles.computeIfAbsent(device.getAddress(), a -> new Vehicle());
        // A new link: the power and mode readings of the last vehicle are not replayed to its observers.
        acc = new MutableLiveData<>();
        controlLimit = new MutableLiveData<>();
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
                : vehicle.powered ? HotDataState.State.START : HotDataState.State.STOP));
    }

    public void start() {
        vehicle.powered = loggedIn;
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
            vehicle.mode = newMode;
            vehicle.testTime = time;
        }
        reportMode();
    }

    private void reportMode() {
        controlLimit.postValue(loggedIn ? new ControlLimitState(vehicle.mode, vehicle.testTime) : new ControlLimitState(ControlLimitState.State.ERRO, 0));
    }
}
