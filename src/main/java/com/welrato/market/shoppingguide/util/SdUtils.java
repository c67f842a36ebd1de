package com.welrato.market.shoppingguide.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where downloaded files (app updates) are written.
 */
public class SdUtils {

    /** The app's download folder, ending in "/"; created when missing. */
    public static String getDownloadPath() {
        Context context = AppUtil.getApplicationByReflect();
        File dir = context == null ? null : context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context != null ? new File(context.getFilesDir(), "download")
                    : new File(Environment.getExternalStorageDirectory(), "tl/download");
        }
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }
}
