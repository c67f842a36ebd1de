/*
 * Fetches the store report sections through a Retrofit service and passes each decoded bean to the
 * matching response method on p.getContract(), calling showLoading and hideLoading on p.getView()
 * around the work. execData chains five requests with Observable.concatArray, so they run one
 * after another in a fixed order under a single loading indicator. Each single exec method sends
 * one request with its own indicator. Request bodies are small JSON objects built from the
 * caller's filter strings, and two of the endpoints take no body at all. Work is subscribed on the
 * io scheduler and observed on the Android main thread, and a failure only hides the indicator.
 */
package com.welrato.market.shoppingguide.module.reportforms.model;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.module.reportforms.bean.StoreFormCreateStoreCostBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.StoreFormStoreAnalysisBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.StoreFormStoreLevelBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.StoreFormStorePercentBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.StoreFormTypePercentBean;
import com.welrato.market.shoppingguide.module.reportforms.contract.StoreFormContract;
import com.welrato.market.shoppingguide.module.reportforms.mvpbase.MvpBaseMode;
import com.welrato.market.shoppingguide.module.reportforms.presenter.StoreFormPresenter;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.RequestBodyUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The type arguments bind the base class to StoreFormPresenter and to StoreFormContract.Model, the
 * interface that getContract implements below.
 */
public class StoreFormModel extends MvpBaseMode<StoreFormPresenter, StoreFormContract.Model> {
    /**
     * Holds the single Retrofit proxy used by every request in this class; it is set once in the
     * constructor.
     */
    private RetrofitApi mService;

    /**
     * Builds the service when the model is constructed, so it is ready before any exec method
     * runs.
     */
    public StoreFormModel(StoreFormPresenter presenter) {
        super(presenter);
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofitBB().createService(RetrofitApi.class);
    }

