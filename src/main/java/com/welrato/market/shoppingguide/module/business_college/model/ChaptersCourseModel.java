/*
 * Loads the chapter list of a course. getBeans flattens the request bean with BeanToGetUtil, calls
 * getTailgCourseChapter on an IO thread and delivers on the Android main thread. The presenter
 * gets the response unchanged with no status check, or null if the request fails. Loading is shown
 * on subscribe and hidden by whichever terminal callback runs.
 */
package com.welrato.market.shoppingguide.module.business_college.model;

import com.welrato.market.shoppingguide.module.business_college.bean.ChaptersCourseBean;
import com.welrato.market.shoppingguide.module.business_college.bean.ChaptersCourseRequestBean;
import com.welrato.market.shoppingguide.module.business_college.contract.ChaptersCourseContract;
import com.welrato.market.shoppingguide.module.business_college.presenter.ChaptersCoursePresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.BeanToGetUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChaptersCourseModel extends BaseMode<ChaptersCoursePresenter, ChaptersCourseContract.Model> {
    private RetrofitApi mService;
    List<ChaptersCourseBean> mBeans = new ArrayList<>();

    public ChaptersCourseModel(ChaptersCoursePresenter p) {
        super(p);
        // One Retrofit service per model instance, built from the Gson-backed factory and used by
        // getBeans.
        mService = TLRetrofitFactory.getInstance()
                .buildGsonRetrofit()
                .createService(RetrofitApi.class);
    }

    @Override
    public ChaptersCourseContract.Model getContract() {
        return new ChaptersCourseContract.Model() {
            @Override
            public void getBeans(ChaptersCourseRequestBean requestBean) {
                // BeanToGetUtil.getGetValue turns the request bean into the argument that
                // getTailgCourseChapter takes.
                mService.getTailgCourseChapter(BeanToGetUtil.getGetValue(requestBean))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ChaptersCourseBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(ChaptersCourseBean chaptersCourseBean) {
                                // The chapter bean goes to the presenter as it arrives; checking
                                // its status is left to the presenter.
                                p.getContract().responseGetList(chaptersCourseBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Loading is hidden before the null result is sent, and any
                                // exception from either call is printed, not rethrown.
                                try {
                                    p.getView().hideLoading();
                                    p.getContract().responseGetList(null);
                                }catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                // Hiding loading is wrapped in try so that an exception from
                                // p.getView() is printed rather than thrown out of the stream.
                                try {
                                    p.getView().hideLoading();
                                }catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        };
    }
}
