/*
 * Fetches car information by code over Retrofit for the car unbinding presenter. The request runs
 * on the IO scheduler and its result is delivered on the Android main thread, so the observer can
 * call the view directly. A loading indicator is shown on subscribe and hidden on completion or
 * error, and each emitted bean is passed to the presenter's responseGetCarInfo.
 */
package com.welrato.market.shoppingguide.module.car_un_bind.model;

import com.welrato.market.shoppingguide.module.car_un_bind.bean.CarInfoBean;
import com.welrato.market.shoppingguide.module.car_un_bind.contract.CarUnBindContract;
import com.welrato.market.shoppingguide.module.car_un_bind.presenter.CarUnBindPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 处理model层操作：网络请求
 */
public class CarUnBindModel extends BaseMode<CarUnBindPresenter,CarUnBindContract.Model> {

    private RetrofitApi mService;

    public CarUnBindModel(CarUnBindPresenter presenter) {
        super(presenter);

        // The service is built once per model instance and reused by every contract object that
        // getContract returns.
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);

    }

    @Override
    public CarUnBindContract.Model getContract() {
        return new CarUnBindContract.Model() {
            @Override
            public void execGetCarInfo(String carId) {
                // The parameter is the car code passed in by the presenter, and observeOn switches
                // to the main thread so the callbacks below can touch the view.
                mService.getCarInfoByCode(carId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<CarInfoBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Runs when the subscription starts, before any response arrives,
                                // so the loader appears as soon as the request begins.
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(CarInfoBean carInfoBean) {
                                p.getContract().responseGetCarInfo(carInfoBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The stack trace is printed instead of rethrown, so a failing
                                // hideLoading does not escape the observer.
                                try{
                                    p.getView().hideLoading();
                                }catch (Exception ex){
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try{
                                    p.getView().hideLoading();
                                }catch (Exception x){
                                    x.printStackTrace();
                                }
                            }
                        });
            }
        };
    }
}
