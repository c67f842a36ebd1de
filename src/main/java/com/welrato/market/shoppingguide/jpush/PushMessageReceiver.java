/*
 * Handles JPush callbacks for the app. When a notification arrives, its extras JSON is parsed into
 * Pushbean. Message-center pushes are spoken: repair bookings go through a static, queued
 * TextToSpeech, and reward and deduction counts go through a shared NumberAnnouncer. Every other
 * push plays a fixed sound. When a notification is opened, the content or the extras URL decides
 * between WebViewCommActivity and a custom-scheme deep link. TTS state lives in static fields
 * shared by all instances, the queue methods are static synchronized on the class, and a
 * main-looper Handler releases the engine after two idle minutes.
 */
package com.welrato.market.shoppingguide.jpush;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.welrato.market.shoppingguide.App;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.home.bean.PushReadBean;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.tts.TextToSpeechUtil;
import com.welrato.market.shoppingguide.util.NumberAnnouncer;
import com.welrato.market.shoppingguide.util.SPUtil;
import com.welrato.market.shoppingguide.webview.WebViewCommActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.Locale;
import java.util.Objects;
import java.util.Queue;

public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "极光";
    /**
     * Created per receiver instance in the constructor; PushRead sends read reports through it.
     */
    private RetrofitApi pushService;
    /**
     * Static so it outlives a receiver instance; built lazily from the context of the first reward
     * or deduction push and reused afterwards.
     */
    private static NumberAnnouncer numberAnnouncer;

    private TextToSpeechUtil ttsUtil;
    
    // TTS播报队列（用于维修服务推送）
    private static final Handler ttsCleanupHandler = new Handler(Looper.getMainLooper());
    /**
     * A single shared Runnable instance, so removeCallbacks can cancel a release scheduled by an
     * earlier post before a new one is queued.
     */
    private static final Runnable ttsCleanupRunnable = PushMessageReceiver::releaseRepairTts;
    /**
     * 2 * 60 * 1000 = 120000 ms; each new request and each finished utterance restarts this
     * countdown.
     */
    private static final long TTS_CLEANUP_DELAY = 2 * 60 * 1000; // 2分钟
    /**
     * Null until initRepairTts creates it and again after releaseRepairTts shuts it down; a null
     * engine makes the next request create a fresh one.
     */
    private static TextToSpeech TTS;
    /**
     * Set to true only inside the init callback after the engine is configured; speakRepairTts
     * speaks directly only when this is true and TTS is non-null.
     */
    private static boolean isTtsReady = false;
    /**
     * FIFO of texts waiting to be spoken; speakNextTts polls the head and releaseRepairTts clears
     * it, dropping anything not yet spoken.
     */
    private static final Queue<String> ttsQueue = new LinkedList<>(); // 播报队列
    /**
     * True while a text handed to the engine has not finished; while true, new requests only
     * enqueue and the onDone callback picks them up.
     */
    private static boolean isTtsSpeaking = false; // 是否正在播报

    /**
     * Builds the RetrofitApi service that PushRead uses to report reads.
     */
    public PushMessageReceiver() {
        pushService = TLRetrofitFactory.getInstance().
                DailogGsonRetrofit().createService(RetrofitApi.class);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        Intent msgIntent = new Intent("com.jiguang.demo.message");
        msgIntent.putExtra("msg", customMessage.message);
        context.sendBroadcast(msgIntent);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageOpened] " + message);
        try {
            if (null != message.notificationContent && !message.notificationContent.isEmpty()) {
                Intent parentIntent = new Intent(context, WebViewCommActivity.class);
                int nOne = 10;
                // Stores 10 via SPUtil before the web view starts; the extras route stores 13
                // instead.
                SPUtil.setIF(nOne);
                Bundle parentBundle = new Bundle();
                parentBundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.notificationTitle);
                parentBundle.putString("cn.jpush.android.ALERT", message.notificationContent);
                String sUrl = message.notificationContent;
                // The URL is everything from the first "http" on: for content "abc http..." n is
                // 4. With no "http", n is -1, substring throws, and the empty catch lets control
                // fall through to the extras route.
                int n = sUrl.indexOf("http");
                parentBundle.putString("url", sUrl.substring(n));//这里res就是跳转传递的URL

                parentIntent.putExtras(parentBundle);
                // NEW_TASK is needed because a receiver context is not an Activity; CLEAR_TOP
                // removes activities above an existing WebViewCommActivity in the task.
                parentIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(parentIntent);
                return;
            }

        } catch (Throwable ct) {
        }
        // This runs only when the content branch above did not start an activity.
        String str = message.notificationExtras;
        Gson gson = new Gson();
        // fromJson returns null for null or empty extras, which is handled like a missing URL
        // below.
        Pushbean pushbean = gson.fromJson(message.notificationExtras, Pushbean.class);
        Log.e(TAG, "[okhttp]" + str);

        // A null pushbean, or a null or empty androidUrl, sends the user to the home route in the
        // else branch.
        if (null != pushbean && null != pushbean.getAndroidUrl() && !pushbean.getAndroidUrl().isEmpty()) {

            try {
                String sUrl = pushbean.getAndroidUrl();
                // A leading "http" means a web address for WebViewCommActivity; any other value is
                // treated as a route path for deepLinkJump.
                boolean tt = sUrl.startsWith("http");
                if (tt) {
                    Intent parentIntent = new Intent(context, WebViewCommActivity.class);
                    int nOne = 13;
                    SPUtil.setIF(nOne);
                    Bundle parentBundle = new Bundle();
                    parentBundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.notificationTitle);
                    parentBundle.putString("cn.jpush.android.ALERT", pushbean.getAndroidUrl());
                    parentBundle.putString("url", pushbean.getAndroidUrl());//这里res就是跳转传递的URL

                    parentIntent.putExtras(parentBundle);
                    parentIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    //消息已读
                    PushRead(pushbean.getMsgId(), context);
                    // PushRead was just fired asynchronously with msgId; its outcome does not
                    // delay or change this navigation.
                    context.startActivity(parentIntent);
                } else {
                    String head = "ldzrouteone://";
                    String Url = head + sUrl;
                    deepLinkJump(context, Url);
                }

            } catch (Throwable ct) {
            }
        } else {//跳转首页
            String head = "ldzrouteone://";
            String Url = head + "newhomeactivity";
            deepLinkJump(context, Url);
        }


    }

    /**
     * Launches an implicit ACTION_VIEW intent for the parsed URI, so the screen that opens depends
     * on the intent filters declared for that scheme.
     */
    protected void deepLinkJump(Context context, String url) {
        Uri uri = Uri.parse(url);
        ActivityUtils.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Reports msgId as read. The request runs on the IO scheduler and its result arrives on the
     * main thread, where onNext ignores it and only errors are logged.
     */
    public void PushRead(String msgId, Context context) {
        try {
            pushService.PushRead(msgId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<PushReadBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(PushReadBean data) {


                        }


                        @Override
                        public void onError(Throwable e) {
                            try {
                                // A null error message makes requireNonNull throw a
                                // NullPointerException, which the catch below prints instead of
                                // logging.
                                Log.e("okhttp", Objects.requireNonNull(e.getMessage()));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            Log.e("okhttp", Objects.requireNonNull(e.getMessage()));
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle bundle = intent.getExtras();
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageArrived] " + message);

        String str = message.notificationExtras;
        Gson gson = new Gson();
        // A null pushbean here is handled like a non-message-center push.
        Pushbean pushbean = gson.fromJson(message.notificationExtras, Pushbean.class);
        // Only extras whose isMessageCenter equals the exact string "true" reach the checks below;
        // a null pushbean or any other value plays the generic prompt through getVoiceprompts. The
        // three checks inside are independent, so one push can trigger both speech and a number
        // announcement.
        Log.e(TAG+"222", "[okhttp]" + str);
        
        // 判断是否是消息中心推送：true=是消息中心推送，false=是模块推送
        if(null != pushbean && "true".equals(pushbean.getIsMessageCenter())) {
            Log.e(TAG+"222", "[okhttp] 消息中心推送"+pushbean.getIsMessageCenter());
            
            // 判断是否是维修服务推送
            // 判断条件：通知内容中包含"预约工单"
            if (null != message.notificationContent && message.notificationContent.contains("预约工单")) {
                // Content containing "预约工单" is spoken whole through the TTS queue rather than
                // reduced to a number.
                String repairContent = message.notificationContent;
                Log.e(TAG+"222", "[okhttp] 维修服务推送，内容: " + repairContent);
                // 进行TTS播报
                speakRepairTts(context, repairContent);
            }
            //判断是否是激活奖励推送
                if (null!= message.notificationTitle&& message.notificationTitle.contains("激活奖励")) {
                Log.e(TAG+"222", "[okhttp] 激活奖励推送：" + message.notificationTitle);
                
                    // 获取激活消息内容，去除非数字字符，提取纯数字
                    String notificationContent = message.notificationContent != null ? message.notificationContent : "";
                    // Every non-digit is stripped and the remaining digits are joined: content
                    // "x5y20" becomes "520", so separate numbers merge into one. Content with no
                    // digits yields "" and nothing is announced.
                    String activateCount = notificationContent.replaceAll("[^0-9]", "");
                    
                    Log.e(TAG+"222", "[okhttp] notificationContent: " + notificationContent + ", 提取到的数字: " + activateCount);
                    // 1. 数字播报：提取纯数字并播报串字块
                if (!activateCount.isEmpty()) {
                    try {
                        // Digit strings above 2147483647 overflow int and throw
                        // NumberFormatException, which is caught and logged.
                        int number = Integer.parseInt(activateCount);


                            if (numberAnnouncer == null) {
                                // Built from the current context only the first time; later pushes
                                // reuse the same static announcer.
                                numberAnnouncer = new NumberAnnouncer(context);
                            }
                            // 播报激活奖励次数，使用激活奖励使用的音频
                            numberAnnouncer.announce(number);
                        } catch (NumberFormatException e) {
                            Log.e(TAG+"222", "[okhttp] 数字解析失败: " + activateCount);
                        }
                    }
                }
                 //判断是否是积分扣除推送
            if (null!= message.notificationTitle&& message.notificationTitle.contains("积分扣除")) {
                Log.e(TAG+"222", "[okhttp] 解绑扣除推送"+ message.notificationTitle);

                // 获取消息内容，去除非数字字符，提取纯数字
                String notificationContent = message.notificationContent != null ? message.notificationContent : "";
                  String jifen = notificationContent.replaceAll("[^0-9]", "");
                    Log.e(TAG+"222", "[okhttp] notificationContent: " + notificationContent + ", 提取到的数字: " + jifen);
                // 1. 数字播报：提取纯数字并播报串字块
                if (!jifen.isEmpty()) {
                    try {
                        // Same digit extraction and overflow handling as the reward branch, but
                        // announce is given two raw audio resources instead of using its
                        // one-argument form.
                        int number = Integer.parseInt(jifen);
                    if (numberAnnouncer == null) {
                        numberAnnouncer = new NumberAnnouncer(context);
                    }
                    // 播报解绑扣除，使用拆机解绑扣除使用的音频
                        numberAnnouncer.announce(number,R.raw.cheliang_jiebang,R.raw.jifen_jiangli2);
                    } catch (NumberFormatException e) {
                        Log.e(TAG+"222", "[okhttp] 数字解析失败: " + jifen);
                    }
                }


            }
        } else {
            getVoiceprompts();
        }
    }

    /**
     * 维修服务TTS播报（带队列管理）
     *
     * @param context 上下文
     * @param content 播报内容
     */
    private static synchronized void speakRepairTts(Context context, String content) {
        // 取消上次的延迟清理任务
        ttsCleanupHandler.removeCallbacks(ttsCleanupRunnable);
        
        // 将消息加入播报队列
        ttsQueue.add(content);
        // The pending release was cancelled just before enqueueing and is reposted after the
        // branch below. The engine is therefore released 120000 ms after the latest request,
        // unless an utterance finishes later and restarts the countdown.
        Log.e(TAG+"222", "[TTS] 加入播报队列，当前队列长度: " + ttsQueue.size() + ", 内容: " + content);
        
        // 如果当前没有在播报，开始播报队列中的下一条
        if (!isTtsSpeaking) {
            // With nothing playing, a ready engine speaks the head of the queue at once. Otherwise
            // initRepairTts is called, and its success callback starts draining the queue from the
            // oldest text.
            if (TTS != null && isTtsReady) {
                speakNextTts();
            } else {
                // TTS未初始化，则初始化并开始播报
                initRepairTts(context);
            }
        }
        
        // 延迟2分钟后释放TTS资源
        ttsCleanupHandler.postDelayed(ttsCleanupRunnable, TTS_CLEANUP_DELAY);
    }
    
    /**
     * 播报队列中的下一条消息
     */
    private static synchronized void speakNextTts() {
        // poll returns null on an empty queue, which ends the chain and marks the engine idle.
        String text = ttsQueue.poll();
        if (text == null) {
            isTtsSpeaking = false;
            Log.e(TAG+"222", "[TTS] 队列播报完毕");
            return;
        }
        
        // Marked before speak so that requests arriving while it plays only enqueue.
        isTtsSpeaking = true;
        try {
            // Texts reach the engine one by one, and QUEUE_FLUSH drops whatever the engine still
            // holds. The non-null utterance id lets the listener report onDone or onError, which
            // calls this method again.
            TTS.speak(text, TextToSpeech.QUEUE_FLUSH, null, "repair_" + System.currentTimeMillis());
            Log.e(TAG+"222", "[TTS] 开始播报: " + text);
        } catch (Exception e) {
            Log.e(TAG+"222", "[TTS] speak异常: " + e.getMessage());
            // A failed speak leaves the flag false, so the next speakRepairTts restarts the chain;
            // texts left in the queue wait until then.
            isTtsSpeaking = false;
        }
    }

    /**
     * 初始化维修服务TTS（静态）
     *
     * @param context 上下文
     */
    private static synchronized void initRepairTts(Context context) {
        try {
            // 使用 ApplicationContext 避免内存泄漏
            Context appContext = context.getApplicationContext();
            // The engine is created with the application context and becomes usable only when this
            // callback later runs with the init status; until then isTtsReady stays false.
            TTS = new TextToSpeech(appContext, status -> {
                // 如果status==SUCCESS，则初始化成功，否则TTS引擎不可用
                if (status == TextToSpeech.SUCCESS) {
                    // The progress listener is attached before isTtsReady is set and the first
                    // text is spoken, so that first utterance already reports completion. Pitch
                    // 1.0 is the normal pitch, and rate 0.8 is slower than the normal 1.0.
                    try {
                        // 设置语言为中文
                        int result = TTS.setLanguage(Locale.CHINA);

                        // 检查语言是否支持
                        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                            // If Chinese voice data is missing or unsupported, the device default
                            // locale is used instead of giving up.
                            Log.e(TAG+"222", "[TTS] 中文语言不支持，尝试默认语言");
                            TTS.setLanguage(Locale.getDefault());
                        }

                        // 设置播报音调
                        TTS.setPitch(1.0f);

                        // 设置播报速度
                        TTS.setSpeechRate(0.8f);

                        // 设置播报监听器
                        TTS.setOnUtteranceProgressListener(new android.speech.tts.UtteranceProgressListener() {
                            @Override
                            public void onStart(String utteranceId) {
                                // 播报开始
                            }

                            @Override
                            public void onDone(String utteranceId) {
                                // Each completion pulls the next text and restarts the cleanup
                                // timer, so the 120000 ms count runs from the last finished
                                // utterance.
                                Log.e(TAG+"222", "[TTS] 播报完成: " + utteranceId);
                                // 播报完成，播报队列中的下一条
                                speakNextTts();
                                // 重置延迟清理任务（从播报完成开始再倒计时2分钟）
                                ttsCleanupHandler.removeCallbacks(ttsCleanupRunnable);
                                ttsCleanupHandler.postDelayed(ttsCleanupRunnable, TTS_CLEANUP_DELAY);
                            }
                            
                            @Override
                            public void onError(String utteranceId) {
                                // The flag is cleared first; speakNextTts sets it again if another
                                // text is waiting.
                                Log.e(TAG+"222", "[TTS] 播报异常: " + utteranceId);
                                // 播报异常，也继续播报队列中的下一条
                                isTtsSpeaking = false;
                                speakNextTts();
                            }
                        });

                        // TTS初始化完成，标记为准备就绪
                        isTtsReady = true;
                        
                        // 开始播报队列中的第一条消息
                        speakNextTts();
                        
                        Log.e(TAG+"222", "[TTS] 初始化成功，开始播报队列");
                    } catch (Exception e) {
                        // A configuration failure releases the engine, which also clears the
                        // queue, so pending texts are dropped; the next request creates a new
                        // engine.
                        Log.e(TAG+"222", "[TTS] 配置异常: " + e.getMessage());
                        // 配置失败，释放资源
                        releaseRepairTts();
                    }
                } else {
                    Log.e(TAG+"222", "[TTS] 初始化失败，status: " + status);
                    // 初始化失败，释放资源
                    releaseRepairTts();
                }
            });
        } catch (Exception e) {
            // A construction failure is handled the same way: flags reset, queue cleared, engine
            // nulled.
            Log.e(TAG+"222", "[TTS] 创建TTS异常: " + e.getMessage());
            // 创建失败，释放资源
            releaseRepairTts();
        }
    }

    /**
     * 释放维修服务TTS资源（静态）
     */
    private static void releaseRepairTts() {
        // Runs from the cleanup Handler on the main thread or from the init failure paths. It
        // resets both flags and clears the queue before shutting the engine down, so the next
        // speakRepairTts finds TTS null and initializes again.
        isTtsReady = false;
        isTtsSpeaking = false;
        ttsQueue.clear(); // 清空播报队列
        
        if (TTS != null) {
            try {
                TTS.stop();
                TTS.shutdown();
            } catch (Exception e) {
                Log.e(TAG+"222", "[TTS] 释放异常: " + e.getMessage());
            }
            TTS = null;
            Log.e(TAG+"222", "[TTS] 资源已释放");
        }
        

    }

    /**
     * Players kept by getVoiceprompts2 and getVoiceprompts3, one per sound, static so they outlive
     * the receiver instance.
     */
    private static MediaPlayer mediaPlayer;
    private static MediaPlayer mediaPlayer2;

    private void getVoiceprompts() {
        Context context = App.getInstance();
        // Creates a new player on each call and starts it immediately; the player is not stored in
        // a field.
        MediaPlayer.create(context, R.raw.yyts).start();

    }
        private void getVoiceprompts2() {
            try {
                // A missing player is created, and one still playing is released and replaced, so
                // a repeat call restarts the sound from the beginning instead of overlapping it.
                if (mediaPlayer == null || mediaPlayer.isPlaying()) {
                    if (null != mediaPlayer) {
                        mediaPlayer.release();
                    }
                    Context context = App.getInstance();
                    mediaPlayer = MediaPlayer.create(context, R.raw.reward);

                    mediaPlayer.setLooping(false);
                }
                // A freshly created player, or an existing one that has finished, is started here.
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                }
            } catch (Exception e) {
                Log.e("MediaPlayer", "播放音频时出错2: " + e.getMessage());
                // On any failure the player is released and nulled, so the next call builds a
                // fresh one.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            }
        }

    private void getVoiceprompts3() {
        try {
            // Same create-or-replace logic as getVoiceprompts2, applied to mediaPlayer2 and a
            // different raw sound.
            if (mediaPlayer2 == null || mediaPlayer2.isPlaying()) {
                if (null != mediaPlayer2) {
                    mediaPlayer2.release();
                }
                Context context = App.getInstance();
                mediaPlayer2 = MediaPlayer.create(context, R.raw.ded);

                mediaPlayer2.setLooping(false);
            }
            if (!mediaPlayer2.isPlaying()) {
                mediaPlayer2.start();
            }
        } catch (Exception e) {
            Log.e("MediaPlayer", "播放音频时出错3: " + e.getMessage());
            if (mediaPlayer2 != null) {
                mediaPlayer2.release();
                mediaPlayer2 = null;
            }
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
        Intent msgIntent = new Intent("com.jiguang.demo.message");
        msgIntent.putExtra("rid", registrationId);
        context.sendBroadcast(msgIntent);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);

    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Tag, alias and mobile-number results are logged and then passed to the superclass
        // implementation.
        Log.e(TAG, "[onTagOperatorResult] " + jPushMessage.toString());
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e(TAG, "[onCheckTagOperatorResult] " + jPushMessage.toString());
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e(TAG, "[onAliasOperatorResult] " + jPushMessage.toString());
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e(TAG, "[onMobileNumberOperatorResult] " + jPushMessage.toString());
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }
}
