/*
 * Wraps one scanned BLE device together with its latest scan result, advertised name and signal
 * readings, and can be passed between Android components as a Parcelable. update moves the current
 * RSSI into previousRssi, stores the new reading and raises highestRssi when that value is
 * exceeded. The setters change single fields. Equality is by device address.
 */
package com.welrato.market.shoppingguide.ble.scan_data;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

import no.nordicsemi.android.support.v18.scanner.ScanRecord;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

public class TailgDiscoveredBluetoothDevice implements Parcelable {
    private static final String TAG = "TailgDiscoveredBluetoothDevice";

    /**
     * Fixed for the object's life; matches, equals and hashCode all depend on it.
     */
    private final BluetoothDevice device;
    private ScanResult lastScanResult;
    private String name;
    private int rssi;
    private int previousRssi;
    private int highestRssi;


    public TailgDiscoveredBluetoothDevice(final ScanResult result) {
        // Starting at Byte.MIN_VALUE (-128) lets the first real reading win; for example, an RSSI
        // of -70 replaces it.
        highestRssi = Byte.MIN_VALUE;
        device = result.getDevice();
        update(result);
    }

    /**
     * Unlike the first constructor, this one and the next leave name null and all RSSI fields at 0
     * until update or a setter runs.
     */
    public TailgDiscoveredBluetoothDevice(final BluetoothDevice device, ScanResult result) {
        this.device = device;
        this.lastScanResult = result;
    }

    public TailgDiscoveredBluetoothDevice(final BluetoothDevice device) {
        this.device = device;
    }

    public void update(final ScanResult scanResult) {
        final ScanRecord scanRecord = scanResult.getScanRecord();
        lastScanResult = scanResult;
        // The name comes from the advertising record, not from BluetoothDevice, and becomes null
        // when the result has no record.
        this.name = scanRecord != null ? scanRecord.getDeviceName() : null;
        // Example: readings of -60 then -75 leave rssi at -75, previousRssi at -60 and highestRssi
        // at -60.
        this.previousRssi = this.rssi;
        this.rssi = scanResult.getRssi();

        if (highestRssi < rssi) {
            highestRssi = rssi;
        }
    }

    public boolean matches(final ScanResult scanResult) {
        // Same address rule as equals, but applied to a raw ScanResult.
        return device.getAddress().equals(scanResult.getDevice().getAddress());
    }

    @Override
    public int hashCode() {
        return device.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TailgDiscoveredBluetoothDevice) {
            final TailgDiscoveredBluetoothDevice that = (TailgDiscoveredBluetoothDevice) obj;
            return this.device.getAddress().equals(that.device.getAddress());
        }

        // For any other type this falls back to Object identity, which gives false.
        return super.equals(obj);
    }


    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other shifts every later field.
     */
    protected TailgDiscoveredBluetoothDevice(Parcel in) {
        device = in.readParcelable(BluetoothDevice.class.getClassLoader());
        lastScanResult = in.readParcelable(ScanResult.class.getClassLoader());
        name = in.readString();
        rssi = in.readInt();
        previousRssi = in.readInt();
        highestRssi = in.readInt();
    }

    public static final Creator<TailgDiscoveredBluetoothDevice> CREATOR = new Creator<TailgDiscoveredBluetoothDevice>() {
        @Override
        public TailgDiscoveredBluetoothDevice createFromParcel(Parcel in) {
            return new TailgDiscoveredBluetoothDevice(in);
        }

        @Override
        public TailgDiscoveredBluetoothDevice[] newArray(int size) {
            return new TailgDiscoveredBluetoothDevice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(device, flags);
        dest.writeParcelable(lastScanResult, flags);
        dest.writeString(name);
        dest.writeInt(rssi);
        dest.writeInt(previousRssi);
        dest.writeInt(highestRssi);
    }


    public BluetoothDevice getDevice() {
        return device;
    }

    public ScanResult getLastScanResult() {
        return lastScanResult;
    }

    public void setLastScanResult(ScanResult lastScanResult) {
        this.lastScanResult = lastScanResult;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public int getPreviousRssi() {
        return previousRssi;
    }

    public void setPreviousRssi(int previousRssi) {
        this.previousRssi = previousRssi;
    }

    public int getHighestRssi() {
        return highestRssi;
    }

    public void setHighestRssi(int highestRssi) {
        this.highestRssi = highestRssi;
    }
}
