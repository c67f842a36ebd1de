/*
 * Loads the revision screen: study stats first, then one lesson page, over one Retrofit service
 * built in the constructor. execGetList joins the two calls into a single stream and sends each
 * reply by its type to the matching presenter callback on the main thread. The loading indicator
 * is shown once on subscribe and hidden once when both calls finish or either fails.
 * listAndChapter and getStudyStats return the individual calls, each already bound to the IO and
 * main-thread schedulers.
 */
package com.welrato.market.shoppingguide.module.my_lesson.model;

import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.my_lesson.bean.MyLessonBean;
import com.welrato.market.shoppingguide.module.my_lesson.bean.MyLessonRequestBean;
import com.welrato.market.shoppingguide.module.my_lesson.bean.MyLessonStudyStatsBean;
import com.welrato.market.shoppingguide.module.my_lesson.contract.MyLessonRevisonContract;
import com.welrato.market.shoppingguide.module.my_lesson.presenter.MyLessonRevisonPresenter;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.BeanToGetUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyLessonRevisonModel extends BaseMode<MyLessonRevisonPresenter, MyLessonRevisonContract.Model> {

    private RetrofitApi mService;

    public MyLessonRevisonModel(MyLessonRevisonPresenter presenter) {
        super(presenter);
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    }

    @Override
    public MyLessonRevisonContract.Model getContract() {
        return new MyLessonRevisonContract.Model() {
            @Override
            public void execGetList(MyLessonRequestBean requestBean) {
                // Both observables are only built here, and no request starts until subscribe.
                Observable<MyLessonStudyStatsBean> stats = getStudyStats();
                Observable<MyLessonBean> list = listAndChapter(requestBean);
                // concatArray subscribes to the list call only after the stats call completes. So
                // stats always reach the presenter first, and if stats fail the list is never
                // requested and onError runs.
                Observable
                        .concatArray(stats, list)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Called once for the joined stream, not once for each call.
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(Object response) {
                                // The raw Observer gets both bean types, so each one is checked
                                // and cast. A value of any other type is ignored.
                                if (response instanceof MyLessonStudyStatsBean) {
                                    p.getContract().responseGetStudyStats((MyLessonStudyStatsBean) response);
                                }
                                if (response instanceof MyLessonBean) {
                                    p.getContract().responseGetList((MyLessonBean) response);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // If stats fail, no list callback runs, so this onLoadComplete is
                                // what ends the refresh or load-more. Exceptions from the view are
                                // printed and dropped.
                                try {
                                    p.getView().hideLoading();
                                    p.getView().getContract().onLoadComplete();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                // Runs once, after the list reply has been handled, which also
                                // called onLoadComplete.
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        };
    }

    /**
     * The request bean is read when this runs, so the page is fixed at the time execGetList is
     * called.
     */
    public Observable<MyLessonBean> listAndChapter(MyLessonRequestBean requestBean) {
        return mService
                .listAndChapter(BeanToGetUtil.getGetValue(requestBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no parameters, so each load gets the same stats request.
     */
    public Observable<MyLessonStudyStatsBean> getStudyStats() {
        return mService
                .getStudyStats()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
