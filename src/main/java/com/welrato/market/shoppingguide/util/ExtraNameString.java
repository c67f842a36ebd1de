/*
 * Holds five numbered string keys, each equal to its own constant name.
 */
package com.welrato.market.shoppingguide.util;

public class ExtraNameString {

    public final static String EXTRA_1 = "EXTRA_1";
    public final static String EXTRA_2 = "EXTRA_2";
    public final static String EXTRA_3 = "EXTRA_3";
    public final static String EXTRA_4 = "EXTRA_4";
    public final static String EXTRA_5 = "EXTRA_5";
}
