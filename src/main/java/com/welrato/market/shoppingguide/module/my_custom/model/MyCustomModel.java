/*
 * Runs the custom-owner list request for the presenter. The request bean is turned into query
 * values, fetched on an IO thread and observed on the Android main thread. Every outcome is routed
 * back to responseGetList, with a loading indicator shown on subscribe and hidden on completion or
 * error. A failed request still reaches responseGetList, with null, so the presenter can settle
 * its paging and refresh state.
 */
package com.welrato.market.shoppingguide.module.my_custom.model;

import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.my_custom.bean.MyCustomBean;
import com.welrato.market.shoppingguide.module.my_custom.bean.MyCustomRequestBean;
import com.welrato.market.shoppingguide.module.my_custom.contract.MyCustomContract;
import com.welrato.market.shoppingguide.module.my_custom.presenter.MyCustomPresenter;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.BeanToGetUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyCustomModel extends BaseMode<MyCustomPresenter, MyCustomContract.Model> {
    //创建 retrofit 对象，相关联的类
    private RetrofitApi mService;

    public MyCustomModel(MyCustomPresenter MyCustomPresenter) {
        super(MyCustomPresenter);
        //创建 retrofit 对象，相关联的类
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    }

    @Override
    public MyCustomContract.Model getContract() {
        // A new anonymous contract is returned on each call; it keeps no state of its own and only
        // reaches the model's service and the presenter.
        return new MyCustomContract.Model() {
            @Override
            public void execGetList(MyCustomRequestBean myCustomRequestBean, boolean isMore) {
                // Callbacks are delivered on the main thread, which is what lets them touch views
                // directly.
                mService.getMyCarOwner(BeanToGetUtil.getGetValue(myCustomRequestBean))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<MyCustomBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(MyCustomBean myCustomBean) {
                                // getData() is passed through as is, so a response without data
                                // reaches the presenter as null, the same as a failure.
                                p.getContract().responseGetList(myCustomBean.getData());
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                    // Passing null instead of stopping here lets the presenter
                                    // clear or roll back its page and end the refresh or load-more
                                    // animation.
                                    p.getContract().responseGetList(null);
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    // Runs only after a successful stream; the error path hides
                                    // the indicator itself.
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
