package com.welrato.market.shoppingguide.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities so a screen can close others by class (e.g. home after logout).
 * Activities are tracked through the application's lifecycle callbacks from the first use on,
 * and can also be added explicitly.
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {

    private static AppManager sInstance;
    private final List<Activity> mActivities = new ArrayList<>();

    public static synchronized AppManager getInstance() {
        if (sInstance == null) {
            sInstance = new AppManager();
            Application app = AppUtil.getApplicationByReflect();
            if (app != null) {
                app.registerActivityLifecycleCallbacks(sInstance);
            }
        }
        return sInstance;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null && !mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /** Finishes every open activity of the given class. */
    public synchronized void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity.getClass().equals(cls)) {
                mActivities.remove(activity);
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        addActivity(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        removeActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
