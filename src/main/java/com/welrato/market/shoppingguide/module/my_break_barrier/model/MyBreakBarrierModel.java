/*
 * Requests the lesson list through listAndChapter and passes the response to the presenter.
 * execGetList turns the request bean into query values, runs the call on an I/O thread, delivers
 * on the main thread, and shows the loading indicator on subscribe. On failure the view is told
 * loading has finished and is switched to its empty state. On success the whole MyLessonBean goes
 * to responseGetList.
 */
package com.welrato.market.shoppingguide.module.my_break_barrier.model;

import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.my_break_barrier.contract.MyBreakBarrierContract;
import com.welrato.market.shoppingguide.module.my_break_barrier.presenter.MyBreakBarrierPresenter;
import com.welrato.market.shoppingguide.module.my_lesson.bean.MyLessonBean;
import com.welrato.market.shoppingguide.module.my_lesson.bean.MyLessonRequestBean;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.BeanToGetUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyBreakBarrierModel extends BaseMode<MyBreakBarrierPresenter, MyBreakBarrierContract.Model> {

    private static final String TAG = MyBreakBarrierModel.class.getSimpleName();
    private RetrofitApi mService;


    public MyBreakBarrierModel(MyBreakBarrierPresenter MyBreakBarrierPresenter) {
        super(MyBreakBarrierPresenter);
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    }

    @Override
    public MyBreakBarrierContract.Model getContract() {
        return new MyBreakBarrierContract.Model() {
            @Override
            public void execGetList(MyLessonRequestBean mRequestBean) {
                // BeanToGetUtil.getGetValue converts the request bean into the argument that
                // listAndChapter takes.
                mService.listAndChapter(BeanToGetUtil.getGetValue(mRequestBean))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<MyLessonBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(MyLessonBean myLessonBean) {
                                // The response is forwarded as received; no status or null check
                                // is made here.
                                p.getContract().responseGetList(myLessonBean);//返回数据通知view
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On error the loading indicator, the load-complete callback and
                                // the empty status view are all updated, and the try block keeps
                                // an exception from the view from escaping the observer.
                                try {
                                    p.getView().hideLoading();
                                    p.getView().getContract().onLoadComplete();
                                    p.getView().getContract().getStatusView().showEmpty();

                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                // On success only the loading indicator is hidden here, because
                                // onNext has already delivered the data.
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        });
            }
        };

    }


}
