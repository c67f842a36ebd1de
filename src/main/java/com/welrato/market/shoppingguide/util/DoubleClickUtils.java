/*
 * Reports a click as a repeat when the same id was clicked within a time window; the time and id
 * of the last accepted click are kept in static fields shared by all callers.
 */
package com.welrato.market.shoppingguide.util;

public class DoubleClickUtils {
    private static long lastClickTime;
    private static int lastButtonId = -1;
    /**
     * The default window is 1 second; LDIFF gives the longer 5 second window used by
     * isFastDoubleClickL.
     */
    private static long DIFF = 1000;
    private static long LDIFF = 5000;

    public static boolean isFastDoubleClick() {
        // Every caller without an id shares -1, so their clicks count as the same button.
        return isFastDoubleClick(-1,DIFF);
    }
    public static boolean isFastDoubleClick(int buttonId) {
        return isFastDoubleClick(buttonId,DIFF);
    }
    public static boolean isFastDoubleClickL(int buttonId) {
        return isFastDoubleClick(buttonId,LDIFF);
    }
    /**
     *
     * @param buttonId 判断是不是同一个按钮点击
     * @param diff 设置间隔时间
     */
    public static boolean isFastDoubleClick(int buttonId,long diff) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A repeat does not update the stored time, so the window runs from the last accepted
        // click: a click at 0 is accepted, one at 800 is a repeat, and one at 1200 is accepted
        // again. The first call ever, or a click on a different id, is always accepted.
        if (lastButtonId == buttonId && lastClickTime > 0 && timeD < diff) {
            return true;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }


}
