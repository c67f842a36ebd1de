package com.welrato.market.shoppingguide.module.decode.util;

/**
 * String helpers for the vehicle Bluetooth screens.
 */
public class StringUtils {

    /**
     * A MAC stored without separators (e.g. "A1B2C3D4E5F6") in Bluetooth form "A1:B2:C3:D4:E5:F6";
     * a value that already has separators is only upper-cased.
     */
    public static String getRealMacForMac(String mac) {
        if (mac == null) {
            return null;
        }
        String hex = mac.replace(":", "").replace("-", "").toUpperCase();
        if (hex.length() != 12) {
            return mac.toUpperCase();
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 12; i += 2) {
            if (i > 0) {
                sb.append(':');
            }
            sb.append(hex, i, i + 2);
        }
        return sb.toString();
    }
}
