/*
 * Reads a video's first frame on a background thread and labels the video as either wider than
 * tall or not. The label is stored in Prefs and under the "video_bitmap" key in MMKVUtli. The
 * method returns before the worker finishes, so the label can only be read from storage after the
 * thread has run.
 */
package com.welrato.market.shoppingguide.module.decode.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import com.welrato.market.shoppingguide.util.MMKVUtli;
import com.welrato.market.shoppingguide.util.Prefs;

import java.io.IOException;
import java.util.HashMap;

public class VideoUtils {
    private Context context;
    public VideoUtils(Context context) {
        this.context = context;
    }
    public void getVideoWidthAndHeightAndVideoTimes(String videoUrl) {

        // MMKVUtli is initialised with the context here, before the worker thread calls put on it.
        MMKVUtli.init(context);
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();


        HashMap<String, String> headers = new HashMap<>();
        // The data source is set on the caller's thread with an empty header map, so the retriever
        // is already pointed at the URL when the worker starts reading frames.
        mediaMetadataRetriever.setDataSource(videoUrl, headers);


        new Thread() {
            @Override
            public void run() {
                super.run();

                // Both start at 0 so the finally block always has values. If reading the frame
                // throws, both stay 0, the logged ratio is 0/0 (NaN), and the video takes the
                // second label.
                float videoWidth = 0;
                float videoHeight = 0;

                try {
                    Bitmap b = mediaMetadataRetriever.getFrameAtTime();
                    videoHeight = b.getHeight();
                    videoWidth = b.getWidth();

                    Float.parseFloat(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                    Float.parseFloat(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    Float.parseFloat(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                } catch (Exception e) {

                } finally {

                    Log.e("zzm", "视频的第一帧宽度： " + videoWidth);
                    Log.e("zzm", "视频的第一帧高度： " + videoHeight);
                    Log.e("zzm", "视频的宽高比： " + videoWidth/videoHeight);
                    // The comparison is strict. A 1920x1080 frame takes the first label, while
                    // 1080x1920 and a square 720x720 frame both take the second.
                    if (videoWidth > videoHeight){
                        Log.e("zzm", "宽视频 ");
                        Prefs.saveUrldata("宽视频");
                        MMKVUtli.put("video_bitmap", "宽视频");
                    }else {
                        Log.e("zzm", "手机视频 ");
                        Prefs.saveUrldata("手机视频");
                        MMKVUtli.put("video_bitmap", "手机视频");
                    }
                    try {
                        // Released in finally so the retriever is freed whether or not reading
                        // succeeded; an IOException from release is rethrown unchecked inside the
                        // worker thread.
                        mediaMetadataRetriever.release();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }.start();
    }

    /**
     * Callback shape for passing a video's width, height and duration as floats.
     */
    interface VideoInformations {
        void dealWithVideoInformation(float width, float height, float duration);
    }
}
