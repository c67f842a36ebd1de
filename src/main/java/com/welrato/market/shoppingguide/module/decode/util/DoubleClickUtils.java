package com.welrato.market.shoppingguide.module.decode.util;

/**
 * Process-wide click debounce that remembers the id and time of the last accepted click in static
 * fields.
 */
public class DoubleClickUtils {
    private static long DIFF = 1000;
    private static long lastClickTime;
    private static int lastButtonId = -1;

    public DoubleClickUtils() {
    }

    public static boolean isFastDoubleClick(int buttonId) {
        return isFastDoubleClick(buttonId, DIFF);
    }

    public static boolean isFastDoubleClick(int buttonId, long diff) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Only repeat clicks on the same id within diff ms are rejected, and a rejected click does
        // not move the stored time; with diff 1000, clicks at 0, 600 and 1100 ms return false,
        // true, false.
        if (lastButtonId == buttonId && lastClickTime > 0L && timeD < diff) {
            return true;
        } else {
            lastClickTime = time;
            lastButtonId = buttonId;
            return false;
        }
    }
}
