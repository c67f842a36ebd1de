/*
 * Keeps every named device seen in scan results, merging repeat results for the same device into
 * one entry, and publishes a filtered subset through LiveData. deviceDiscovered feeds the full
 * list, applyFilter rebuilds and posts the filtered list, and clear empties both and posts null.
 * deviceDiscovered only reports membership in the list built by the latest applyFilter, so a new
 * device counts only after applyFilter runs again.
 */
package com.welrato.market.shoppingguide.module.decode.data;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.welrato.market.shoppingguide.module.decode.adapter.DiscoveredBleDevice;
import com.welrato.market.shoppingguide.module.decode.util.AESUtils;
import com.welrato.market.shoppingguide.module.decode.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

public class DevicesLiveData extends LiveData<List<DiscoveredBleDevice>> {

    /**
     * Unfiltered list of accepted devices in discovery order; indexOf returns positions in this
     * list, which deviceDiscovered passes to devices.get.
     */
    private final List<DiscoveredBleDevice> devices = new ArrayList<>();

    /**
     * Null until applyFilter first runs and again after clear; deviceDiscovered treats null as the
     * device not being in the filtered list.
     */
    private List<DiscoveredBleDevice> filteredDevices = null;



    /**
     * @param result 扫描结果
     * @return 设备已在过滤后的列表中时为 true
     */
    public boolean deviceDiscovered(@NonNull final ScanResult result) {
        final int deviceIndex = indexOf(result);
        final DiscoveredBleDevice device;
        if (deviceIndex == -1) {
            // Results with no scan record or an empty advertised name are dropped and never
            // stored, so applyFilter only sees devices that had a name when first found.
            if (result.getScanRecord() == null || TextUtils.isEmpty(result.getScanRecord().getDeviceName())) {
                return false;
            } else {
                device = new DiscoveredBleDevice(result);
                devices.add(device);
            }
        } else {
            device = devices.get(deviceIndex);
            // The existing entry is updated in place, so the same object that may already be in
            // filteredDevices still matches the contains check below.
            device.update(result);
        }
        return filteredDevices != null && filteredDevices.contains(device);
    }

    /**
     * @return 过滤后的列表不为空时为 true。
     */
    public boolean applyFilter() {
        final List<DiscoveredBleDevice> filteredDevices = new ArrayList<>();
        for (final DiscoveredBleDevice device : devices) {
            LogUtil.i("scan_nordicsemi_ecu", "==========device" + "  name: " + device.getDevice().getName() + "    mac:" + device.getDevice().getAddress().replace(":", "").toUpperCase());
            // A device passes only if its name starts with one of these prefixes; a null name is
            // rejected.
            if (device.getName() != null && (device.getName().startsWith("TAILG_BEUOZB") || device.getName().startsWith("TAILG_ACNOLT")
                    || device.getName().startsWith("Hi-TAILING") || device.getName().startsWith("Q_BASH") || device.getName().startsWith("QBIKE_2002")
                    || device.getName().startsWith("QDemo_2002") || device.getName().startsWith("TL_2002")|| device.getName().startsWith("TAILG_JW")|| device.getName().startsWith("TAILG_JLFBXW")
            || device.getName().startsWith("TAILG_ACNOLT"))) {
                // 多个品牌使用相同的蓝牙广播名 Q_BASH，需根据厂商数据中是否含 A501 进行判别

                if (device.getName().startsWith("Q_BASH")) {

                    SparseArray<byte[]> manufacturerSpecificData = device.getLastScanResult().getScanRecord().getManufacturerSpecificData();

                    if (manufacturerSpecificData != null && manufacturerSpecificData.size() > 0) {
                        // Only the first manufacturer ID in the record is examined, and data under
                        // any other ID is ignored.
                        int manufacturerId = manufacturerSpecificData.keyAt(0);
                        LogUtil.i("ble_binding", "manufacturerId: " + manufacturerId);
                        byte[] msd = device.getLastScanResult().getScanRecord().getManufacturerSpecificData(manufacturerId);
                        LogUtil.i("ble_binding", "msd: " + AESUtils.byteArrayToHexStr(msd));

                        // byteArrayToHexStr gives upper-case text, so the match is on "A501" in
                        // that form; for example bytes 0x12 0xA5 0x01 become "12A501" and the
                        // device is kept.
                        if (AESUtils.byteArrayToHexStr(msd).contains("A501")) {
                            filteredDevices.add(device);
                        }

                    }
                } else {
                    filteredDevices.add(device);
                }

            }

        }
        // A fresh list replaces the old one instead of being changed in place, so a list already
        // posted to observers is not altered by later filter runs.
        this.filteredDevices = filteredDevices;
        // postValue hands the list to the main thread, so this can run from a scan callback
        // thread; several quick calls may reach observers as only the latest value.
        postValue(filteredDevices);
        return !this.filteredDevices.isEmpty();
    }

    /**
     * Linear search using DiscoveredBleDevice.matches; returns -1 when no stored device matches.
     */
    private int indexOf(@NonNull final ScanResult result) {
        int i = 0;
        for (final DiscoveredBleDevice device : devices) {
            if (device.matches(result))
                return i;
            i++;
        }
        return -1;
    }

    public void clear() {
        devices.clear();
        filteredDevices = null;
        // Observers receive null, not an empty list, after a clear and must handle it.
        postValue(null);
    }
}
