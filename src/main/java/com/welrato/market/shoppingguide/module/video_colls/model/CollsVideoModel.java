/*
 * Fetches one page of collected videos over Retrofit and reports the outcome through fields of its
 * base class. The model contract is a lambda: each myColls call turns the request bean into query
 * values with BeanToGetUtil, runs the request on the IO scheduler and delivers callbacks on the
 * Android main thread. Those callbacks show and hide loading and pass the data to the presenter
 * contract.
 */
package com.welrato.market.shoppingguide.module.video_colls.model;

import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.video_colls.contract.CollsVideoContract;
import com.welrato.market.shoppingguide.module.video_colls.presenter.CollsVideoPresenter;
import com.welrato.market.shoppingguide.module.video_detail.bean.CalaBean;
import com.welrato.market.shoppingguide.module.video_detail.bean.CalaRequestBean;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.BeanToGetUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 *
 * 我的收藏视频列表Model
 */

public class CollsVideoModel extends BaseMode<CollsVideoPresenter,CollsVideoContract.Model> {

    private RetrofitApi mService;

    public CollsVideoModel(CollsVideoPresenter collsVideoPresenter) {
        super(collsVideoPresenter);
        // The service is built once per model instance, from a Retrofit configured for Gson.
        mService= TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    }

    @Override
    public CollsVideoContract.Model getContract() {
        return  calaRequestBean -> mService.myColls(BeanToGetUtil.getGetValue(calaRequestBean))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CalaBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            p.getView().showLoading();
                        }

                        @Override
                        public void onNext(CalaBean calaBean) {
                            // The response handler updates the list and ends the spinners itself;
                            // onComplete afterwards only hides loading.
                            p.getContract().responseGetmyCollsList(calaBean);
                        }

                        @Override
                        public void onError(Throwable e) {
                            p.getView().hideLoading();
                            // On failure no response reaches the presenter, so its page counter
                            // stays put and the refresh or load-more spinner has to be stopped
                            // here.
                            p.getView().getContract().onLoadComplete();
                        }

                        @Override
                        public void onComplete() {
                            p.getView().hideLoading();
                        }

                    });
    }
}
