package com.welrato.market.shoppingguide.util;

import android.content.Context;
import android.text.format.Formatter;

/**
 * Human-readable sizes, e.g. a download speed in bytes.
 */
public class FormatUtils {

    public static String formatSize(Context context, long bytes) {
        return Formatter.formatFileSize(context, bytes);
    }
}
