/*
 * Fetches product lists over Retrofit and RxJava for ProductChangePresenter. Each of the four
 * Model methods converts its request bean with BeanToGetUtil.getGetValue and calls one RetrofitApi
 * method. The request runs on the IO scheduler, and the callbacks are delivered on the Android
 * main thread. All four use one observer flow: loading is shown at subscribe, and a response is
 * handed to p.getContract().responseGetList. On error the flow shows a toast, calls
 * responseGetList(null), hides loading and calls onLoadComplete. Only execGetProductList uses
 * mService; the other three go through mDisService.
 */
package com.welrato.market.shoppingguide.module.product.model;

import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.product.bean.ProductChangeBean;
import com.welrato.market.shoppingguide.module.product.bean.ProductRequestBean;
import com.welrato.market.shoppingguide.module.product.bean.ProductRequestDisBean;
import com.welrato.market.shoppingguide.module.product.contract.ProductChangeContract;
import com.welrato.market.shoppingguide.module.product.presenter.ProductChangePresenter;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.BeanToGetUtil;
import com.welrato.market.shoppingguide.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ProductChangeModel extends BaseMode<ProductChangePresenter, ProductChangeContract.Model> {
    /**
     * Built from the factory's buildGsonRetrofit configuration when each model instance is
     * created, and used only by execGetProductList.
     */
    private RetrofitApi mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    /**
     * A separately built service from buildGsonRetrofitDC. execGetProductInfoForEW,
     * execGetShouHouMaterialsInfo and execGetDerivativeInfo all call through it rather than
     * through mService.
     */
    private RetrofitApi mDisService = TLRetrofitFactory.getInstance().buildGsonRetrofitDC().createService(RetrofitApi.class);
    /**
     * The presenter is passed straight to BaseMode; by Java's rules, the two service field
     * initialisers run only after that super call returns.
     */
    public ProductChangeModel(ProductChangePresenter ProductListPresenter) {
        super(ProductListPresenter);
    }

    @Override
    public ProductChangeContract.Model getContract() {
        // Returns a new anonymous Model on every call; it holds no state of its own and reads the
        // service fields of the enclosing instance.
        return new ProductChangeContract.Model() {
            @Override
            public void execGetProductList(ProductRequestBean requestBean) {
                // Calls GetProductInfo with a capital G, which yields ProductChangeBean, unlike
                // getProductInfo in ProductListModel, which yields ProductBean.
                // subscribeOn(Schedulers.io()) keeps the network call off the main thread.
                // observeOn(mainThread) brings onNext, onError and onComplete back to the main
                // thread so they may touch the view.
                mService.GetProductInfo(BeanToGetUtil.getGetValue(requestBean))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ProductChangeBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Runs synchronously on the thread that called execGetProductList,
                                // before the request starts, so the loading indicator appears at
                                // once; unlike the other callbacks, this call has no try/catch.
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(ProductChangeBean productBean) {
                                try {
                                    // An exception thrown by the presenter while handling the
                                    // response is printed and swallowed, so it never reaches
                                    // onError and no error toast is shown for it.
                                    p.getContract().responseGetList(productBean);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    // Order matters: first the toast, then responseGetList(null)
                                    // so the presenter sees the failure, then hideLoading and
                                    // onLoadComplete. Because all four calls share one try block,
                                    // an exception in an earlier call skips the later ones.
                                    ToastUtil.showToast(p.getView(), "接口异常");
                                    p.getContract().responseGetList(null);
                                    p.getView().hideLoading();
                                    // onLoadComplete is reached only on this error path; on
                                    // success, this class never calls it.
                                    p.getView().getContract().onLoadComplete();
                                }catch (Exception exception){
                                    exception.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    // RxJava delivers either onError or onComplete, never both, so
                                    // each request hides loading exactly once from its terminal
                                    // callback.
                                    p.getView().hideLoading();
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        });
            }

            // Uses the same observer flow as execGetProductList, but sends a ProductRequestDisBean
            // through mDisService.GetProductInfoForEW. Results land in the same responseGetList,
            // so the callback alone cannot tell which request answered.
            @Override
            public void execGetProductInfoForEW(ProductRequestDisBean requestBean) {
                mDisService.GetProductInfoForEW(BeanToGetUtil.getGetValue(requestBean))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ProductChangeBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(ProductChangeBean productBean) {
                                try {
                                    p.getContract().responseGetList(productBean);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    ToastUtil.showToast(p.getView(), "接口异常");
                                    p.getContract().responseGetList(null);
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

            // Calls mDisService.GetShouHouMaterialsInfo. Apart from the endpoint, every callback
            // matches execGetProductInfoForEW, including the null response on failure.
            @Override
            public void execGetShouHouMaterialsInfo(ProductRequestDisBean requestBean) {
                mDisService.GetShouHouMaterialsInfo(BeanToGetUtil.getGetValue(requestBean))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ProductChangeBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(ProductChangeBean productBean) {
                                try {
                                    p.getContract().responseGetList(productBean);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    ToastUtil.showToast(p.getView(), "接口异常");
                                    p.getContract().responseGetList(null);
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

            // Calls mDisService.GetDerivativeInfo with the same bean conversion. If several of the
            // four requests are in flight at once, their results reach responseGetList in the
            // order they finish, not the order they were issued.
            @Override
            public void execGetDerivativeInfo(ProductRequestDisBean requestBean) {
                mDisService.GetDerivativeInfo(BeanToGetUtil.getGetValue(requestBean))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ProductChangeBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(ProductChangeBean productBean) {
                                try {
                                    p.getContract().responseGetList(productBean);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    ToastUtil.showToast(p.getView(), "接口异常");
                                    p.getContract().responseGetList(null);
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
