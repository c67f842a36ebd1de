/*
 * AspectJ around-advice for methods annotated with CheckTokenBehavior. Instead of running the
 * method straight away, it reads the stored token, builds a Retrofit client and asks the server
 * through tokenIsValid whether the token is valid. The request runs on the RxJava io scheduler and
 * the result is handled on the Android main thread. The original method runs only when the status
 * is 0 and the data is the string "true". When the status is 0 but the data is anything else, the
 * login screen opens, the stored login state and token are cleared, and the home and settings
 * screens are finished. Any other status, or a request error, leaves the method unrun.
 */
package com.welrato.market.shoppingguide.aop.aspect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.welrato.market.shoppingguide.App;
import com.welrato.market.shoppingguide.constants.TLConstants;
import com.welrato.market.shoppingguide.module.home.activity.HomeActivity;
import com.welrato.market.shoppingguide.module.login.activity.SecondLoginActivity;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.module.setting.activity.SettingCenterActivity;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.util.AppManager;
import com.welrato.market.shoppingguide.util.sp.Prefs;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * CheckToken 切面类
 */
@Aspect
public class CheckTokenAspect {
    /**
     * The tag is the simple class name and is used for the result log.
     */
    public static final String TAG = CheckTokenAspect.class.getSimpleName();
    /**
     * These fields are rebuilt on each advised call and shared through the single instance, so
     * each call overwrites the previous values.
     */
    private RetrofitApi mService;
    private Retrofit mRetrofit;
    private String mToken;

    /**
     * The instance is created eagerly, so aspectOf always returns the same object.
     */
    private static final CheckTokenAspect INSTANCE = new CheckTokenAspect();

    /** The single aspect instance that the woven code asks for. */
    public static CheckTokenAspect aspectOf() {
        return INSTANCE;
    }

    /**
     * The pointcut matches the execution of any method carrying the annotation, whatever its
     * return type, name or parameters.
     */
    @Pointcut("execution(@com.welrato.market.shoppingguide.aop.annotation.CheckTokenBehavior * *(..))")//方法切入点
    void tokenCut() {
    }

    @Around("tokenCut()")
    public void joinPoint(final ProceedingJoinPoint joinPoint) {
        Log.e("joinPoint", "aspectj before");
        // The token is read again on every call, so a token saved after login is picked up without
        // restarting.
        mToken = Prefs.getToken();
        //创建retrofit对象
        mRetrofit = new Retrofit.Builder()
                .baseUrl(TLConstants.HOST_ADDRESS)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        //获取网络请求接口类
        mService = mRetrofit.create(RetrofitApi.class);

        // Observing on the main thread lets onNext start activities and run the original method on
        // the UI thread; the woven method therefore runs after the response arrives, not when it
        // is called.
        mService.tokenIsValid(mToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultBean resultBean) {
                Log.i(TAG, "result: " + resultBean.toString());
                // A non-zero status falls through with no action, so the annotated method is
                // skipped without any message.
                if (resultBean.getStatus() == 0) {//请求成功
                    if ("true".equals(resultBean.getData())) {//token是合法的
                        try {
                            // Exceptions from the original method are printed here and do not
                            // reach its caller.
                            joinPoint.proceed();
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();

                        }
                    } else {//token是非法的,跳到登录页面
                        Intent intent = new Intent(App.getContext(), SecondLoginActivity.class);
                        // getContext returns null when the annotated method is not on a Fragment
                        // or Activity, or on a detached Fragment; the application context then
                        // starts the login screen in a new task.
                        Context context = getContext(joinPoint);
                        if (context != null) {
                            context.startActivity(intent);
                        } else {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            App.getContext().startActivity(intent);
                        }
                        // Login state is cleared after the login screen is started, and the stored
                        // token becomes an empty string, so the next check sends an empty token.
                        Prefs.saveIsLogin(false);
                        Prefs.saveToken("");
                        // The home and settings screens are finished so they do not stay on the
                        // back stack behind the login screen.
                        AppManager.getInstance().finishActivity(HomeActivity.class);
                        AppManager.getInstance().finishActivity(SettingCenterActivity.class);
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                // A network or parsing failure is only logged; the annotated method does not run
                // and no login screen is shown.
                Log.e("onError", e.toString());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Resolves a Context from the object that owns the advised method: for a Fragment it returns
     * the host activity, for an Activity it returns the activity itself, and for any other object
     * it returns null.
     */
    public Context getContext(ProceedingJoinPoint joinPoint) {
        if (joinPoint.getThis() instanceof Fragment) {
            return ((Fragment) joinPoint.getThis()).getActivity();
        } else if (joinPoint.getThis() instanceof Activity) {
            return ((Activity) joinPoint.getThis());
        }
        return null;
    }
}
