/*
 * Fetches the store list for one distributor and passes its data to the presenter. execGetList
 * builds a one-field JSON body from the given id and posts it. Retrofit's converter parses the
 * response straight into SalesManMyDistributorDetailBean. The view's loading indicator is shown on
 * subscribe and hidden on either terminal event.
 */
package com.welrato.market.shoppingguide.module.staff_manage.model;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.staff_manage.bean.SalesManMyDistributorDetailBean;
import com.welrato.market.shoppingguide.module.staff_manage.contract.SalesManMyDistributorDetailContract;
import com.welrato.market.shoppingguide.module.staff_manage.presenter.SalesManMyDistributorDetailPresenter;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SalesManMyDistributorDetailModel extends BaseMode<SalesManMyDistributorDetailPresenter, SalesManMyDistributorDetailContract.Model> {
    private RetrofitApi mService;
    public SalesManMyDistributorDetailModel(SalesManMyDistributorDetailPresenter my_distributorPresenter) {
        super(my_distributorPresenter);
        // One Retrofit service per model instance, created from the shared factory with Gson
        // conversion.
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    }

    @Override
    public SalesManMyDistributorDetailContract.Model getContract() {
        return new SalesManMyDistributorDetailContract.Model() {

            @Override
            public void execGetList(String distributorId) {
                JsonObject jsonObject = new JsonObject();
                // The distributor id is sent under the key "userId"; the request uses that key
                // name even though the value passed in is a distributor id.
                jsonObject.addProperty("userId", distributorId);
                // Work runs on the io scheduler, and results are observed on the main thread so
                // the presenter and view can be updated from the callbacks.
                mService.selectStoreListByDistributorId(RequestBodyUtils.getBody(jsonObject.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SalesManMyDistributorDetailBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(SalesManMyDistributorDetailBean bean) {
                                // Only the bean's data part is handed on; the wrapper object
                                // itself is dropped here.
                                p.getContract().responseGetList(bean.getData());
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Hiding is wrapped so an exception from the view is printed
                                // instead of escaping the observer; errors deliver nothing to the
                                // presenter.
                                try {
                                    p.getView().hideLoading();
                                }catch (Exception ex){
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    p.getView().hideLoading();
                                }catch (Exception ex){
                                    ex.printStackTrace();
                                }
                            }
                        });
            }
        };
    }
}
