/*
 * Runs the store-list network calls: fetch one page of the user's stores, change one store's
 * surance number, and delete a store. Each call builds a Retrofit request, runs it on the RxJava
 * io scheduler and delivers the result on the Android main thread, so its callbacks can touch
 * views. Every subscription shows the loading indicator on subscribe and hides it on error or
 * completion. Reply data goes only to the matching response method on p's contract:
 * responseGetStoreList, responseUpdateSuranceNum or responseDelStore. The RetrofitApi service is
 * built once per model instance, in the constructor, and all three calls share it.
 */
package com.welrato.market.shoppingguide.module.add_store.model;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.module.add_store.bean.MyStoreBean;
import com.welrato.market.shoppingguide.module.add_store.contract.MyStoreContract;
import com.welrato.market.shoppingguide.module.add_store.presenter.MyStorePresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyStoreModel extends BaseMode<MyStorePresenter, MyStoreContract.Model> {
    /**
     * Re-read under the "userId" key on every list request, not cached once, and shared by every
     * contract object this model returns.
     */
    private String mUserId;
    private RetrofitApi mService;

    public MyStoreModel(MyStorePresenter MyStorePresenter) {
        super(MyStorePresenter);

        // Created once here and reused by all three requests, so each new contract object does not
        // build its own Retrofit service.
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit()
                .createService(RetrofitApi.class);
    }

    @Override
    public MyStoreContract.Model getContract() {
        // Returns a new anonymous contract on every call; it has no fields of its own, so all of
        // them work through mUserId and mService of this model.
        return new MyStoreContract.Model() {

            //获取门店列表
            @Override
            public void execGetStoreList(String storeName, int page, int PAGE_SIZE) {
                // Falls back to an empty string when nothing is stored under "userId"; the request
                // is sent anyway.
                mUserId = (String) SPUtils.get(p.getView(), "userId", "");
                // Filters go in a JSON body while paging goes as plain arguments: for page 0 and
                // size 10 the body holds only userId and storeName, and 0 and 10 are passed beside
                // it.
                JsonObject rootObj = new JsonObject();
                rootObj.addProperty("userId", mUserId);
                rootObj.addProperty("storeName", storeName);
                mService.getOwnerStoreList(RequestBodyUtils.getBody(rootObj.toString()), page, PAGE_SIZE)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<MyStoreBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Shown as soon as the subscription starts, before any reply;
                                // onError or onComplete hides it again.
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(MyStoreBean data) {
                                // Passes the whole page bean on; responseGetStoreList decides from
                                // its own page counter whether to replace or append rows.
                                p.getContract().responseGetStoreList(data);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed list load only hides the indicator and shows no toast,
                                // unlike the update and delete calls below.
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }

            //修改储客数量
            @Override
            public void execUpdateSuranceNum(String storeId, String value) {
                // The store id and the new value are sent as direct arguments, with no JSON body
                // or user id, unlike the list request.
                mService.updateStoreSuranceNum(storeId, value)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResultBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(ResultBean resultBean) {
                                // Only the result goes back; the row position and new value were
                                // stored before this request was sent.
                                p.getContract().responseUpdateSuranceNum(resultBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                    // The toast sits in the same try block after hideLoading, so
                                    // if hideLoading throws, the toast is skipped as well.
                                    ToastUtil.showToast(p.getView(), "更新失败");
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }

            //删除门店
            @Override
            public void execDelStore(String storeId) {
                // Only the store id is sent; whether the list is reloaded afterwards is decided by
                // responseDelStore from the returned status.
                mService.delStore(storeId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResultBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(ResultBean resultBean) {
                                p.getContract().responseDelStore(resultBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                    // Shows a fixed failure toast only when the request itself
                                    // fails; a reply that arrives but has a nonzero status is
                                    // handled in responseDelStore instead.
                                    ToastUtil.showToast(p.getView(), "删除失败");
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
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