    /**
     * Creates a fresh anonymous implementation per call; every instance shares mService and p.
     */
    @Override
    public StoreFormContract.Model getContract() {
        return new StoreFormContract.Model() {
            // Loads all five store sections in this order: analysis (dateType, dateStr), store
            // percent (regionType), type percent (no body), store level (areaStoreType), then
            // build cost (no body). concatArray waits for each request to complete before
            // subscribing to the next. If, say, the store-percent request fails, the analysis
            // section has already been delivered, the last three requests are never sent, and only
            // hideLoading runs.
            @Override
            public void execData(String dateType, String dateStr, String regionType, String areaStoreType) {
                Observable.concatArray(getStoreAnalysisData(dateType, dateStr),
                        getStorePercentData(regionType),
                        getStoreTypePercentData(),
                        getStoreLevelData(areaStoreType),
                        getCreateStoreCostData())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Object>() {
                            // Runs once for the whole chain, synchronously on the thread that
                            // calls subscribe, so the indicator appears before the first request
                            // starts.
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            // Routes each item of the Object-typed stream by its runtime class.
                            // The names do not line up: StoreFormStorePercentBean goes to
                            // responseStoreProportionList and StoreFormTypePercentBean goes to
                            // responseTypeProportionList. A class without a branch here is
                            // ignored.
                            @Override
                            public void onNext(Object o) {
                                if (o != null) {
                                    if (o instanceof StoreFormStoreAnalysisBean)
                                        p.getContract().responseStoreAnalysisData((StoreFormStoreAnalysisBean) o);
                                    if (o instanceof StoreFormStorePercentBean)
                                        p.getContract().responseStoreProportionList((StoreFormStorePercentBean) o);
                                    if (o instanceof StoreFormTypePercentBean)
                                        p.getContract().responseTypeProportionList((StoreFormTypePercentBean) o);
                                    if (o instanceof StoreFormStoreLevelBean)
                                        p.getContract().responseStoreLevelList((StoreFormStoreLevelBean) o);
                                    if (o instanceof StoreFormCreateStoreCostBean)
                                        p.getContract().responseCreateStoreCostList((StoreFormCreateStoreCostBean) o);
                                }
                            }

                            // Ends the chain after hiding the indicator. An exception from
                            // hideLoading is printed and swallowed instead of being thrown out of
                            // the callback.
                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }

                            // Fires only after the fifth request completes, so one indicator
                            // covers all five.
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

            // Sends only the analysis request. dateType "month" and dateStr "a" give the body
            // {"dateType":"month","dateStr":"a"}, and a null argument is written as JSON null. The
            // indicator is shown on subscribe and hidden when this request completes or fails.
            @Override
            public void execStoreAnalysisData(String dateType, String dateStr) {
                JsonObject data = new JsonObject();
                data.addProperty("dateType", dateType);
                data.addProperty("dateStr", dateStr);
                mService.getStoreAnalysisData(RequestBodyUtils.getBody(data.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<StoreFormStoreAnalysisBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(StoreFormStoreAnalysisBean response) {
                                p.getContract().responseStoreAnalysisData(response);
                            }

                            @Override
                            public void onError(Throwable e) {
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

            // Sends a one-field body, so regionType "r" gives {"regionType":"r"}, to the service's
            // getStorePercentData. The result is delivered as responseStoreProportionList.
            @Override
            public void execStoreProportionList(String regionType) {
                JsonObject data = new JsonObject();
                data.addProperty("regionType", regionType);
                mService.getStorePercentData(RequestBodyUtils.getBody(data.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<StoreFormStorePercentBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(StoreFormStorePercentBean response) {
                                p.getContract().responseStoreProportionList(response);
                            }

                            @Override
                            public void onError(Throwable e) {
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

            // Sends no body, so the type breakdown does not depend on any filter chosen by the
            // caller.
            @Override
            public void execTypeProportionList() {
                mService.getStoreTypePercentData()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<StoreFormTypePercentBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(StoreFormTypePercentBean response) {
                                if (response != null) {
                                    p.getContract().responseTypeProportionList(response);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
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

            // Sends {"areaStoreType":value} to getStoreLevelData, and the bean goes to
            // responseStoreLevelList.
            @Override
            public void execStoreLevelList(String areaStoreType) {
                JsonObject data = new JsonObject();
                data.addProperty("areaStoreType", areaStoreType);
                mService.getStoreLevelData(RequestBodyUtils.getBody(data.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<StoreFormStoreLevelBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(StoreFormStoreLevelBean response) {
                                p.getContract().responseStoreLevelList(response);
                            }

                            @Override
                            public void onError(Throwable e) {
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

            // Sends no body. A failure only hides the indicator and never reaches
            // responseCreateStoreCostList.
            @Override
            public void execCreateStoreCostList() {
                mService.getCreateStoreCostData()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<StoreFormCreateStoreCostBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(StoreFormCreateStoreCostBean response) {
                                p.getContract().responseCreateStoreCostList(response);
                            }

                            @Override
                            public void onError(Throwable e) {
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
        };
    }

    /**
     * The private builders below are used only by execData. Each returns its request Observable
     * unsubscribed, so concatArray controls when it runs. Their bodies repeat the single exec
     * methods, and the two copies must change together to keep both paths sending the same
     * request.
     */
    private Observable<StoreFormStoreAnalysisBean> getStoreAnalysisData(String dateType, String dateStr) {
        JsonObject data = new JsonObject();
        data.addProperty("dateType", dateType);
        data.addProperty("dateStr", dateStr);
        return mService.getStoreAnalysisData(RequestBodyUtils.getBody(data.toString()));
    }

    /**
     * Mirrors the one-field body of execStoreProportionList.
     */
    private Observable<StoreFormStorePercentBean> getStorePercentData(String regionType) {
        JsonObject data = new JsonObject();
        data.addProperty("regionType", regionType);
        return mService.getStorePercentData(RequestBodyUtils.getBody(data.toString()));
    }

    /**
     * Carries no request data, like execTypeProportionList.
     */
    private Observable<StoreFormTypePercentBean> getStoreTypePercentData() {
        return mService.getStoreTypePercentData();
    }

    /**
     * Mirrors the one-field body of execStoreLevelList.
     */
    private Observable<StoreFormStoreLevelBean> getStoreLevelData(String areaStoreType) {
        JsonObject data = new JsonObject();
        data.addProperty("areaStoreType", areaStoreType);
        return mService.getStoreLevelData(RequestBodyUtils.getBody(data.toString()));
    }

    /**
     * Carries no request data, like execCreateStoreCostList.
     */
    private Observable<StoreFormCreateStoreCostBean> getCreateStoreCostData() {
        return mService.getCreateStoreCostData();
    }
}
