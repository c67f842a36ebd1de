/*
 * Downloads the file named by a URL into external storage and reports start, percentage progress,
 * failure and finish through DownloadListener. A constructor builds the Retrofit service. Each
 * downloadFile overload works out a local path from the URL's last segment and reports finish at
 * once if that file already exists. Otherwise it creates the file empty and streams the response
 * body into it on an io thread, with listener callbacks observed on the main thread. mFile and the
 * path fields are instance state, so subscribers read whatever the latest call on the same
 * instance set. The second overload targets the camera folder and asks the media scanner to index
 * the result.
 */
package com.welrato.market.shoppingguide.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.donkingliang.imageselector.utils.StringUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * DESC：DownloadUtil 下载的工具类
 */
public class DownloadUtils {

    private static final String TAG = "DownloadUtil";
    /**
     * Evaluated once when the class loads; the first downloadFile overload creates this directory
     * on demand before building a path inside it.
     */
    private static final String PATH_CHALLENGE_VIDEO = Environment.getExternalStorageDirectory() + "/tl/download";

    /**
     * Bytes read per loop pass, and so the granularity of progress events: every read that returns
     * data emits one percentage.
     */
    private static int sBufferSize = 8192;
    /**
     * Starts empty so the empty-path check in the camera-folder overload fails when the URL has no
     * '/'; it keeps its value between calls on the same instance.
     */
    String videoPath = "";
    private String mVideoPath;
    /**
     * Shared by both overloads and read again inside the asynchronous callbacks, so onError
     * deletes whatever file the latest call on this instance assigned.
     */
    private File mFile;
    protected RetrofitApi mApi;

    private Thread mThread;

    /**
     * Builds the service against an empty base URL.
     */
    public DownloadUtils(){
        if (mApi== null){
            mApi = TLRetrofitFactory.getInstance().
                    buildGsonRetrofit("").createService(RetrofitApi.class);
        }
    }

    /**
     * The base URL is everything up to and including the last '/', e.g. "x/y/z.mp4" gives "x/y/",
     * and the download later requests "z.mp4" relative to it. With an empty url, mApi stays null
     * and both download methods return before any network call.
     */
    public DownloadUtils(String url) {
        if (mApi == null && StringUtils.isNotEmptyString(url)) {
            String baseUrl = url.substring(0, url.lastIndexOf("/") + 1);
            mApi = TLRetrofitFactory.getInstance().
                    buildGsonRetrofit(baseUrl).createService(RetrofitApi.class);
        }
    }


