/*
 * Fetches the shops owned by the signed-in distributor and hands their names to the presenter for
 * the shop picker. The stored user id is sent as the request body. The call runs on an IO thread
 * and its results arrive on the Android main thread, where loading is shown at subscribe time and
 * hidden on error or completion. On success the model builds a list of store names index-aligned
 * with the store records and passes both to the presenter's responseGetShops.
 */
package com.welrato.market.shoppingguide.module.screen_condition.model;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.module.add_store.bean.MyStoreBean;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.screen_condition.contract.ScreenConditionContract;
import com.welrato.market.shoppingguide.module.screen_condition.presenter.ScreenConditionPresenter;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.SPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ScreenConditionModel extends BaseMode<ScreenConditionPresenter, ScreenConditionContract.Model> {
    /**
     * Retrofit service created once in the constructor and reused for every fetch.
     */
    private RetrofitApi mService;
    private String mUserId;

    public ScreenConditionModel(ScreenConditionPresenter p) {
        super(p);
        mService = TLRetrofitFactory.getInstance()
                .buildGsonRetrofit()
                .createService(RetrofitApi.class);
    }

    @Override
    public ScreenConditionContract.Model getContract() {
        return new ScreenConditionContract.Model() {
            @Override
            public void execGetShops() {
                // Read on each call so a changed stored id is picked up; falls back to an empty
                // string when none is stored.
                mUserId = (String) SPUtils.get(p.getView(), "userId", "");
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("distributorId", mUserId);
                // Subscribing on IO and observing on the main thread lets the callbacks below
                // touch the view directly.
                mService.getOwnerStoreList(RequestBodyUtils.getBody(jsonObject.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<MyStoreBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(MyStoreBean myStoreBean) {
                                // Names are added in the same order as the records, so index i in
                                // the picker maps to data element i.
                                List<String> shopShowStr = new ArrayList<>();
                                // A response with null data is skipped, so the picker keeps its
                                // previous list.
                                if (myStoreBean.getData() == null) {
                                    return;
                                }
                                for (int i = 0; i < myStoreBean.getData().size(); i++) {
                                    shopShowStr.add(myStoreBean.getData().get(i).getStoreName());
                                }
                                p.getContract().responseGetShops(myStoreBean.getData(), shopShowStr);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failure while hiding the loading indicator is printed rather
                                // than thrown out of the callback.
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                // Loading is also hidden on completion, the normal path after
                                // onNext.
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
