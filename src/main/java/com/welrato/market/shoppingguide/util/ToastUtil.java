/*
 * Shows long, centered toasts and writes error codes to the log inside an 80-column frame of '='
 * and '|' characters. The showToast overloads post to a Handler created at class load, so they run
 * on the Looper of the thread that first loaded this class; the show overloads display on the
 * caller's thread.
 */
package com.welrato.market.shoppingguide.util;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    static final int LENGTH = 80;
    static final String BOARD_CHAR = "|";
    static final String LINE_CHAR = "=";
    protected static Toast toast;
    static String LINE;
    public static final String TAG = "AMAP_ERROR";
    /**
     * The no-argument Handler binds to the current thread's Looper, so class loading must happen
     * on a thread that has one, normally the main thread.
     */
    private static Handler handler = new Handler();


    static {
        StringBuilder boarder = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            boarder.append(LINE_CHAR);
        }
        LINE = boarder.toString();
    }

    /**
     * toast消息
     *
     * @param context
     * @param msg
     */
    public static void showToast(final Context context, final String msg) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                // A null context or a null or empty message shows nothing.
                if (context != null && !TextUtils.isEmpty(msg)) {
                    Toast toast = Toast.makeText(context,
                            msg, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });
    }

    public static void showToast(final Context context, final String msg, final String code) {

        handler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public static void showToast(Context context, int resourId) {
        // The string is resolved on the caller's thread before posting, so a null context throws
        // here instead of being skipped by the posted check.
        showToast(context, context.getString(resourId));
    }

    public static void show(Context context, String msg) {
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG);

        //使toast显示于正中央
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

    }

    public static void show(Context context, int resourId) {
        Toast toast = Toast.makeText(context.getApplicationContext(), resourId, Toast.LENGTH_LONG);

        //使toast显示于正中央
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /** Logs an AMap error code in a framed block and toasts it. */
    public static void showerror(Context context, int rCode) {
        // Logs a framed block (rule, padded code line, rule) and then toasts the same text through
        // the posted handler.
        print(LINE);
        printLog("errorCode: " + rCode);
        print(LINE);
        showToast(context, "errorCode: " + rCode);
    }

    private static void printLog(String info) {
        // Lines shorter than 78 chars are padded to 80, e.g. "errorCode: 5" (12 chars) gets 66
        // spaces between the bars; longer text prints its first 78 chars framed and recurses on
        // the rest, so exactly 78 chars also yields a trailing blank framed line.
        if (info.length() < LENGTH - 2) {
            StringBuilder sb = new StringBuilder();
            sb.append(BOARD_CHAR).append(info);
            for (int i = 0; i < LENGTH - info.length() - 2; i++) {
                sb.append(" ");
            }
            sb.append(BOARD_CHAR);
            print(sb.toString());
        } else {
            print(BOARD_CHAR + info.substring(0, LENGTH - 2) + BOARD_CHAR);
            printLog(info.substring(LENGTH - 2));
        }
    }

    private static void print(String info) {
        Log.i(TAG, info);
    }
}
