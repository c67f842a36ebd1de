/*
 * Starts a download through the system DownloadManager into the public Downloads directory, and
 * when the matching completion broadcast arrives, opens the file with an activity that handles its
 * MIME type. The activity is held only weakly: if it is gone before the request is enqueued
 * nothing is downloaded, and if it is gone when the broadcast arrives the receiver returns without
 * opening anything.
 */
package com.welrato.market.shoppingguide.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import java.lang.ref.WeakReference;

/**
 * Android自带的DownloadManager进行文件下载
 *
 */
public class DownloadUtil {
    private WeakReference<Activity> activityWeakReference;
    private String url;//下载路径
    private String contentDisposition;//文件名
    private String mimetype;//文件类型 eg:mp4,mp3
    /**
     * contentDisposition and mimetype are used only to guess the file name.
     */
    public DownloadUtil(Activity context, String url, String contentDisposition, String mimetype) {
        this.activityWeakReference = new WeakReference<Activity>(context);
        this.url = url;
        this.contentDisposition = contentDisposition;
        this.mimetype = mimetype;
    }

    /**
     * 创建下载DownloadManager
     */

    public void downloadFile() {
        //通过url创建Request
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();//设置可被扫描
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);//表示下载进行中和下载完成的通知栏是否显示。
        request.setAllowedOverMetered(false);//是否计费网络可下载
        request.setVisibleInDownloadsUi(true);//是否在下载UI中可见
        request.setAllowedOverRoaming(true);//是否漫游网络可下载(默认true)
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);//设置可用的网络类型
        //获取文件名
        String fileName = URLUtil.guessFileName(url,contentDisposition,mimetype);
        //设置存储路径
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,fileName);//设置下载文件放在公共下载目录里
        // The request is built first, but nothing is enqueued if the activity has already been
        // collected.
        Activity activity = activityWeakReference.get();
        if (activity == null) {
            return;
        }
        DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadManager != null) {
            // This id is what the receiver compares against the broadcast's id.
            long downloadId = downloadManager.enqueue(request);//下载的ID
            Log.d("downloadId", String.valueOf(downloadId));
            DownloadCompleteReceiver receiver = new DownloadCompleteReceiver(activity, downloadId);
            //监听系统下载广播
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            // Each download registers its own receiver on the activity.
            activity.registerReceiver(receiver,intentFilter);
        }
    }
    //下载完成广播接收者
    private class DownloadCompleteReceiver extends BroadcastReceiver {
        private long downloadId;
        public DownloadCompleteReceiver(Activity activity, long downloadId) {
            activityWeakReference = new WeakReference<Activity>(activity);
            this.downloadId = downloadId;
        }
        @Override
        public void onReceive(Context context, Intent intent) {
            Activity activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            if (intent != null && DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                // 下载完成，根据下载得到的文件download_id打开它
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID,-1);
                Log.d("downloadId", String.valueOf(id));
                // Broadcasts for other downloads are ignored, and the receiver stays registered
                // for its own.
                if(downloadId != id){
                    return;
                }
                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                if (downloadManager == null) {
                    return;
                }
                String mimeType = downloadManager.getMimeTypeForDownloadedFile(id);
                if (TextUtils.isEmpty(mimeType)) {
                    // Falls back to a wildcard type so a viewer can still be chosen.
                    mimeType = "*/*";
                }
                Uri uri = downloadManager.getUriForDownloadedFile(id);
                if (uri != null) {
                    Intent handlerIntent = new Intent(Intent.ACTION_VIEW);
                    //Android 7.0及以上授予读取Uri的权限
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Lets the chosen activity read the content Uri returned by
                        // DownloadManager.
                        handlerIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    handlerIntent.setDataAndType(uri,mimeType);
                    try {
                        context.startActivity(handlerIntent);
                    } catch (ActivityNotFoundException e) {
                        // With no activity to open the file, only a warning is logged.
                        Log.w("downloadId", "No activity found to open downloaded file", e);
                    }
                }
            }
            // Reached for this download's broadcast and for any intent that is not a completion,
            // so the receiver unregisters itself after one handled event.
            activity.unregisterReceiver(this);
        }
    }
}
