/*
 * Queues text for the Android TextToSpeech engine and speaks it one utterance at a time, highest
 * priority first. Construction starts engine setup, and only when the engine reports success with
 * a usable default language does isInitialized become true and the worker thread start; before
 * that, speak() does nothing. speak() adds a SpeechTask to a priority queue, and the isProcessing
 * flag decides which thread takes the next task: the worker loop, or a short-lived thread from
 * processNextTask(), which the progress listener also starts after every utterance ends.
 * activeTasks maps utterance ids to tasks so listener events can reach the callback with their
 * text.
 */
package com.welrato.market.shoppingguide.tts;

import android.content.Context;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 提供连续语音播报功能
 */
public class TextToSpeechUtil {
    private static final String TAG = "TextToSpeechUtil";
    
    /**
     * Created in initTts() and set to null by release(), so code running on other threads copies
     * it into a local before use.
     */
    private TextToSpeech tts;
    private Context context;
    /**
     * Set only after a successful init with a supported language and cleared by release();
     * speak(), the setters and the worker loop all check it.
     */
    private boolean isInitialized = false;
    /**
     * May be null; every call site checks it before use.
     */
    private TtsCallback callback;
    
    // 使用优先级队列来处理TTS任务
    private BlockingQueue<SpeechTask> taskQueue;
    /**
     * True while some thread holds the right to take and speak the next task; getAndSet(true)
     * returns false to exactly one claimant.
     */
    private AtomicBoolean isProcessing = new AtomicBoolean(false);
    private Thread processingThread;
    /**
     * Holds each task from just before it is handed to the engine until onDone, onError or onStop
     * removes it by its utterance id.
     */
    private ConcurrentMap<String, SpeechTask> activeTasks = new ConcurrentHashMap<>();
    
    // 防抖时间间隔(ms)
    private long debounceTime = 300;
    /**
     * Time the last task was handed to the engine; a task arriving less than debounceTime after it
     * is dropped, not delayed.
     */
    private long lastSpeakTime = 0;

    // 优先级定义
    public static final int PRIORITY_LOW = 1;    // 低优先级
    public static final int PRIORITY_NORMAL = 2;  // 普通优先级
    public static final int PRIORITY_HIGH = 3;    // 高优先级
    public static final int PRIORITY_URGENT = 4;  // 紧急优先级
    
    /**
     * onQueueEmpty is called from the worker thread each time it finds the queue empty; the other
     * methods are driven by the engine's init and progress listeners.
     */
    public interface TtsCallback {
        void onInit(int status);
        void onStart(String utteranceId, String text);
        void onDone(String utteranceId, String text);
        void onError(String utteranceId, String text);
        void onQueueEmpty();
    }

    /**
     * 语音任务类
     */
    private static class SpeechTask implements Comparable<SpeechTask> {
        String text;
        int queueMode;
        /**
         * One of the PRIORITY_* constants; a larger value is served earlier.
         */
        int priority;
        long timestamp;
        String utteranceId;
        /**
         * Set by onStop so that later onStart, onDone or onError events for the same id are not
         * reported.
         */
        boolean isInterrupted = false;
        
        public SpeechTask(String text, int queueMode, int priority, long timestamp) {
            this.text = text;
            this.queueMode = queueMode;
            this.priority = priority;
            this.timestamp = timestamp;
            // The id comes from the creation millisecond, so two tasks created in the same
            // millisecond share an id and the second put into activeTasks replaces the first.
            this.utteranceId = "task_" + timestamp;
        }
        
        @Override
        public int compareTo(SpeechTask other) {
            // 优先级高的先执行，相同优先级时时间早的先执行
            if (other.priority == this.priority) {
                // Equal priorities keep arrival order: a task stamped 1000 sorts before one
                // stamped 1005.
                return Long.compare(this.timestamp, other.timestamp);
            }
            // Arguments are reversed so higher priority sorts first: for URGENT (4) against LOW
            // (1) this gives compare(1, 4) < 0, putting URGENT at the queue head.
            return Integer.compare(other.priority, this.priority);
        }
    }

    /**
     * No callback is set here; setCallback() can add one later.
     */
    public TextToSpeechUtil(Context context) {
        this.context = context;
        this.taskQueue = new PriorityBlockingQueue<>();
        initTts();
    }

    public TextToSpeechUtil(Context context, TtsCallback callback) {
        this.context = context;
        this.callback = callback;
        this.taskQueue = new PriorityBlockingQueue<>();
        initTts();
    }

