/*
 * Runs the list query for VideoCalaListPresenter. The contract is a lambda that turns the request
 * bean into query values with BeanToGetUtil and calls findByCala on the Retrofit service. The
 * request runs on the IO scheduler and its callbacks arrive on the main thread. The loading
 * indicator is shown when the request subscribes and hidden on completion or error. Each response
 * goes to the presenter's responseGetCalaList.
 */
package com.welrato.market.shoppingguide.module.video_detail.model;

import com.welrato.market.shoppingguide.module.mvp.base.BaseFragmentMode;
import com.welrato.market.shoppingguide.module.video_detail.bean.CalaBean;
import com.welrato.market.shoppingguide.module.video_detail.contract.VideoCalaListContract;
import com.welrato.market.shoppingguide.module.video_detail.presenter.VideoCalaListPresenter;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.BeanToGetUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VideoCalaListModel extends BaseFragmentMode<VideoCalaListPresenter, VideoCalaListContract.Model> {

  /**
   * The service is built once for each model instance, when the field is initialised during
   * construction.
   */
  private RetrofitApi mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);

  public VideoCalaListModel(VideoCalaListPresenter videoCalaListPresenter) {
    super(videoCalaListPresenter);
  }

  @Override
  public VideoCalaListContract.Model getContract() {
    // Each call to the returned lambda subscribes a new request. The Disposable is not stored, so
    // nothing here cancels a request that is in flight.
    return requestBean->mService.findByCala(BeanToGetUtil.getGetValue(requestBean))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<CalaBean>() {
                                  @Override
                                  public void onSubscribe(Disposable d) {
                                    // RxJava calls onSubscribe synchronously on the thread that
                                    // calls subscribe, before the request is sent.
                                    p.getView().showLoading();
                                  }

                                  @Override
                                  public void onNext(CalaBean calaBean) {
                                    // The presenter uses its stored mIsMore and mRequestedPage to
                                    // decide whether to replace or append these rows.
                                    p.getContract().responseGetCalaList(calaBean);
                                  }

                                  @Override
                                  public void onError(Throwable e) {
                                    // On error, onLoadComplete is called so the refresh and
                                    // load-more spinners do not stay stuck. The presenter's page
                                    // counter only advances when rows arrive.
                                    p.getView().hideLoading();
                                    p.getView().getContract().onLoadComplete();
                                  }

                                  @Override
                                  public void onComplete() {
                                    // On success only the loading indicator is handled here. The
                                    // spinners are stopped by the presenter after it merges the
                                    // rows.
                                    p.getView().hideLoading();
                                  }
                                });
  }


}
