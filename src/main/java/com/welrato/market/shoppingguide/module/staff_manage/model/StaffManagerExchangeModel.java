/*
 * Backs the staff store/job exchange screen with two requests. execGetDatas posts the stored user
 * id as "distributorId" and collects the returned stores into two index-aligned lists, which are
 * handed to the presenter only when the stream completes. changeStoreAndJob posts an operator id,
 * original store id and status, and forwards the ResultBean reply. Both requests show the view's
 * loading indicator on subscribe and hide it when they finish. The error path of changeStoreAndJob
 * also shows a toast.
 */
package com.welrato.market.shoppingguide.module.staff_manage.model;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.module.add_staff.bean.ShopBean;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.module.staff_manage.contract.StaffManagerExchangeContract;
import com.welrato.market.shoppingguide.module.staff_manage.presenter.StaffManagerExchangePresenter;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class StaffManagerExchangeModel extends BaseMode<StaffManagerExchangePresenter, StaffManagerExchangeContract.Model> {
    private RetrofitApi mService;
    private String mUserId;
    /**
     * shopBeans and shopStrs stay index-aligned: position i of shopStrs is the store name of
     * shopBeans at position i.
     */
    List<ShopBean.DataBean> shopBeans = new ArrayList<>();
    /**
     * These same list objects are passed to the presenter, so a later execGetDatas clears and
     * refills the lists the presenter already holds.
     */
    List<String> shopStrs = new ArrayList<>();
    public StaffManagerExchangeModel(StaffManagerExchangePresenter staffDetailPresenter) {
        super(staffDetailPresenter);
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);

    }

    @Override
    public StaffManagerExchangeContract.Model getContract() {
        return new StaffManagerExchangeContract.Model() {


            @Override
            public void execGetDatas() {
                // The stored user id, with "" as the default, is sent as the distributor id for
                // the store query.
                mUserId = (String) SPUtils.get(p.getView(), "userId", "");
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("distributorId", mUserId);
                mService.selectStoreList(RequestBodyUtils.getBody(jsonObject.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Object>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(Object o) {
                                // The observer is typed to Object, so any emission that is not a
                                // ShopBean is ignored and leaves both lists unchanged.
                                if (o instanceof ShopBean) {
                                    ShopBean shopBean = (ShopBean) o;
                                    // Clearing before filling means only the most recent
                                    // ShopBean's stores are kept, never a mix of old and new
                                    // results.
                                    shopBeans.clear();
                                    shopStrs.clear();
                                    // For example, a ShopBean with three stores leaves three beans
                                    // in shopBeans and their three names, in the same order, in
                                    // shopStrs.
                                    for (int i = 0; i < shopBean.getData().size(); i++) {
                                        shopBeans.add(shopBean.getData().get(i));
                                        shopStrs.add(shopBean.getData().get(i).getStoreName());
                                    }


                                }
                            }

                            @Override
                            public void onError(Throwable e) {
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
                                    // Results reach the presenter only on completion, after the
                                    // loading indicator is hidden; both calls share one try, so an
                                    // exception from hideLoading skips the delivery.
                                    p.getContract().responseGetDatas(shopBeans, shopStrs);
                                }catch (Exception ex){
                                    ex.printStackTrace();
                                }
                            }
                        });
            }

            @Override
            public void changeStoreAndJob(String operaUserId, String oriStoreId, String status) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("operaUserId", operaUserId);
                jsonObject.addProperty("oriStoreId", oriStoreId);
                jsonObject.addProperty("status", status);
                mService.changeStoreAndJob(RequestBodyUtils.getBody(jsonObject.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResultBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(ResultBean resultBean) {
                                // The whole ResultBean is handed on, so the presenter decides what
                                // a success or failure code means.
                                p.getContract().responseAppointDirector(resultBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                    // On failure the user sees a toast, and the presenter receives
                                    // no callback.
                                    ToastUtil.showToast(p.getView(), "接口异常");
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
