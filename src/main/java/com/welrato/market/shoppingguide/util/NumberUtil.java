package com.welrato.market.shoppingguide.util;

/**
 * Lenient number parsing: blank or malformed text gives 0.
 */
public class NumberUtil {

    public static int stoi(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return (int) stod(s);
        }
    }

    public static double stod(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
