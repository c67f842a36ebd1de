package com.welrato.market.shoppingguide.module.util;

/**
 * Helpers for showing personal data on screen.
 */
public class Util {

    /** Masks the middle four digits of an 11-digit phone number: 138****5678. */
    public static String encryptPhoneNumber(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
