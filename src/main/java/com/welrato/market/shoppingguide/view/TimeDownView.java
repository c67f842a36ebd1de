/*
 * Shows a minutes-and-seconds countdown as text, such as "1 : 29", that ticks once a second on the
 * main thread. setTimeDownSeconds is the entry point: it stops any running countdown through
 * recyclerView and then starts a new one in initViews. The RxJava subscription is held in
 * mDisposable so the owner can stop the ticking with recyclerView. getNowTimeDown gives the
 * seconds left as of the last tick.
 */
package com.welrato.market.shoppingguide.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class TimeDownView extends AppCompatTextView {
    /**
     * Length of the current countdown in seconds, which is also the number of ticks allowed.
     */
    private int timeDownSeconds = 0;
    /**
     * Seconds left, set only in onNext, so it keeps its earlier value until the first tick and
     * after a zero or negative start.
     */
    private long nowTimeDown = 0;
    private Disposable mDisposable;

    public TimeDownView(Context context) {
        super(context);
    }

    public TimeDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setTimeDownSeconds(int timeDownSeconds) {
        this.timeDownSeconds = timeDownSeconds;
        recyclerView();
        initViews();
    }


    private void initViews() {
        if (timeDownSeconds > 0) {
            // The first tick comes one second later, so the start already shows one second less:
            // for 90 seconds it reads 89, which is "1 : 29". Seconds are not zero-padded.
            Long returnedData = timeDownSeconds - 1L;
            Long minute = returnedData / 60;
            Long second = returnedData % 60;
            setText(minute + " : " + second);

            // take lets through exactly timeDownSeconds ticks, numbered 0 to timeDownSeconds-1,
            // and then completes.
            Observable.interval(1, 1, TimeUnit.SECONDS) // 每隔一秒执行一次
                    .take(timeDownSeconds)
                    .subscribeOn(Schedulers.io())    // 在一个后台线程执行 Observable 逻辑、
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The subscription is kept so recyclerView() can stop it. Calling
                            // setTimeDownSeconds again disposes the earlier one first.
                            mDisposable = d;
                        }

                        @Override
                        public void onNext(Long aLong) {
                            // Tick k shows timeDownSeconds-k-1, so tick 0 repeats the starting
                            // value and the last tick (k = 89 for 90 seconds) shows "0 : 0".
                            nowTimeDown = timeDownSeconds - aLong - 1;
                            Long minute = nowTimeDown / 60;
                            Long second = nowTimeDown % 60;
                            setText(minute + " : " + second);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });


        } else {
            // Zero or negative input shows zero at once and starts no timer.
            setText("0 : 0");
        }


    }

    public long getNowTimeDown() {
        return nowTimeDown;
    }

    /**
     * Disposes the running countdown, if there is one, and clears the handle; when nothing is
     * running it does nothing, so repeated calls are harmless.
     */
    public void recyclerView() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }

    }

}