    private void initTts() {
        tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // With missing or unsupported language data, isInitialized stays false for
                    // good and every later call is a no-op, although onInit still reports the
                    // SUCCESS status.
                    int result = tts.setLanguage(Locale.getDefault());
                    if (result == TextToSpeech.LANG_MISSING_DATA || 
                            result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e(TAG, "语言不支持");
                    } else {
                        isInitialized = true;
                        // The listener is attached before the worker starts, so events from the
                        // first utterance are already seen.
                        setTtsListener();
                        // 启动任务处理线程
                        startProcessingQueue();
                    }
                } else {
                    Log.e(TAG, "初始化失败");
                }
                // The callback receives the raw status on every path, including the
                // unsupported-language case.
                if (callback != null) {
                    callback.onInit(status);
                }
            }
        });
    }

    private void setTtsListener() {
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                // Only reads the entry; it stays in activeTasks until the utterance ends.
                SpeechTask task = activeTasks.get(utteranceId);
                if (task != null && !task.isInterrupted && callback != null) {
                    callback.onStart(utteranceId, task.text);
                }
            }

            @Override
            public void onDone(String utteranceId) {
                SpeechTask task = activeTasks.remove(utteranceId);
                if (task != null && !task.isInterrupted && callback != null) {
                    callback.onDone(utteranceId, task.text);
                }
                // Each finished utterance starts processNextTask(), which either takes the next
                // task or clears isProcessing so the worker loop can.
                processNextTask();
            }

            @Override
            public void onError(String utteranceId) {
                SpeechTask task = activeTasks.remove(utteranceId);
                if (task != null && !task.isInterrupted && callback != null) {
                    callback.onError(utteranceId, task.text);
                }
                processNextTask();
            }

            @Override
            public void onStop(String utteranceId, boolean interrupted) {
                // A stopped utterance is marked interrupted and reported through onDone, not
                // onError.
                SpeechTask task = activeTasks.remove(utteranceId);
                if (task != null) {
                    task.isInterrupted = true;
                    if (callback != null) {
                        callback.onDone(utteranceId, task.text);
                    }
                }
                processNextTask();
            }
        });
    }

    
    /**
     * 启动任务处理线程
     */
    private void startProcessingQueue() {
        processingThread = new Thread(() -> {
            // The loop runs until release() clears isInitialized and interrupts this thread.
            while (isInitialized) {
                try {
                    if (taskQueue.isEmpty()) {
                        // Clearing the claim here lets the next pass, or speak(), claim the queue
                        // again.
                        isProcessing.set(false);
                        if (callback != null) {
                            callback.onQueueEmpty();
                        }
                        // take() blocks until speak() adds a task, and put() returns it to the
                        // queue so the next pass finds it; before that pass the loop waits,
                        // polling every 100 ms, until the engine stops speaking.
                        taskQueue.put(taskQueue.take()); // 阻塞等待新任务
                        // 等待当前语音播放结束后再按优先级取任务
                        TextToSpeech engine = tts;
                        while (engine != null && engine.isSpeaking()) {
                            Thread.sleep(100);
                        }
                    } else if (!isProcessing.getAndSet(true)) {
                        SpeechTask task = taskQueue.take();
                        processTask(task);
                    } else {
                        Thread.sleep(100); // 避免空轮询
                    }
                } catch (InterruptedException e) {
                    // release() interrupts this thread; the flag is restored and the loop ends.
                    Log.e(TAG, "任务处理线程被中断", e);
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        });
        processingThread.start();
    }
    
    /**
     * 处理语音任务
     */
    private void processTask(SpeechTask task) {
        TextToSpeech engine = tts;
        // When initialization is gone or there is no task, processNextTask() runs; it finds
        // isProcessing already true and clears it.
        if (!isInitialized || task == null || engine == null) {
            processNextTask();
            return;
        }

        long currentTime = System.currentTimeMillis();
        // 防抖检查
        if (currentTime - lastSpeakTime < debounceTime) {
            Log.d(TAG, "防抖处理，忽略任务: " + task.text);
            processNextTask();
            return;
        }
        lastSpeakTime = currentTime;

        // Registered before speak() so onStart can already find the task by its id.
        activeTasks.put(task.utteranceId, task);
        
        // API 21 and newer take the utterance id as an argument; older versions need it in the
        // params map, otherwise the progress listener gets no id to match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            engine.speak(task.text, task.queueMode, null, task.utteranceId);
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, task.utteranceId);
            engine.speak(task.text, task.queueMode, params);
        }
    }

    /**
     * 处理下一个任务
     */
    private void processNextTask() {
        // Each call runs on a fresh thread so the listener threads and speak() return at once.
        new Thread(() -> {
            // Takes a task only if the queue is non-empty and no one holds the claim; otherwise it
            // clears isProcessing.
            if (!taskQueue.isEmpty() && !isProcessing.getAndSet(true)) {
                try {
                    SpeechTask nextTask = taskQueue.take();
                    processTask(nextTask);
                } catch (InterruptedException e) {
                    Log.e(TAG, "获取任务失败", e);
                    Thread.currentThread().interrupt();
                }
            } else {
                isProcessing.set(false);
            }
        }).start();
    }

    /**
     * 播放语音（默认普通优先级）
     * @param text 要播放的文本
     */
    public void speak(String text) {
        // Uses QUEUE_FLUSH, so every call drops all queued tasks and stops the current utterance.
        speak(text, TextToSpeech.QUEUE_FLUSH, PRIORITY_NORMAL);
    }
    
    /**
     * 播放语音（指定优先级）
     * @param text 要播放的文本
     * @param priority 优先级
     */
    public void speak(String text, int priority) {
        speak(text, TextToSpeech.QUEUE_FLUSH, priority);
    }

    /**
     * 播放语音
     * @param text 要播放的文本
     * @param queueMode 队列模式
     * @param priority 优先级
     */
    public void speak(String text, int queueMode, int priority) {
        if (!isInitialized || text == null || text.isEmpty()) {
            return;
        }
        
        // 如果是中断模式，清除当前任务
        if (queueMode == TextToSpeech.QUEUE_FLUSH) {
            clearQueue();
            stopCurrentTask();
        }
        
        // 创建新任务
        SpeechTask task = new SpeechTask(text, queueMode, priority, System.currentTimeMillis());
        taskQueue.add(task);
        
        // 如果当前没有在处理任务，启动处理
        if (!isProcessing.getAndSet(true)) {
            processNextTask();
        }
    }
    
    /**
     * 停止当前正在播放的任务
     */
    private void stopCurrentTask() {
        // Stopping a live utterance makes the engine call onStop for it.
        if (isInitialized && tts.isSpeaking()) {
            tts.stop();
        }
    }

    /**
     * 清空队列
     */
    public void clearQueue() {
        // Removes only pending tasks; a task already handed to the engine stays in activeTasks.
        taskQueue.clear();
    }

    /**
     * 设置语言
     * @param locale 语言环境
     * @return 设置结果
     */
    public int setLanguage(Locale locale) {
        if (!isInitialized) {
            // Returned before initialization instead of calling the engine.
            return TextToSpeech.ERROR;
        }
        return tts.setLanguage(locale);
    }

    /**
     * 设置语音速率
     * @param rate 语速
     */
    public void setSpeechRate(float rate) {
        if (isInitialized) {
            tts.setSpeechRate(rate);
        }
    }

    /**
     * 设置音调
     * @param pitch 音调
     */
    public void setPitch(float pitch) {
        if (isInitialized) {
            tts.setPitch(pitch);
        }
    }

    /**
     * 停止播放
     */
    public void stop() {
        clearQueue();
        stopCurrentTask();
    }

    /**
     * 释放资源
     */
    public void release() {
        // The null check makes a second release() call do nothing.
        if (tts != null) {
            clearQueue();
            stopCurrentTask();
            tts.stop();
            tts.shutdown();
            tts = null;
            // Clearing isInitialized and interrupting the worker make the worker loop exit, and
            // clearing isInitialized turns later speak() calls into no-ops.
            isInitialized = false;
            if (processingThread != null) {
                processingThread.interrupt();
            }
            // Reset together with activeTasks so no claim or stale entry remains.
            isProcessing.set(false);
            activeTasks.clear();
        }
    }

    /**
     * 是否正在播放
     * @return 播放状态
     */
    public boolean isSpeaking() {
        // False before initialization and after release().
        return isInitialized && tts.isSpeaking();
    }

    /**
     * 是否初始化成功
     * @return 初始化状态
     */
    public boolean isInitialized() {
        return isInitialized;
    }
    
    /**
     * 获取当前队列大小
     * @return 队列大小
     */
    public int getQueueSize() {
        // Counts only pending tasks; a task already taken for speaking is not included.
        return taskQueue.size();
    }

    /**
     * 设置回调
     * @param callback 回调接口
     */
    public void setCallback(TtsCallback callback) {
        this.callback = callback;
    }
    
    /**
     * 设置防抖时间间隔
     * @param debounceTime 时间间隔(ms)
     */
    public void setDebounceTime(long debounceTime) {
        // Takes effect for the next task handed to the engine; with 0, a task is dropped only if
        // the clock steps backward.
        this.debounceTime = debounceTime;
    }
}
