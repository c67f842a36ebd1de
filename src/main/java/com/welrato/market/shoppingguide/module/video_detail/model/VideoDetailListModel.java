/*
 * Fetches the tag list for VideoDetailListPresenter in the same way as the list model. The request
 * bean is turned into query values and findAllSign is called on the Retrofit service on the IO
 * scheduler. The result arrives on the main thread and is passed to responseGetSignList. This
 * model extends BaseMode rather than BaseFragmentMode because its presenter belongs to an
 * activity.
 */
package com.welrato.market.shoppingguide.module.video_detail.model;

import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.video_detail.bean.SignBean;
import com.welrato.market.shoppingguide.module.video_detail.contract.VideoDetailListContract;
import com.welrato.market.shoppingguide.module.video_detail.presenter.VideoDetailListPresenter;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.BeanToGetUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VideoDetailListModel extends BaseMode<VideoDetailListPresenter, VideoDetailListContract.Model> {

  /**
   * One service instance is created for each model, when the model is constructed.
   */
  private RetrofitApi mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);

  public VideoDetailListModel(VideoDetailListPresenter videoDetailListPresenter) {
    super(videoDetailListPresenter);
  }

  @Override
  public VideoDetailListContract.Model getContract() {
    // Every call to the lambda starts a separate request. It is called through execFindAllSign
    // from the presenter.
    return requestBean->mService.findAllSign(BeanToGetUtil.getGetValue(requestBean))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<SignBean>() {
                                  @Override
                                  public void onSubscribe(Disposable d) {
                                    // Runs on the calling thread as the request subscribes.
                                    p.getView().showLoading();
                                  }

                                  @Override
                                  public void onNext(SignBean signBean) {
                                    // The presenter clears and refills its list from this bean.
                                    p.getContract().responseGetSignList(signBean);
                                  }

                                  @Override
                                  public void onError(Throwable e) {
                                    // The presenter is not called on failure, so the tag list and
                                    // the empty view stay as they were before the request.
                                    p.getView().hideLoading();
                                  }

                                  @Override
                                  public void onComplete() {
                                    // The loading indicator is hidden on both completion and
                                    // error.
                                    p.getView().hideLoading();
                                  }
                                });
  }


}
