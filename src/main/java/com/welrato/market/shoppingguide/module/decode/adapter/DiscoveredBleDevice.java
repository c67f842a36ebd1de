/*
 * Wraps one scanned Bluetooth LE device together with its latest scan result, advertised name and
 * signal readings. This lets a scan list refresh an entry in place through update instead of
 * replacing it. Identity is the device's hardware address: matches and equals compare addresses,
 * so a new result for the same address maps to the same entry. The class is Parcelable so it can
 * travel in a Bundle or Intent, and the parcel constructor must read fields in the order
 * writeToParcel writes them.
 */
package com.welrato.market.shoppingguide.module.decode.adapter;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

import no.nordicsemi.android.support.v18.scanner.ScanRecord;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

/**
 * A Bluetooth LE device that has been discovered.
 */
public class DiscoveredBleDevice implements Parcelable {

    private static final String TAG = "DiscoveredBleDevice";
    /**
     * Final: this is the entry's identity and never changes, while the scan fields around it do.
     */
    private final BluetoothDevice device;

    private ScanResult lastScanResult;
    private String name;
    private int rssi;
    private int previousRssi;
    private int highestRssi;

    /**
     * The name is always overwritten, so a result with no scan record sets it to null even if a
     * name was known before. previousRssi takes the old reading before rssi is replaced. For
     * example, with rssi -70 and a new result of -60, previousRssi becomes -70, rssi becomes -60,
     * and highestRssi rises to -60 if it was lower.
     */
    public void update(final ScanResult scanResult) {
        final ScanRecord record = scanResult.getScanRecord();
        this.lastScanResult = scanResult;
        this.name = record != null ? record.getDeviceName() : null;
        this.previousRssi = rssi;
        this.rssi = scanResult.getRssi();
        if (highestRssi < rssi) {
            highestRssi = rssi;
        }

    }

    public ScanResult getLastScanResult() {
        return lastScanResult;
    }

    /**
     * A convenience constructor for when you've been handed a new BleDevice and need a DiscoveredBleDevice object.
     *
     * @param result The discovery result.
     */
    public  DiscoveredBleDevice(final ScanResult result) {
        // Starting at -128 dBm puts highestRssi below real readings, so the first update replaces
        // it; a first reading of -80 makes it -80. On that same first update previousRssi becomes
        // 0, because rssi has not been set yet.
        highestRssi = -128; // dbm
        device = result.getDevice();
        update(result);
    }

    /**
     * Unlike the scan-result constructor, this one and the next leave name null and every RSSI
     * field at 0, including highestRssi.
     */
    public DiscoveredBleDevice(BluetoothDevice bluetoothDevice, ScanResult lastScanResult) {
        device = bluetoothDevice;
        this.lastScanResult = lastScanResult;
    }

    public DiscoveredBleDevice(BluetoothDevice bluetoothDevice) {
        device = bluetoothDevice;
    }


    /**
     * Checks to see if the supplied discovery result's MAC address matches this device.
     *
     * @param scanResult The discovery result to check.
     * @return \c true if it matches, \c false otherwise.
     */
    public boolean matches(final ScanResult scanResult) {
        // Compares addresses only, so it matches even when the stored scan result is older or
        // absent.
        return device.getAddress().equals(scanResult.getDevice().getAddress());
    }

    /**
     * Hash code for a discovery result.
     *
     * @return The hashcode.
     */
    @Override
    public int hashCode() {
        return device.hashCode();
    }

    /**
     * Equivalence operator
     *
     * @param o The object to check for equivalence.
     */
    @Override
    public boolean equals(final Object o) {
        // Two entries are equal when their addresses match, whatever their scan data; any other
        // object falls back to identity comparison.
        if (o instanceof DiscoveredBleDevice) {
            DiscoveredBleDevice device1 = (DiscoveredBleDevice) o;
            return device.getAddress().equals(device1.device.getAddress());
        }
        return super.equals(o);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other misaligns every field that follows.
     */
    protected DiscoveredBleDevice(Parcel in) {
        device = in.readParcelable(BluetoothDevice.class.getClassLoader());
        lastScanResult = in.readParcelable(ScanResult.class.getClassLoader());
        name = in.readString();
        rssi = in.readInt();
        previousRssi = in.readInt();
        highestRssi = in.readInt();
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

    /**
     * Android looks up this static field by name to rebuild instances from a parcel.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<DiscoveredBleDevice> CREATOR = new Parcelable.Creator<DiscoveredBleDevice>() {
        @Override
        public DiscoveredBleDevice createFromParcel(Parcel in) {
            return new DiscoveredBleDevice(in);
        }

        @Override
        public DiscoveredBleDevice[] newArray(int size) {
            return new DiscoveredBleDevice[size];
        }
    };

    public BluetoothDevice getDevice() {
        return device;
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
