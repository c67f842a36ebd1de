/*
 * Speaks a number as a chain of short raw audio clips, framed by a prefix clip and a suffix clip,
 * on the main thread. announce queues requests, keeping at most five and dropping the oldest.
 * processNextAnnounce hands one request at a time to startAnnounce, which turns it into a list of
 * resource ids. playNext plays each id on a fresh MediaPlayer, and each completion or error
 * advances currentIndex; when a list ends, the next request starts 200 ms later. playSessionId is
 * bumped on each new announcement and on stop, and each player's callbacks capture the value they
 * started under, so callbacks from an abandoned chain do nothing.
 */
package com.welrato.market.shoppingguide.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.welrato.market.shoppingguide.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class NumberAnnouncer {
    public static final int JIFEN_JIANGLI2 = R.raw.jifen_jiangli2;
    public static final int VEHICLE_UNBIND = R.raw.cheliang_jiebang; // 车辆解绑提示音
    private static final int PREFIX = R.raw.gongxi;
    private static final int SUFFIX = R.raw.jifen_jiangli;
    private static final int[] DIGIT_AUDIO = {
            R.raw.zero, R.raw.one, R.raw.two, R.raw.three, R.raw.four,
            R.raw.five, R.raw.six, R.raw.seven, R.raw.eight, R.raw.nine
    };
    private static final int TEN = R.raw.ten;
    private static final int HUNDRED = R.raw.hundred;
    private static final int THOUSAND = R.raw.thousand;
    private static final int TEN_THOUSAND = R.raw.ten_thousand;
    private static final String TAG = "NumberAnnouncer";
    /**
     * Counts pending requests only; the one being played has already been polled out.
     */
    private static final int MAX_QUEUE_SIZE = 5;  // 最多缓存5个请求

    private MediaPlayer mediaPlayer;

    private Context appContext;
    /**
     * Resource ids of the announcement in progress; currentIndex points at the clip now playing.
     */
    private List<Integer> playQueue;  // 存储资源ID
    private Queue<AnnounceItem> announceQueue;  // 待播报队列
    private int currentIndex;
    /**
     * Stays true from taking an item until processNextAnnounce finds the queue empty, including
     * the 200 ms gap, so announce calls during that gap only enqueue.
     */
    private boolean isPlaying;  // 当前是否正在播放
    private Handler mainHandler;  // 用于主线程操作和延迟
    // 播放“会话”标识：每次开始新播报自增，用于在切歌/停止时让旧播放的回调失效，避免“掉回第一首”
    private long playSessionId = 0;
    private static class AnnounceItem {
        int number;
        int prefixResId;
        int suffixResId;

        AnnounceItem(int number, int prefixResId, int suffixResId) {
            this.number = number;
            this.prefixResId = prefixResId;
            this.suffixResId = suffixResId;
        }
    }

    /**
     * Needs a non-null Context; only its application context is kept.
     */
    public NumberAnnouncer(Context context) {
        // 持有应用级 Context，防止内存泄漏，并避免后台释放时机导致崩溃
        this.appContext = context.getApplicationContext();
        playQueue = new ArrayList<>();
        announceQueue = new LinkedList<>();
        currentIndex = 0;
        isPlaying = false;
        mainHandler = new Handler(Looper.getMainLooper());
        Log.d(TAG, "NumberAnnouncer 初始化（MediaPlayer 模式）");
    }



    // 使用默认前缀/后缀播报
    public void announce(int number) {
        announce(number, PREFIX, SUFFIX);
    }

    // 对外暴露：自定义前缀/后缀资源ID
    public void announce(int number, int prefixResId, int suffixResId) {
        // 确保在主线程执行
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> announce(number, prefixResId, suffixResId));
            return;
        }

        // 如果队列已满，丢弃最旧的请求
        if (announceQueue.size() >= MAX_QUEUE_SIZE) {
            AnnounceItem dropped = announceQueue.poll();
            Log.w(TAG, "队列已满，丢弃旧请求: " + (dropped != null ? dropped.number : "null"));
        }

        // 加入待播报队列
        announceQueue.offer(new AnnounceItem(number, prefixResId, suffixResId));
        Log.d(TAG, "加入播报队列: " + number + ", 队列长度: " + announceQueue.size());

        // 如果当前没有在播放，立即开始
        if (!isPlaying) {
            processNextAnnounce();
        }
    }

    // 处理队列中的下一个播报请求
    private void processNextAnnounce() {
        if (announceQueue.isEmpty()) {
            isPlaying = false;
            Log.d(TAG, "队列处理完成");
            return;
        }

        AnnounceItem item = announceQueue.poll();
        if (item != null) {
            isPlaying = true;
            startAnnounce(item);
        }
    }

    // 开始执行一次播报
    private void startAnnounce(AnnounceItem item) {
        // 生成新的播放会话，并清空旧的播放列表与索引，彻底中断上一次链式播放
        playSessionId++;
        playQueue.clear();
        currentIndex = 0;

        // 构建音频队列：前缀 + 数字 + 后缀
        playQueue.add(item.prefixResId);
        List<Integer> digitQueue = convertNumberToAudio(item.number);
        playQueue.addAll(digitQueue);
        playQueue.add(item.suffixResId);

        Log.d(TAG, "开始播报: " + item.number + ", 音频序列长度: " + playQueue.size());

        playNext();
    }

    /**
     * Reads the number in groups of ten thousand, thousand, hundred and ten, inserting a zero clip
     * when a lower place is skipped and leaving out the digit before ten when the tens digit is 1.
     * Example: 10203 gives one, ten_thousand, zero (remainder 203 < 1000), two, hundred, zero
     * (remainder 3 < 10), three; 15 gives ten, five. Negative values are read by their absolute
     * value.
     */
    private List<Integer> convertNumberToAudio(int number) {
        List<Integer> queue = new ArrayList<>();

        if (number == 0) {
            queue.add(R.raw.zero);
            return queue;
        }

        if (number < 0) {
            number = Math.abs(number);
        }

        // The part above ten thousand recurses, so 1000000 reads one, hundred, ten_thousand.
        if (number >= 10000) {
            queue.addAll(convertNumberToAudio(number / 10000));
            queue.add(R.raw.ten_thousand);
            int remainder = number % 10000;
            if (remainder > 0) {
                if (remainder < 1000) {
                    queue.add(R.raw.zero);
                }
                queue.addAll(convertNumberToAudio(remainder));
            }
        } else if (number >= 1000) {
            int thousands = number / 1000;
            queue.add(DIGIT_AUDIO[thousands]);
            queue.add(R.raw.thousand);
            int remainder = number % 1000;
            if (remainder > 0) {
                if (remainder < 100) {
                    queue.add(R.raw.zero);
                }
                queue.addAll(convertNumberToAudio(remainder));
            }
        } else if (number >= 100) {
            int hundreds = number / 100;
            queue.add(DIGIT_AUDIO[hundreds]);
            queue.add(R.raw.hundred);
            int remainder = number % 100;
            if (remainder > 0) {
                if (remainder < 10) {
                    queue.add(R.raw.zero);
                }
                queue.addAll(convertNumberToAudio(remainder));
            }
        } else if (number >= 10) {
            int tens = number / 10;
            if (tens > 1) {
                queue.add(DIGIT_AUDIO[tens]);
            }
            queue.add(R.raw.ten);
            int ones = number % 10;
            if (ones > 0) {
                queue.add(DIGIT_AUDIO[ones]);
            }
        } else {
            queue.add(DIGIT_AUDIO[number]);
        }

        return queue;
    }

    private void playNext() {
        // Once release has cleared the context, each call here takes the next request, which comes
        // straight back here, so the rest of the queue drains without sound.
        if (appContext == null) {
            // 上下文已释放，直接处理下一项请求，避免崩溃
            processNextAnnounce();
            return;
        }
        if (currentIndex < playQueue.size()) {
            final int resId = playQueue.get(currentIndex);
            // Captured token; the callbacks below compare it with playSessionId to tell whether
            // this chain is still the current one.
            final long myToken = playSessionId;
            try {
                // 释放上一个 MediaPlayer
                releaseMediaPlayer();

                // 创建新的 MediaPlayer
                mediaPlayer = MediaPlayer.create(appContext, resId);
                if (mediaPlayer != null) {

                    mediaPlayer.setOnCompletionListener(mp -> {
                        // 若已切换到新的播放队列/会话，则忽略旧回调
                        if (myToken != playSessionId) {
                            releaseMediaPlayer();
                            return;
                        }
                        currentIndex++;
                        // 直接播放下一个，无间隔
                        playNext();
                    });
                    // Returning true marks the error as handled, so the completion listener is not
                    // also called and the index advances once.
                    mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                        Log.e(TAG, "播放错误: resId=" + resId + ", what=" + what + ", extra=" + extra);
                        // 错误时若会话已变更则忽略
                        if (myToken != playSessionId) {
                            return true;
                        }
                        currentIndex++;
                        playNext();
                        return true;
                    });
                    mediaPlayer.start();
                } else {
                    // 资源无效，跳过
                    Log.e(TAG, "MediaPlayer.create 失败, resId=" + resId);
                    // A clip whose player cannot be created is skipped by advancing the index.
                    currentIndex++;
                    playNext();
                }
            } catch (Exception e) {
                Log.e(TAG, "播放异常, resId=" + resId, e);
                // 发生异常时，仅在会话仍然有效时继续
                if (myToken == playSessionId) {
                    currentIndex++;
                    playNext();
                }
            }
        } else {
            // 当前播报完成
            Log.d(TAG, "单次播报完成");
            releaseMediaPlayer();
            playQueue.clear();
            currentIndex = 0;

            // 延迟 200ms 后处理下一个播报请求
            mainHandler.postDelayed(this::processNextAnnounce, 200);
        }
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            try {
                // Listeners are cleared before stop and release so a released player cannot call
                // back into the chain.
                mediaPlayer.setOnCompletionListener(null);
                mediaPlayer.setOnErrorListener(null);
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            } catch (Exception e) {
                Log.e(TAG, "释放 MediaPlayer 异常", e);
            }
            mediaPlayer = null;
        }
    }

    /**
     * 强制停止所有播放和队列
     */
    public void stop() {
        isPlaying = false;
        // 使当前播放会话失效，防止回调继续推进到下一首
        playSessionId++;
        // With the queues cleared, a delayed processNextAnnounce that is still pending only finds
        // the queue empty and sets isPlaying to false.
        announceQueue.clear();
        playQueue.clear();
        currentIndex = 0;
        releaseMediaPlayer();
        Log.d(TAG, "已停止所有播放");
    }

    /**
     * 是否正在播放或队列中有待播报内容
     */
    public boolean isPlaying() {
        // Also true when nothing is sounding but requests are waiting.
        return isPlaying || !announceQueue.isEmpty();
    }

    /**
     * 获取队列大小
     */
    public int getQueueSize() {
        return announceQueue.size();
    }

    // 释放资源
    public void release() {
        stop();
        // Removes the delayed processNextAnnounce and any re-posted announce calls before the
        // context reference is dropped.
        mainHandler.removeCallbacksAndMessages(null);
        // 释放应用级上下文引用
        appContext = null;
        Log.d(TAG, "资源已释放");
    }

}
