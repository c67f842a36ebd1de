/*
 * Reports whether the device has a Bluetooth adapter that is currently switched on.
 */
package com.welrato.market.shoppingguide.module.decode.util;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

public class BleUtil {

    /**
     * @param context 检查蓝牙是否开启
     * @return
     */
    public static boolean checkBluetoothAndIsOpen(Activity context) {
        boolean bluetoothOpen = false;
        final BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        final BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        // A null adapter means no Bluetooth hardware and is treated the same as switched off, so
        // false covers both cases.
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            bluetoothOpen = true;
        }
        return bluetoothOpen;
    }

}
