package com.welrato.market.shoppingguide;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.tailg.unlimitcontrol.ble.TailgBleManager;
import com.welrato.market.shoppingguide.util.AppManager;
import com.welrato.market.shoppingguide.util.MMKVUtli;

/**
 * The application the manifest names, with the app-wide Bluetooth manager. It is the fuller form
 * of the decode module's TailgApplication, which the manifest does not name. onCreate starts no
 * network, push or SDK; the Bluetooth manager is built on first use.
 */
public class App extends MultiDexApplication {
    /** Refresh key of the login, sent back as "refreshkey" by the next login info request. */
    public static String refreshkey = "";

    private static App instance;
    private TailgBleManager tailgBleManager;
    private com.welrato.market.shoppingguide.module.decode.manager.TailgBleManager decodeBleManager;

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /** Set as soon as the context is attached: manifest receivers are made before onCreate runs. */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MMKVUtli.init(this);
        // Tracked from the start, so AppManager.finishActivity also reaches screens opened before its first use.
        registerActivityLifecycleCallbacks(AppManager.getInstance());
    }

    public synchronized TailgBleManager getTailgBleManager() {
        if (tailgBleManager == null) {
            tailgBleManager = new TailgBleManager(this);
        }
        return tailgBleManager;
    }

    /** The manager of the older unlock screens (module.decode SearchActivity, DeviceStateActivity...). */
    public synchronized com.welrato.market.shoppingguide.module.decode.manager.TailgBleManager getDecodeBleManager() {
        if (decodeBleManager == null) {
            decodeBleManager = new com.welrato.market.shoppingguide.module.decode.manager.TailgBleManager(this);
        }
        return decodeBleManager;
    }
}
