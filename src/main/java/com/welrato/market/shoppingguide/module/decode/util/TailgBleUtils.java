/*
 * Holds string constants for a Bluetooth Low Energy protocol and a check that Bluetooth is
 * switched on. The constants are hex message headers for the send and receive sides of start,
 * token, login and password steps, plus bodies for the start and token messages. There are also
 * advertised device names and short QGJ_* codes. The class cannot be instantiated and is used only
 * through its static members.
 */
package com.welrato.market.shoppingguide.module.decode.util;

import android.bluetooth.BluetoothAdapter;

public class TailgBleUtils {

    /**
     * Each send header has a matching receive header for the same step; the token send and receive
     * headers are identical, so the header alone cannot tell the direction of a token message.
     */
    public static final String HEADER_SEND_START = "85034A22";
    public static final String HEADER_SEND_START_BODY = "00123456789ABCDE";
    public static final String HEADER_RECEIVE_START = "8503B522";
    public static final String HEADER_SEND_TOKEN = "85000000";
    public static final String HEADER_SEND_TOKEN_BODY = "2EC97FA3518DBFE04A6F5B12";
    public static final String HEADER_RECEIVE_TOKEN = "85000000";
    public static final String HEADER_SEND_LOGIN = "850A4A11";
    public static final String HEADER_RECEIVE_LOGIN = "8503B511";
    public static final String HEADER_SEND_PAWD = "850A4A10";
    public static final String HEADER_RECEIVE_PAWD = "8503B510";

    /**
     * Device names grouped under the BIND_BLE_NAME prefix; the QGJ_* codes below are four hex
     * characters each, and the three numeric ones differ only in their last digit.
     */
    public static final String BIND_BLE_NAME_QGJ = "Hi-TAILING";
    public static final String BIND_BLE_NAME_ALT = "TAILG_ACNOLT";
    public static final String BIND_BLE_NAME_C39 = "TAILG_JW";
    public static final String BIND_BLE_NAME_BB = "TAILG_BEUOZB";
    public static final String BIND_BLE_NAME_QGJ_HMOS = "Q_BASH";
    public static final String BIND_BLE_NAME_C39_LINE = "TAILG_JLFBXW";
    public static final String QGJ_WRITE_PAWD = "1000";
    public static final String QGJ_START = "1002";
    public static final String QGJ_HEADER = "A700";
    public static final String QGJ_HEADER_LOGIN = "1001";

    public static final String BIND_BLE_NAME_QGJ_SOUND = "QBIKE_2002";
    public static final String BIND_BLE_NAME_QGJ_SOUND_DEMO = "QDemo_2002";
    public static final String BIND_BLE_NAME_QGJ_SOUND_TLG = "TL_2002";


    /**
     * Returns false in two cases: when the device has no Bluetooth adapter, where
     * getDefaultAdapter returns null, and when the adapter exists but is turned off.
     */
    public static boolean isBleEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * The private constructor stops instances being created, since every member is static.
     */
    private TailgBleUtils() {

    }
}