    /**
     * 文件已存在时不会重新下载
     *
     * @param url 视频地址
     */
    public void downloadFile(final String url, DownloadListener downloadListener) {
        // Reported synchronously, before onStart, so a listener may see onFailure without a
        // preceding onStart.
        if (StringUtils.isEmptyString(url)) {
            downloadListener.onFailure();
            return;
        }
        String path = PATH_CHALLENGE_VIDEO;
        // If the directory cannot be created, mVideoPath is not assigned here.
        if (FileUtils.createOrExistsDir(path)) {
            String fileName = url;
            int last = fileName.lastIndexOf('/');
            if (last != -1) {
                // The substring keeps the leading '/', so "x/y/z.mp4" yields the path
                // PATH_CHALLENGE_VIDEO + "/z.mp4".
                fileName = fileName.substring(last);
                mVideoPath = path + fileName;
            }
        }
        // Returns without any listener callback.
        if (StringUtils.isEmptyString(mVideoPath)) {
            Log.e(TAG, "downloadVideo: 存储路径为空了");
            return;
        }
        mFile = new File(mVideoPath);
        // An existing file counts as finished and is not downloaded again. A file that cannot be
        // created goes to onFailure.
        if (FileUtils.isFileExists(mFile)) {
            downloadListener.onFinish(mVideoPath);
            return;
        }
        // The empty file is created before the request, which is why onError deletes mFile.
        if (!FileUtils.createOrExistsFile(mFile)) {
            downloadListener.onFailure();
            return;
        }
        if (mApi == null) {
            Log.e(TAG, "downloadVideo: 下载接口为空了");
            return;
        }
        // subscribeOn runs the blocking request and copy on an io thread; observeOn delivers
        // progress, error and completion to the listener on the main thread.
        Observable
                .create(new ObservableOnSubscribe<Integer>() {
                    @Override
                    public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {

                        Call<ResponseBody> call = mApi.downloadFile(url.substring(url.lastIndexOf("/") + 1));
                        // execute() blocks, which is acceptable only because this runs on the io
                        // scheduler.
                        Response<ResponseBody> response = call.execute();
                        ResponseBody body = response.body();
                        // writeFileFromIS has an empty body, so this call reads the length and
                        // opens the stream but copies nothing; the copy below does the actual
                        // writing.
                        writeFile2Disk(body, mFile, downloadListener);

                        InputStream is = null;
                        OutputStream os = null;
                        is = body.byteStream();
                        long totalLength = body.contentLength();
                        long currentLength = 0;
                        int len;
                        try {
                            os = new BufferedOutputStream(new FileOutputStream(mFile));
                            byte data[] = new byte[sBufferSize];
                            while ((len = is.read(data, 0, data.length)) != -1) {
                                os.write(data, 0, len);
                                currentLength += len;
                                // The product is computed in long before the cast, e.g. 16384
                                // bytes read of 65536 gives 100*16384/65536 = 25.
                                emitter.onNext((int) (100 * currentLength / totalLength));
                            }

                        } catch (IOException e) {
                            // Rethrowing turns a read or write failure into an Observable error,
                            // which reaches onError and removes the file.
                            throw e;
                        } finally {
                            // Close failures are printed and swallowed, so they never turn a
                            // finished copy into an error.
                            try {
                                is.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            try {
                                if (os != null) {
                                    os.close();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // Emitted only after both streams are closed, so onFinish sees a fully
                        // flushed file.
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs during subscribe on the calling thread, so onStart
                        // fires before the io work begins.
                        downloadListener.onStart();
                    }

                    @Override
                    public void onNext(Integer integer) {

                        downloadListener.onProgress(integer);

                    }

                    @Override
                    public void onError(Throwable e) {
                        mFile.delete();
                        downloadListener.onFailure();
                    }

                    @Override
                    public void onComplete() {


                        // Reads the field at completion time, not the value from when this call
                        // started.
                        downloadListener.onFinish(mVideoPath);

                    }
                });
    }

    /**
     * 下载到相册目录, 文件已存在时不会重新下载
     *
     * @param url 视频地址
     */
    public void downloadFile(final Context context, final String url,boolean b, DownloadListener downloadListener) {
        // Files go to the camera folder; unlike the other overload, this directory is not created
        // first.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/DCIM/Camera";


        if (StringUtils.isEmptyString(url)) {
            downloadListener.onFailure();
            return;
        }
         String fileName = url;
        int last = fileName.lastIndexOf('/');
        if (last != -1) {
            fileName = fileName.substring(last);
            videoPath = path + fileName;
        }
        // Returns without notifying the listener.
        if (StringUtils.isEmptyString(videoPath)) {
            Log.e(TAG, "downloadVideo: 存储路径为空了");
            return;
        }
        mFile = new File(videoPath);
        if (FileUtils.isFileExists(mFile)) {
            // An existing file shows a toast and counts as finished without downloading again.
            ToastUtil.showToast(context,"视频已存在");
            downloadListener.onFinish(videoPath);
            return;
        }
        if (!FileUtils.createOrExistsFile(mFile)) {
            downloadListener.onFailure();
            return;
        }

        // Unlike the other overload, this returns silently without a log.
        if (mApi == null) {
            return;
        }
        Observable
                .create((ObservableOnSubscribe<Integer>) emitter -> {
                    Call<ResponseBody> call = mApi.downloadFile(url.substring(url.lastIndexOf("/") + 1));
                    Response<ResponseBody> response = call.execute();
                    ResponseBody body = response.body();
                    writeFile2Disk(body, mFile, downloadListener);

                    InputStream is = null;
                    OutputStream os = null;
                    is = body.byteStream();
                    long totalLength = body.contentLength();
                    long currentLength = 0;
                    int len;
                    try {
                        os = new BufferedOutputStream(new FileOutputStream(mFile));
                        byte data[] = new byte[sBufferSize];
                        while ((len = is.read(data, 0, data.length)) != -1) {
                            os.write(data, 0, len);
                            currentLength += len;
                            emitter.onNext((int) (100 * currentLength / totalLength));
                        }

                    } catch (IOException e) {
                        throw e;
                    } finally {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        try {
                            if (os != null) {
                                os.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        downloadListener.onStart();
                    }

                    @Override
                    public void onNext(Integer integer) {
                        downloadListener.onProgress(integer);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mFile.delete();
                        downloadListener.onFailure();
                    }

                    @Override
                    public void onComplete() {
                        downloadListener.onFinish(videoPath);
                        // Asks the media scanner to index the new file so gallery apps can list
                        // it.
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(videoPath))));
                    }
                });
    }

    /**
     * 将响应体交给 writeFileFromIS 处理
     *
     * @param response         body数据
     * @param file             要写入的文件
     * @param downloadListener 下载进度监听
     */
    private void writeFile2Disk(ResponseBody response, File file, DownloadListener downloadListener) {
        // Passes the length and byte stream on; writeFileFromIS does nothing with them.
        long totalLength = response.contentLength();
        writeFileFromIS(file, response.byteStream(), totalLength, downloadListener);
    }

    // 空实现, 实际写入在下载方法中完成
    private static void writeFileFromIS(File file, InputStream is, long totalLength, DownloadListener downloadListener) {
    }


    /**
     * On a started download the order is onStart, zero or more onProgress, then exactly one of
     * onFailure or onFinish; the early-exit checks call onFailure or onFinish directly, or nothing
     * at all.
     */
    public interface DownloadListener {
        /**
         * 开始下载
         */
        void onStart();

        /**
         * @param currentLength 当前下载进度 百分比格式
         */
        void onProgress(int currentLength);

        /**
         * 下载失败
         */

        void onFailure();

        /**
         * 下载成功
         */
        void onFinish(String localPath);
    }

}
