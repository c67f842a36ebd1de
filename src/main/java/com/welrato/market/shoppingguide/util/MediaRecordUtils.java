/*
 * Records microphone audio into a timestamped file under a caller-given folder and reports the
 * sound level and the elapsed or remaining time once per second. startRecord configures and starts
 * a MediaRecorder, then starts a Handler loop: updateMicStatus reads the peak amplitude and posts
 * mUpdateMicStatusTimer, which moves the second counter by 1000 and calls updateMicStatus again,
 * or stops the recording once a countdown runs below zero. stopRecord and cancelRecord both remove
 * the pending tick first, then stop and release the recorder; stopRecord hands the file path to
 * the listener, while cancelRecord deletes the file.
 */
package com.welrato.market.shoppingguide.util;

import android.media.MediaRecorder;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 录音
 */

public class MediaRecordUtils {
    private static final String TAG = MediaRecordUtils.class.getSimpleName();
    private MediaRecorder mMediaRecorder;
    private String filePath;
    private OnAudioStatusUpdateListener audioStatusUpdateListener;
    private long startTime;
    private long endTime;

    /**
     * Cap in milliseconds, passed to setMaxDuration and used as the countdown start value;
     * setMaxLength only affects recordings started afterwards.
     */
    private int maxLength = 300000;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
    /**
     * 得到当前的文件路径
     *
     * @return
     */
    public String getFilePath() {
        return filePath;
    }public void setMaxLength(int length) {
        this.maxLength = length;
    }

    public int getMaxLength() {
        return this.maxLength;
    }

    /**
     * Divisor for the amplitude; at 1 the ratio equals the raw peak amplitude.
     */
    private final int BASE = 1; // 振幅基准值
    /**
     * Tick period in milliseconds, used both as the Handler delay and as the step of the second
     * counter.
     */
    private final int SPACE = 1000;// 间隔取样时间

    private boolean isCountdown = true;

    /**
     * 是否是倒计时
     */
    public boolean isCountdown() {
        return isCountdown;
    }

    public void setCountdown(boolean countdown) {
        isCountdown = countdown;
    }
    public void startRecord(String recordFilePath) {
        // 开始录音
        /* ①Initial：实例化MediaRecorder对象 */
        filePath = recordFilePath + "/" + sdf.format(new Date()) + ".mp3";
        Log.e(TAG, "startRecord: filePath======" + filePath);
        // An existing recorder is reused; it is set back to null after every stop, cancel or
        // failed prepare.
        if (mMediaRecorder == null)
            mMediaRecorder = new MediaRecorder();
        try {
            /* ②setAudioSource/setVedioSource */
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);// 设置麦克风
            /* ②设置输出格式 */
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            /* ③设置音频文件的编码：AAC/AMR_NB/AMR_MB/Default 声音的（波形）的采样 */
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            /* ④设置输出文件的路径 */
            mMediaRecorder.setOutputFile(filePath);

            //录音最大时长
            mMediaRecorder.setMaxDuration(maxLength);
            /* ⑤准备、开始 */
            mMediaRecorder.prepare();
            // Set before start so the first tick already sees the countdown start (maxLength) or
            // zero.
            second = isCountdown ? maxLength : 0;
            mMediaRecorder.start();
            /* 获取开始时间* */
            startTime = System.currentTimeMillis();
            // 更新音量变化/时间
            updateMicStatus();
            Log.d(TAG, "startTime======" + startTime);
        } catch (IOException e) {
            Log.e(TAG, "e======" + e.getMessage());
            // After a failed prepare the recorder is released and nulled, so a later stopRecord
            // returns 0 and cancelRecord returns early.
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    /**
     * Holds milliseconds despite its name, since it starts at maxLength or 0 and moves by SPACE on
     * each tick.
     */
    private int second;

    /**
     * @return 返回录音时长
     */
    public long stopRecord(boolean isTimeOut) {
        // Removing the tick first keeps the Handler loop from running again after the recorder is
        // gone.
        mHandler.removeCallbacks(mUpdateMicStatusTimer);
        if (mMediaRecorder == null)
            return 0L;
        endTime = System.currentTimeMillis();
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid data was recorded, for
            // instance when stop follows start almost at once; the catch then releases the
            // recorder and deletes the partial file without notifying the listener.
            mMediaRecorder.stop();
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
            audioStatusUpdateListener.onStop(filePath, isTimeOut);
            filePath = "";
        } catch (RuntimeException e) {
            try {
                mMediaRecorder.reset();
                mMediaRecorder.release();
                mMediaRecorder = null;
                File file = new File(filePath);
                if (file.exists())
                    file.delete();
                filePath = "";
            } catch (Exception ee) {
            }
        }
        // Measured from the currentTimeMillis taken after start, and returned even when stop
        // failed; a 1.5 s take gives about 1500.
        return endTime - startTime;// 毫秒
    }
    /**
     * 取消录音
     */
    public void cancelRecord() {
        mHandler.removeCallbacks(mUpdateMicStatusTimer);
        if (mMediaRecorder == null)
            return;
        try {
            mMediaRecorder.stop();
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
        } catch (RuntimeException e) {
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        // The file is removed whether or not stop succeeded.
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        filePath = "";
    }
    /**
     * Bound to the Looper of the thread that constructs this object, so that thread must have one;
     * every tick runs there.
     */
    private final Handler mHandler = new Handler();
    private Runnable mUpdateMicStatusTimer = new Runnable() {
        public void run() {
            if (isCountdown) {
                // Countdown example: maxLength 300000 gives 299000 after the first tick and 0
                // after the 300th; the next tick gives -1000 and calls stopRecord(false).
                second -= SPACE;
                if (second >= 0) {
                    updateMicStatus();
                } else {// 停止
                    stopRecord(false);
                }
            } else {
                second += SPACE;
                updateMicStatus();
            }
        }
    };
    /**
     * 更新话筒状态
     */
    private void updateMicStatus() {
        // 获得该录音机在上一次调用此方法之后录取的最大振幅。取样振幅
        if (mMediaRecorder != null) {
            // getMaxAmplitude returns the peak since its previous call, so each tick measures only
            // the last interval.
            double ratio = (double) mMediaRecorder.getMaxAmplitude() / BASE;
            double db = 0;// 分贝
            // The listener is called only when the peak exceeds 1, e.g. a peak of 1000 gives
            // 20*log10(1000) = 60; quiet ticks skip onUpdate but the loop still re-posts itself.
            if (ratio > 1) {
                db = 20 * Math.log10(ratio);
                if (null != audioStatusUpdateListener) {
                    audioStatusUpdateListener.onUpdate(db, second);
                }
            }
            mHandler.postDelayed(mUpdateMicStatusTimer, SPACE);
        }
    }
    public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener audioStatusUpdateListener) {
        this.audioStatusUpdateListener = audioStatusUpdateListener;
    }
    public interface OnAudioStatusUpdateListener {
        void onUpdate(double db, int second);
        /**
         * Called by stopRecord after a successful stop, before filePath is cleared.
         */
        void onStop(String filePath, boolean isTimeOut);
    }}
