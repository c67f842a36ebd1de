package com.tailg.unlimitcontrol.ble.scandata;

/** Stand-in for the vehicle SDK's scanned device (library not served): advertised name and address. */
public class TailgDiscoveredBluetoothDevice {
    private final String name;
    private final String address;

    public TailgDiscoveredBluetoothDevice(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
