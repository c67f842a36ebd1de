/*
 * Reads trimmed text from input views and detects whether the system navigation bar takes screen
 * space.
 */
package com.welrato.market.shoppingguide.util;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

public class ViewUtils {


    /**
     * Chosen at compile time for EditText arguments, since EditText is also a TextView; both
     * overloads return the text with surrounding whitespace removed.
     */
    public static String getValue(EditText editText){
        return editText.getText().toString().trim();
    }
    public static String getValue(TextView editText){
        return editText.getText().toString().trim();
    }
    /******
     * 判断是否显示导航虚拟按键
     ********/
    public static boolean isNavigationBarShow(WindowManager m) {
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        d.getRealMetrics(realDisplayMetrics);

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        // Real metrics cover the whole display and getMetrics only the app area, so any shortfall
        // signals a bar, e.g. real height 2400 vs usable 2280 gives 120 > 0 and true; a side bar
        // shows up in the width check.
        return (realHeight - displayHeight) > 0 || (realWidth - displayWidth) > 0;

    }

}
