package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stand-in for the HMS Task (library not served): runs its work on a background thread and
 * hands the result or the failure to the listeners on the main thread, also to listeners added
 * after it finished.
 */
public class Task<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final List<OnSuccessListener<T>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public static <T> Task<T> call(Callable<T> work) {
        Task<T> task = new Task<>();
        new Thread(() -> {
            try {
                T value = work.call();
                MAIN.post(() -> task.finish(value, null));
            } catch (Exception e) {
                MAIN.post(() -> task.finish(null, e));
            }
        }, "hms-task").start();
        return task;
    }

    private void finish(T value, Exception e) {
        complete = true;
        result = value;
        exception = e;
        for (OnSuccessListener<T> l : successListeners) {
            dispatch(l, null);
        }
        for (OnFailureListener l : failureListeners) {
            dispatch(null, l);
        }
    }

    private void dispatch(OnSuccessListener<T> s, OnFailureListener f) {
        if (exception == null && s != null) {
            s.onSuccess(result);
        } else if (exception != null && f != null) {
            f.onFailure(exception);
        }
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        successListeners.add(listener);
        if (complete) {
            MAIN.post(() -> dispatch(listener, null));
        }
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        failureListeners.add(listener);
        if (complete) {
            MAIN.post(() -> dispatch(null, listener));
        }
        return this;
    }
}
