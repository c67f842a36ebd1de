package com.donkingliang.imageselector.utils;

/** Stand-in for the image selector's string helper (library not served). */
public class StringUtils {
    public static boolean isEmptyString(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmptyString(String str) {
        return !isEmptyString(str);
    }
}
