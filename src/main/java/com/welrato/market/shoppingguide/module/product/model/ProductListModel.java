/*
 * Loads product lists over Retrofit and RxJava for ProductListPresenter through two Model methods.
 * execGetProductList calls getProductInfo and execGetNewProductList calls getNewProductInfo; both
 * use the one service and yield ProductBean. Requests run on the IO scheduler and callbacks on the
 * main thread. Loading is shown at subscribe and hidden on either terminal event. Successes go to
 * responseGetList or responseGetNewList respectively, while failures never reach either response
 * method.
 */
package com.welrato.market.shoppingguide.module.product.model;

import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.product.bean.ProductBean;
import com.welrato.market.shoppingguide.module.product.bean.ProductRequestBean;
import com.welrato.market.shoppingguide.module.product.contract.ProductListContract;
import com.welrato.market.shoppingguide.module.product.presenter.ProductListPresenter;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.BeanToGetUtil;
import com.welrato.market.shoppingguide.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ProductListModel extends BaseMode<ProductListPresenter, ProductListContract.Model> {
    /**
     * One service is built per model instance from buildGsonRetrofit, and both requests share it.
     */
    private RetrofitApi mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    /**
     * The presenter is handed to BaseMode; mService is initialised after that super call returns.
     */
    public ProductListModel(ProductListPresenter ProductListPresenter) {
        super(ProductListPresenter);
    }

    @Override
    public ProductListContract.Model getContract() {
        // Builds a new anonymous Model on each call, which reads mService from the enclosing
        // instance.
        return new ProductListContract.Model() {
            @Override
            public void execGetProductList(ProductRequestBean requestBean) {
                // The request bean is converted by BeanToGetUtil.getGetValue first. The lower-case
                // getProductInfo used here yields ProductBean, not the ProductChangeBean of
                // GetProductInfo.
                mService.getProductInfo(BeanToGetUtil.getGetValue(requestBean))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ProductBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Called on the caller's thread during subscribe, before the
                                // network call is made.
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(ProductBean productBean) {
                                try {
                                    // An exception from the presenter is printed and swallowed
                                    // here, so the stream still finishes through onComplete.
                                    p.getContract().responseGetList(productBean);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    // Shows the toast, then hides loading and ends load-more.
                                    // Unlike ProductChangeModel, responseGetList is not called
                                    // with null, so the presenter gets no failure notice through
                                    // its response methods.
                                    ToastUtil.showToast(p.getView(), "接口异常");
                                    p.getView().hideLoading();
                                    p.getView().getContract().onLoadComplete();
                                }catch (Exception exception){
                                    exception.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    // Runs only after a successful stream; onLoadComplete is never
                                    // called from here.
                                    p.getView().hideLoading();
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        });
            }

            // Mirrors execGetProductList, but calls getNewProductInfo and delivers the result to
            // responseGetNewList instead.
            @Override
            public void execGetNewProductList(ProductRequestBean requestBean) {
                mService.getNewProductInfo(BeanToGetUtil.getGetValue(requestBean))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ProductBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(ProductBean productBean) {
                                try {
                                    p.getContract().responseGetNewList(productBean);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    // No toast is shown on this path: a failed getNewProductInfo
                                    // request only hides loading and ends load-more.
                                    p.getView().hideLoading();
                                    p.getView().getContract().onLoadComplete();
                                }catch (Exception exception){
                                    exception.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    p.getView().hideLoading();
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        };
    }
}
