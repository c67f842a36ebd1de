/*
 * Runs the splash countdown and picks the next screen. startTimeDown reads two stored flags, then
 * subscribes to an RxJava interval that emits at 0, 1 and 2 seconds; take(3) completes right after
 * the third tick, so onComplete runs on the main thread about two seconds after start. onComplete
 * opens the guide pages on first launch, the home screen for a logged-in user, or the login screen
 * otherwise, and finishes the splash activity. onDestroy disposes the saved subscription so that
 * callback cannot run afterward.
 */
package com.welrato.market.shoppingguide.module.guide.presenter;

import com.welrato.market.shoppingguide.module.guide.activity.GuideActivity;
import com.welrato.market.shoppingguide.module.guide.activity.GuidePageActivity;
import com.welrato.market.shoppingguide.module.guide.contract.GuideContract;
import com.welrato.market.shoppingguide.module.guide.model.GuideModel;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;
import com.welrato.market.shoppingguide.module.login.activity.SecondLoginActivity;
import com.welrato.market.shoppingguide.module.mvp.base.BasePresenter;
import com.welrato.market.shoppingguide.util.LogUtil;
import com.welrato.market.shoppingguide.util.sp.Prefs;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class GuidePresenter extends BasePresenter<GuideModel, GuideActivity, GuideContract.Presenter> {

    public static final String TAG = GuidePresenter.class.getSimpleName();

    /**
     * Set in onSubscribe; it is the only handle onDestroy has for cancelling the countdown.
     */
    private Disposable mDisposable;

    private boolean isFirst = true;
    private boolean isLogin = true;

    @Override
    public GuideModel getMode() {
        return new GuideModel(this);
    }

    public void init() {
        // getContract() builds a new contract object on every call, but all of them share this
        // presenter's fields, so the disposable saved here is the one onDestroy later sees.
        getContract().startTimeDown();
    }

    @Override
    public GuideContract.Presenter getContract() {
        return new GuideContract.Presenter() {
            @Override
            public void startTimeDown() {
                // Both flags are read once, before the timer starts, so a change made during the
                // countdown is not seen.
                isFirst = Prefs.getIsFirstLogin(true);
                isLogin = Prefs.getIsLogin(false);
                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(3)//总共执行的次数，这里是3次
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                mDisposable = d;
                            }

                            @Override
                            public void onNext(Long aLong) {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                                // Any exception while navigating is printed and swallowed, and the
                                // splash screen then stays open.
                                try {
                                    LogUtil.i(TAG, "startTimeDown onComplete isFirst=" + isFirst + " isLogin=" + isLogin);
                                    // Checked in order, so isFirst wins even when isLogin is true;
                                    // for example, isFirst=true with isLogin=true opens
                                    // GuidePageActivity.
                                    if (isFirst) {
                                        getView().getContract().goToNextPage(GuidePageActivity.class);
                                        getView().finish();
                                    } else if (isLogin) {
                                        getView().getContract().goToNextPage(HomeActivity.class);
                                        getView().finish();
                                    } else {
                                        getView().getContract().goToNextPage(SecondLoginActivity.class);
                                        getView().finish();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });
            }

            @Override
            public void onDestroy() {
                // The guard makes the call do nothing before a subscription exists or after
                // disposal; nulling the field makes later calls return at once.
                if (mDisposable != null && !mDisposable.isDisposed()) {
                    mDisposable.dispose();
                    mDisposable = null;
                }
            }

        };


    }
}
