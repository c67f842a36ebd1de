/*
 * Reports analytics events (a page event or a button click) to a collection endpoint. Each call
 * reads the stored user name and mobile from MMKV, builds one JSON object with a generated id,
 * timestamp, OS version and fixed system and terminal codes, wraps it in a one-element array and
 * posts it as JSON. The request runs on the IO scheduler and its outcome is only logged on the
 * main thread; callers get no result and no error.
 */
package com.welrato.market.shoppingguide.util;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.welrato.market.shoppingguide.module.home.bean.TrackBean;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 埋点工具类
 */
public class TrackUtil {
    private static final String TAG = "TrackUtil";

    // 创建网络请求工具
    private static final RetrofitApi sTrackService = TLRetrofitFactory
            .getInstance()
            .TrackRetrofit()
            .createService(RetrofitApi.class);

    /**
     * 生成唯一的trackId
     */
    public static String generateTrackId() {
        // Current epoch milliseconds, an underscore and a random int from 0 to 9999, e.g.
        // "1234567890123_42"; nothing checks the value against earlier ids.
        return System.currentTimeMillis() + "_" + (int)(Math.random() * 10000);
    }

    /**
     * 页面埋点
     *
     * @param context 上下文
     * @param event_type 事件类型
     * @param pageName 页面名称
     */
    public static void sendPageEvent(Context context, String event_type, String pageName) {
        // Covers only the synchronous part (MMKV reads, JSON build, request creation); network
        // failures arrive later in onError rather than in this catch.
        try {
            // 初始化MMKV并获取用户信息
            MMKVUtli.init(context);
            String userName = MMKVUtli.getString("j_Name", "");
            String mobile = MMKVUtli.getString("j_mobile", "");

            // 获取当前时间
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String reportTime = sdf.format(new Date());

            // 构建JSON对象
            JSONObject trackData = new JSONObject();
            trackData.put("trackId", generateTrackId());
            trackData.put("systemCode", "LDZ");
            trackData.put("eventType", event_type);
            trackData.put("currentPage", pageName);
            // Page events put the same name in both currentPage and pageName.
            trackData.put("pageName", pageName);
            trackData.put("terminalType", "Android");
            trackData.put("reportTime", reportTime);
            trackData.put("userName", userName != null ? userName : "");
            trackData.put("mobile", mobile != null ? mobile : "");
            trackData.put("osVersion", Build.VERSION.RELEASE);

            // 构建数组
            JSONArray jsonArray = new JSONArray();
            // The endpoint receives an array even for a single event.
            jsonArray.add(trackData);

            String jsonString = jsonArray.toJSONString();
            Log.d(TAG, "页面埋点接口入参: " + jsonString);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
            // Subscribed immediately; the Disposable from onSubscribe is discarded, so the request
            // cannot be cancelled and outlives the calling screen.
            sTrackService.collect(body)
                    .subscribeOn(Schedulers.io()) // 指定请求在IO线程
                    .observeOn(AndroidSchedulers.mainThread()) // 指定回调在主线程
                    .subscribe(new Observer<TrackBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(TrackBean response) {
                            // 成功回调
                            Log.e(TAG, "页面埋点上报接口返回 : "+ new Gson().toJson(response));
                            // event_type is captured from the enclosing call, which is why it has
                            // to stay effectively final.
                            Log.d(TAG, "页面埋点上报成功: " + event_type);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // 失败回调
                            Log.e(TAG, "页面埋点上报失败: " + e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } catch (Exception e) {
            // Any exception here is logged and swallowed, so a tracking failure never reaches the
            // caller.
            Log.e(TAG, "页面埋点上报异常: " + e.getMessage());
        }
    }

    /**
     * 发送按钮埋点事件
     *
     * @param context 上下文
     * @param eventName 按钮名称
     * @param currentPage 当前页面
     * @param pageName 页面名称
     */
    public static void sendTrackEvent(Context context, String eventName, String currentPage, String pageName) {
        try {
            // 初始化MMKV并获取用户信息
            MMKVUtli.init(context);
            String userName = MMKVUtli.getString("j_Name", "");
            String mobile = MMKVUtli.getString("j_mobile", "");

            // 获取当前时间
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String reportTime = sdf.format(new Date());

            // 构建JSON对象
            JSONObject trackData = new JSONObject();
            // Same payload as sendPageEvent except eventType is fixed to btn_click, the button
            // name goes in buttonName, and currentPage and pageName may differ.
            trackData.put("trackId", generateTrackId());
            trackData.put("systemCode", "LDZ");
            trackData.put("eventType", "btn_click");
            trackData.put("currentPage", currentPage);
            trackData.put("buttonName", eventName);
            trackData.put("pageName", pageName);
            trackData.put("terminalType", "Android");
            trackData.put("reportTime", reportTime);
            trackData.put("userName", userName != null ? userName : "");
            trackData.put("mobile", mobile != null ? mobile : "");
            trackData.put("osVersion", Build.VERSION.RELEASE);

            // 构建数组
            JSONArray jsonArray = new JSONArray();
            jsonArray.add(trackData);

            String jsonString = jsonArray.toJSONString();
            Log.d(TAG, "埋点接口入参: " + jsonString);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
            // Same scheduling as the page event: IO thread for the call, main thread for logging
            // the TrackBean response or the error.
            sTrackService.collect(body)
                    .subscribeOn(Schedulers.io()) // 指定请求在IO线程
                    .observeOn(AndroidSchedulers.mainThread()) // 指定回调在主线程
                    .subscribe(new Observer<TrackBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(TrackBean response) {
                            // 成功回调
                            Log.e(TAG, "按钮埋点上报接口返回 : "+ new Gson().toJson(response));
                            Log.d(TAG, "埋点上报成功: " + eventName);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // 失败回调
                            Log.e(TAG, "埋点上报失败: " + e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } catch (Exception e) {
            Log.e(TAG, "埋点上报异常: " + e.getMessage());
        }
    }
}
