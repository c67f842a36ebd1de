/*
 * Fetches sales-number data for a time range and hands it to the presenter. The constructor builds
 * a Retrofit service with Gson conversion; execGetList runs the request on an IO thread and
 * delivers results on the Android main thread. A loading indicator is shown when the subscription
 * starts, a non-null data list goes to responseGetList, and the indicator is hidden on completion
 * or error.
 */
package com.welrato.market.shoppingguide.module.my_sales_number.model;

import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.my_sales_number.bean.MySalesNumberBean;
import com.welrato.market.shoppingguide.module.my_sales_number.contract.MySalesNumberContract;
import com.welrato.market.shoppingguide.module.my_sales_number.presenter.MySalesNumberPresenter;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MySalesNumberModel extends BaseMode<MySalesNumberPresenter, MySalesNumberContract.Model> {

    private RetrofitApi mService;

    public MySalesNumberModel(MySalesNumberPresenter presenter) {
        super(presenter);
        // The service is created once per model and reused for every request.
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    }

    @Override
    public MySalesNumberContract.Model getContract() {
        return new MySalesNumberContract.Model() {
            @Override
            public void execGetList(String beginTime, String endTime) {
                // subscribeOn moves the network call off the main thread; observeOn brings
                // callbacks back so they can touch views.
                mService.getSalesNumber(beginTime, endTime)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<MySalesNumberBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Runs on subscription, before any response, so loading shows for
                                // the whole request.
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(MySalesNumberBean mySalesNumberBean) {
                                // A missing body or null data is dropped silently; onComplete
                                // still hides the loading indicator.
                                if(mySalesNumberBean != null && mySalesNumberBean.getData() != null){
                                    p.getContract().responseGetList(mySalesNumberBean.getData());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // An exception from hiding the indicator is printed rather than
                                // thrown out of the error callback.
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                // An Observer gets either onError or onComplete, never both, so
                                // the indicator is hidden exactly once per request.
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
}
