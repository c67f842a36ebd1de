/*
 * Fetches the video catalogue list over the network. The constructor builds a Gson-backed
 * RetrofitApi service, and the contract's single method subscribes to getFindAllCala on the IO
 * scheduler, with results observed on the main thread. Loading is shown on subscribe and hidden on
 * completion or error, and each VideoListBean received is passed to the presenter contract's
 * responseGetFindAllCala.
 */
package com.welrato.market.shoppingguide.module.video.model;

import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.video.bean.VideoListBean;
import com.welrato.market.shoppingguide.module.video.contract.VideoListContract;
import com.welrato.market.shoppingguide.module.video.presenter.VideoListPresenter;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VideoListModel extends BaseMode<VideoListPresenter, VideoListContract.Model> {

    private RetrofitApi mService;
    public  VideoListModel(VideoListPresenter videoListPresenter) {
        super(videoListPresenter);
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    }

    @Override
    public VideoListContract.Model getContract() {
        // Each execGetVideoList call starts a new request. Observing on the main thread lets the
        // callbacks update views and the adapter directly.
        return ()  -> mService.getFindAllCala().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        p.getView().showLoading();
                    }

                    @Override
                    public void onNext(VideoListBean videoListBean) {
                        p.getContract().responseGetFindAllCala(videoListBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only the loading indicator is hidden and the presenter is not
                        // called, so the list keeps whatever it showed before.
                        p.getView().hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        p.getView().hideLoading();
                    }
                });
    }
}
