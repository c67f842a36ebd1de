/*
 * Collects BLE scan results into one entry per device address and publishes a name-filtered subset
 * to LiveData observers. deviceDiscovered adds or refreshes entries, applyFilter rebuilds the
 * published subset from every stored entry, and clear empties both lists and posts null.
 */
package com.welrato.market.shoppingguide.ble.scan_data;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.lifecycle.LiveData;

import com.welrato.market.shoppingguide.module.decode.util.AESUtils;
import com.welrato.market.shoppingguide.module.decode.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

public class TailgDevicesLiveData extends LiveData<List<TailgDiscoveredBluetoothDevice>> {
    /**
     * Every entry stored so far, in discovery order; indexOf returns positions in this list.
     */
    private final List<TailgDiscoveredBluetoothDevice> devices = new ArrayList<>();
    /**
     * Result of the last applyFilter; null until it first runs and again after clear.
     */
    private List<TailgDiscoveredBluetoothDevice> filteredDevices = null;

    /**
     * Returns true only when the updated device is in the last filtered list. Results with no scan
     * record, or with an empty advertised name, are dropped and give false.
     */
    public boolean deviceDiscovered(final ScanResult result) {
        int index = indexOf(result);
        if (index == -1) {
            if (result.getScanRecord() != null &&
                    !TextUtils.isEmpty(result.getScanRecord().getDeviceName())) {
                devices.add(new TailgDiscoveredBluetoothDevice(result));
                index = devices.size() - 1;
            } else {
                return false;
            }
        }

        // Update RSSI and name
        final TailgDiscoveredBluetoothDevice device = devices.get(index);
        // The entry's name and RSSI now reflect this result, and the next applyFilter reads them.
        device.update(result);

        // Membership uses equals, which compares addresses, so a device added just now is not in a
        // list built before it arrived.
        return filteredDevices != null && filteredDevices.contains(device);
    }

    public boolean applyFilter() {
        final List<TailgDiscoveredBluetoothDevice> filteredDevices = new ArrayList<>();
        // Filter devices
        for (final TailgDiscoveredBluetoothDevice device : devices) {
            LogUtil.i("zxu_nordicsemi_ecu", "==========device  name: " + device.getDevice().getName() + "    mac:" + device.getDevice().getAddress().replace(":", "").toUpperCase());

            // An entry passes only if its advertised name starts with one of these prefixes; an
            // entry with a null name is skipped.
            if ((device.getName() == null) || (!device.getName().startsWith("TAILG_BEUOZB") && !device.getName().startsWith("TAILG_ACNOLT") && !device.getName().startsWith("Hi-TAILING")
                    && !device.getName().startsWith("Q_BASH")
                    && !device.getName().startsWith("QBIKE_2002")
                    && !device.getName().startsWith("QDemo_2002")
                    && !device.getName().startsWith("TL_2002")
                    && !device.getName().startsWith("TAILG_JW")
                    && !device.getName().startsWith("TAILG_JLFBXW")
                    && !device.getName().startsWith("TAILG_ACNOLT"))) {
                continue;
            }

            if (device.getName().startsWith("Q_BASH")) {
                // Q_BASH entries also need manufacturer data. Only the first manufacturer id in
                // the record is checked, and the entry is kept when that data's hex string holds
                // A501 anywhere.
                SparseArray<byte[]> manufacturerData = device.getLastScanResult().getScanRecord().getManufacturerSpecificData();
                if (manufacturerData != null && manufacturerData.size() > 0) {
                    int manufacturerId = manufacturerData.keyAt(0); // 用于数据过滤
                    LogUtil.i("ble_binding", "manufacturerId: " + manufacturerId);

                    byte[] msd = device.getLastScanResult().getScanRecord().getManufacturerSpecificData(manufacturerId);
                    LogUtil.i("ble_binding", "msd: " + AESUtils.byteArrayToHexStr(msd));
                    if (AESUtils.byteArrayToHexStr(msd).contains("A501")) { //包含设备标志则加入列表
                        filteredDevices.add(device);
                    }
                }
            } else {
                filteredDevices.add(device);
            }


        }

        this.filteredDevices = filteredDevices;
        // postValue hands the list to the main thread later, so observers may see it after this
        // method returns.
        postValue(filteredDevices);
        return !this.filteredDevices.isEmpty();
    }

    private int indexOf(final ScanResult result) {
        // Linear scan by address through matches; returns -1 when no entry matches.
        int i = 0;
        for (final TailgDiscoveredBluetoothDevice device : devices) {
            if (device.matches(result))
                return i;
            i++;
        }
        return -1;
    }

    public void clear() {
        devices.clear();
        filteredDevices = null;
        // After a clear, observers receive null rather than an empty list.
        postValue(null);
    }
}
