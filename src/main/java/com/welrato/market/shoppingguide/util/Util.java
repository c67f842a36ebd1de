package com.welrato.market.shoppingguide.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Small app-wide helpers: logging, toasts without a context, opening the browser or the dialer.
 */
public class Util {

    private static final String TAG = "Util";

    public static void showLogError(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void showLogDebug(String msg) {
        if (LogUtil.DEBUG) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    /** dp to whole pixels with the system display density. */
    public static int dp2Px(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Toast on the application context; empty text shows nothing. */
    public static void showToast(String msg) {
        ToastUtil.showToast(AppUtil.getApplicationByReflect(), msg);
    }

    /** Opens the url in the system browser. */
    public static void openLiulanqi(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Opens the dialer with the number filled in. */
    public static void callTel(Context context, String tel) {
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
    }

    /** The first group of regex's first match in text (the whole match if it has no group), or "". */
    public static String getPattern(String text, String regex) {
        if (text == null) {
            return "";
        }
        Matcher m = Pattern.compile(regex).matcher(text);
        if (!m.find()) {
            return "";
        }
        return m.groupCount() > 0 ? m.group(1) : m.group();
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showLogError(e);
        }
    }
}
