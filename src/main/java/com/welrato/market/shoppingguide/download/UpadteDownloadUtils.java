package com.welrato.market.shoppingguide.download;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import me.jessyan.progressmanager.body.ProgressInfo;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the app update into a file, reporting progress (percent, speed) about every 200 ms.
 * The listener is called on the main thread.
 */
public class UpadteDownloadUtils {

    private static final long REPORT_INTERVAL_MS = 200;
    private static UpadteDownloadUtils instance;

    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    protected UpadteDownloadUtils() {
    }

    public static synchronized UpadteDownloadUtils getInstance() {
        if (instance == null) {
            instance = new UpadteDownloadUtils();
        }
        return instance;
    }

    /**
     * @param dir      directory path, ending with a separator or not
     * @param fileName name of the file written in dir (replaced if present)
     */
    public void download(String url, String dir, String fileName, OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mMainHandler.post(listener::onDownloadFailed);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    mMainHandler.post(listener::onDownloadFailed);
                    return;
                }
                File folder = new File(dir);
                folder.mkdirs();
                File file = new File(folder, fileName);
                long length = body.contentLength();
                long done = 0;
                long lastBytes = 0;
                long lastTime = SystemClock.elapsedRealtime();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        done += n;
                        long now = SystemClock.elapsedRealtime();
                        if (now - lastTime >= REPORT_INTERVAL_MS) {
                            report(listener, done, length, done - lastBytes, now - lastTime, false);
                            lastBytes = done;
                            lastTime = now;
                        }
                    }
                    out.flush();
                } catch (IOException e) {
                    file.delete();
                    mMainHandler.post(listener::onDownloadFailed);
                    return;
                } finally {
                    response.close();
                }
                report(listener, done, length > 0 ? length : done, 0, 0, true);
                mMainHandler.post(listener::onDownloadSuccess);
            }
        });
    }

    private void report(OnDownloadListener listener, long done, long length, long eachBytes, long interval, boolean finish) {
        ProgressInfo info = new ProgressInfo();
        info.setCurrentbytes(done);
        info.setContentLength(length);
        info.setEachBytes(eachBytes, interval);
        info.setFinish(finish);
        mMainHandler.post(() -> listener.onDownloading(info));
    }

    public interface OnDownloadListener {
        void onDownloadSuccess();

        void onDownloading(ProgressInfo progressInfo);

        void onDownloadFailed();
    }
}
