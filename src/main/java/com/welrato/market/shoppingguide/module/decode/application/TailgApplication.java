/*
 * Application subclass that stores itself in a static field during onCreate and lazily builds one
 * shared TailgBleManager on first request. Other code reaches both through
 * getInstance().getTailgBleManager(), so the manager is created at most once and bound to this
 * application context.
 */
package com.welrato.market.shoppingguide.module.decode.application;

import androidx.multidex.MultiDexApplication;

import com.welrato.market.shoppingguide.module.decode.manager.TailgBleManager;

/**
 * Description: Tailg蓝牙最外层包装的单例类
 */
public class TailgApplication extends MultiDexApplication {
    private static TailgApplication mInstance;

    /**
     * TailgApplication的单例
     */
    public static synchronized TailgApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only here, so getInstance returns null until the framework has run onCreate.
        mInstance = TailgApplication.this;

    }

    private TailgBleManager tailgBleManager = null;

    /**
     * 获取 tailgBleManager 对象的单例
     */
    public TailgBleManager getTailgBleManager() {
        // The outer check skips locking once the manager exists, and the inner check stops two
        // threads that both saw null from each creating one.
        if (tailgBleManager == null) {
            synchronized (TailgApplication.class) {
                if (null == tailgBleManager)
                    tailgBleManager = new TailgBleManager(this);
            }
        }
        return tailgBleManager;
    }

}
