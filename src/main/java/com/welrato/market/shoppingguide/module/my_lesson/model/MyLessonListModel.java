/*
 * Runs the lesson page request for the plain list presenter. The Retrofit service is built once in
 * the constructor, and getContract returns a new Model whose execGetList does the network work.
 * The request bean is flattened to query values, the call runs on the IO scheduler, and results
 * come back on the Android main thread. The reply goes to the presenter's responseGetList, which
 * fills the list. The loading indicator is shown on subscribe and hidden on completion or error.
 */
package com.welrato.market.shoppingguide.module.my_lesson.model;

import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.my_lesson.bean.MyLessonBean;
import com.welrato.market.shoppingguide.module.my_lesson.bean.MyLessonItemBean;
import com.welrato.market.shoppingguide.module.my_lesson.bean.MyLessonRequestBean;
import com.welrato.market.shoppingguide.module.my_lesson.contract.MyLessonListContract;
import com.welrato.market.shoppingguide.module.my_lesson.presenter.MyLessonListPresenter;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.BeanToGetUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyLessonListModel extends BaseMode<MyLessonListPresenter, MyLessonListContract.Model> {

    private RetrofitApi mService;
    List<MyLessonItemBean> mBeans = new ArrayList<>();

    public MyLessonListModel(MyLessonListPresenter presenter) {
        super(presenter);
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    }

    @Override
    public MyLessonListContract.Model getContract() {
        return new MyLessonListContract.Model() {
            @Override
            public void execGetList(MyLessonRequestBean requestBean) {
                // Each execGetList makes a separate subscription, and no Disposable is kept, so a
                // request cannot be cancelled from here.
                mService
                        .listAndChapter(BeanToGetUtil.getGetValue(requestBean))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<MyLessonBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Runs on the thread that subscribes, before the IO call starts.
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(MyLessonBean response) {
                                // The presenter updates the list, status view and load-more state,
                                // and it also calls onLoadComplete on success.
                                p.getContract().responseGetList(response);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the presenter gets no callback, so the shown list
                                // stays as it was. onLoadComplete is called here instead so the
                                // refresh or load-more state ends. Any exception from a view that
                                // is no longer usable is printed and dropped.
                                try {
                                    p.getView().hideLoading();
                                    p.getView().getContract().onLoadComplete();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    // Only hides the indicator, because onLoadComplete has already
                                    // been called by responseGetList during onNext.
                                    p.getView().hideLoading();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        };
    }
}
