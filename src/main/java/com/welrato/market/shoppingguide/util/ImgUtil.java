package com.welrato.market.shoppingguide.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks pictures for upload: scales large ones down, then lowers the JPEG quality until the
 * file is at most the given size in KB.
 */
public class ImgUtil {

    /** Longest side, in px, a picture keeps after scaling. */
    private static final int MAX_SIDE = 1920;

    /** Returns outPath, or srcPath when the source cannot be read or the file cannot be written. */
    public static String compressImage(String srcPath, String outPath, int maxKb) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return srcPath;
        }
        String result = compressImage(bitmap, outPath, maxKb);
        bitmap.recycle();
        return result != null ? result : srcPath;
    }

    /** Returns outPath, or null when the file cannot be written. */
    public static String compressImage(Bitmap bitmap, String outPath, int maxKb) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > maxKb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        File file = new File(outPath);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
            return outPath;
        } catch (IOException e) {
            return null;
        }
    }
}
