package com.welrato.market.shoppingguide.util;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The device's Wi-Fi MAC address, sent as "macCode" with logins and verification codes.
 */
public class MacCodeUtils {

    /** The placeholder Android reports when the real address is hidden. */
    public static final String DEFAULT_MAC = "02:00:00:00:00:00";

    public static String getMac(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] bytes = nif.getHardwareAddress();
                if (bytes == null || bytes.length == 0) {
                    break;
                }
                StringBuilder mac = new StringBuilder();
                for (byte b : bytes) {
                    mac.append(String.format("%02X:", b));
                }
                return mac.substring(0, mac.length() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return DEFAULT_MAC;
    }
}
