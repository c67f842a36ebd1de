package com.welrato.market.shoppingguide.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

/**
 * File helpers: existence checks, folder sizes, picture paths and saving pictures to the gallery.
 */
public class FileUtils {

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean createOrExistsDir(String path) {
        File dir = path == null ? null : new File(path);
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }

    public static boolean createOrExistsFile(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return file.isFile();
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    /** Total size in bytes of a file, or of every file under a folder. */
    public static long getDirSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getDirSize(child);
            }
        }
        return size;
    }

    /** A byte count as "0B", "1.50KB", "2.00MB" or "1.00GB". */
    public static String formatFileLen(long len) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (len < 1024) {
            return len + "B";
        } else if (len < 1024L * 1024) {
            return df.format(len / 1024.0) + "KB";
        } else if (len < 1024L * 1024 * 1024) {
            return df.format(len / (1024.0 * 1024)) + "MB";
        }
        return df.format(len / (1024.0 * 1024 * 1024)) + "GB";
    }

    /**
     * The file for a picked picture: a plain or file:// path as is, a content:// URI copied into
     * the cache folder.
     */
    public static File getFileFromPath(Context context, String path) {
        if (path == null) {
            return null;
        }
        if (path.startsWith("file://")) {
            return new File(Uri.parse(path).getPath());
        }
        if (!path.startsWith("content://")) {
            return new File(path);
        }
        File out = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(path));
             OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int len;
            while (in != null && (len = in.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out;
    }

    /** Adds the bitmap to the device gallery; true when it was stored. */
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        if (context == null || bmp == null) {
            return false;
        }
        String name = "IMG_" + System.currentTimeMillis();
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, name, null) != null;
    }
}
