/*
 * Sends four video actions to the server through a Retrofit service and routes each response back
 * through p.getContract(). Every request is built from a RequestBean by BeanToGetUtil.getGetValue,
 * runs on the IO scheduler and is observed on the main thread, so the callbacks can touch views.
 * Like and collect show and hide loading through p.getView() and pass the request's own flag and
 * ImageView back. Download and share report only their responses and ignore loading and errors.
 */
package com.welrato.market.shoppingguide.module.video_play.model;

import android.widget.ImageView;

import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.video_play.bean.RequestBean;
import com.welrato.market.shoppingguide.module.video_play.bean.ResponseBean;
import com.welrato.market.shoppingguide.module.video_play.contract.VideoPlayContract;
import com.welrato.market.shoppingguide.module.video_play.presenter.VideoPlayPresenter;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.BeanToGetUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VideoPlayModel extends BaseMode<VideoPlayPresenter, VideoPlayContract.Model> {
    /**
     * Created once in the constructor and reused by every request this model sends.
     */
    private RetrofitApi mService;

    public VideoPlayModel(VideoPlayPresenter videoListPresenter) {
        super(videoListPresenter);
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    }

    @Override
    public VideoPlayContract.Model getContract() {
        // Each call returns a new object, and all of them share mService.
        return new VideoPlayContract.Model() {

            @Override
            public void giveLikes(RequestBean likeRequestBean, ImageView imageView) {
                mService.giveLikes(BeanToGetUtil.getGetValue(likeRequestBean))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Loading is shown as soon as the request is subscribed, before
                                // any network result.
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(ResponseBean responseBean) {
                                // The flag comes from the request, not the response, so the tint
                                // reflects what was sent. likeRequestBean is captured and read
                                // when the response arrives.
                                p.getContract().responseGetLike(responseBean, likeRequestBean.getIsLove(), imageView);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Errors only hide the loading indicator: no response reaches the
                                // presenter, and the icon keeps its tint.
                                p.getView().hideLoading();
                            }

                            @Override
                            public void onComplete() {
                                // On success onNext runs before onComplete, so the icon is tinted
                                // before loading is hidden.
                                p.getView().hideLoading();
                            }
                        });
            }

            @Override
            public void giveCollect(RequestBean likeRequestBean, ImageView imageView) {
                mService.giveCollections(BeanToGetUtil.getGetValue(likeRequestBean))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(ResponseBean responseBean) {
                                // Same pattern as giveLikes, with the collect flag passed through.
                                p.getContract().responseGetCollect(responseBean, likeRequestBean.getIsColl(), imageView);
                            }

                            @Override
                            public void onError(Throwable e) {
                                p.getView().hideLoading();
                            }

                            @Override
                            public void onComplete() {
                                p.getView().hideLoading();
                            }
                        });
            }

            @Override
            public void downs(RequestBean likeRequestBean) {
                // No loading indicator here; the call runs alongside the file download that the
                // presenter starts.
                mService.downs(BeanToGetUtil.getGetValue(likeRequestBean))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(ResponseBean responseBean) {
                                p.getContract().responseGetDowns(responseBean);
                            }

                            // On error nothing reaches the presenter, and the user sees no
                            // message.
                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });

            }

            @Override
            public void trans(RequestBean likeRequestBean) {
                // Sent when a share button is used. Like downs, it shows no loading and reports
                // only onNext.
                mService.trans(BeanToGetUtil.getGetValue(likeRequestBean))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(ResponseBean responseBean) {
                                p.getContract().responseGetTrans(responseBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            }
        };
    }
}
