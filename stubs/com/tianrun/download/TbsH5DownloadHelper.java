package com.tianrun.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the in-house web download helper (library not served): files the page asks to
 * download are fetched into the app's Download folder, with a progress dialog and a toast naming
 * the saved file (or the failure).
 */
public class TbsH5DownloadHelper {

    public static void setupWebViewDownload(WebView webView, Activity activity) {
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) ->
                download(activity, url, userAgent, URLUtil.guessFileName(url, contentDisposition, mimeType)));
    }

    private static void download(Activity activity, String url, String userAgent, String fileName) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File target = new File(dir != null ? dir : activity.getFilesDir(), fileName);
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMessage(fileName);
        dialog.setMax(100);
        dialog.setCancelable(false);
        dialog.show();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String message;
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                if (userAgent != null) {
                    connection.setRequestProperty("User-Agent", userAgent);
                }
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(30000);
                if (connection.getResponseCode() / 100 != 2) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                long total = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            int percent = (int) (done * 100 / total);
                            main.post(() -> dialog.setProgress(percent));
                        }
                    }
                }
                message = target.getAbsolutePath();
            } catch (Exception e) {
                target.delete();
                message = "download failed: " + e.getMessage();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            String text = message;
            main.post(() -> {
                if (!activity.isFinishing()) {
                    dialog.dismiss();
                }
                Toast.makeText(activity.getApplicationContext(), text, Toast.LENGTH_LONG).show();
            });
        }, "web-download").start();
    }
}
