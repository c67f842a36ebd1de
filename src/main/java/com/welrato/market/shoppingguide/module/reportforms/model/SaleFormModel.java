/*
 * Fetches the sales report sections through a Retrofit service and hands each decoded bean to the
 * matching response method on p.getContract(), calling showLoading and hideLoading on p.getView()
 * around the work. The caller's filter strings are turned into small JSON request bodies. execData
 * chains six requests with Observable.concatArray, so they run one after another in a fixed order
 * under a single loading indicator. Each single exec method sends just one request with its own
 * indicator. All requests are subscribed on the io scheduler and observed on the Android main
 * thread, and a failure only hides the indicator.
 */
package com.welrato.market.shoppingguide.module.reportforms.model;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.module.reportforms.bean.SaleFormAnalysisOfCarBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.SaleFormAnalysisOfProductTopTenBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.SaleFormBusinessGoalBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.SaleFormLastAndThisYearSalesBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.SaleFormSalesAnalysisRankingBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.SaleFormSalesBasicBean;
import com.welrato.market.shoppingguide.module.reportforms.contract.SaleFormContract;
import com.welrato.market.shoppingguide.module.reportforms.mvpbase.MvpBaseMode;
import com.welrato.market.shoppingguide.module.reportforms.presenter.SaleFormPresenter;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.RequestBodyUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The type arguments bind the base class to SaleFormPresenter and to SaleFormContract.Model, the
 * interface that getContract implements below.
 */
public class SaleFormModel extends MvpBaseMode<SaleFormPresenter, SaleFormContract.Model> {
    /**
     * Holds the single Retrofit proxy used by every exec method and every private request builder;
     * it is assigned once in the constructor and never replaced.
     */
    private RetrofitApi mService;

    /**
     * Builds the service eagerly, so the factory's Retrofit setup runs when the model is created
     * rather than on the first request.
     */
    public SaleFormModel(SaleFormPresenter presenter) {
        super(presenter);
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofitBB().createService(RetrofitApi.class);
    }

    /**
     * Returns a new anonymous implementation on every call; all of them share mService and p, so
     * calling this again does not change what is sent or where results go.
     */
    @Override
    public SaleFormContract.Model getContract() {
        return new SaleFormContract.Model() {
            // Loads the whole report in one pass. concatArray subscribes to the six request
            // Observables strictly in sequence and starts each only after the previous one
            // completes, so sections arrive in this order and the total wait is the sum of six
            // round trips. If one request fails, the concatenation stops: sections already
            // delivered stay on screen, later requests are never sent, and only hideLoading runs.
            // statusType goes into both the car-type body and the ranking body.
            @Override
            public void execData(String dateType, String dateStr, String statusType, String sortDesc, String rankingMethod) {
                Observable.concatArray(getSalesBasicData(dateType, dateStr),
                        getLastAndThisYearSalesData(dateType, dateStr),//环比同比
                        getAnalysisOfCarType(dateType, dateStr, statusType),//车辆分析
                        getAnalysisOfProductTopTen(dateType, dateStr), //产品TOP10
                        getBusinessGoalData(), //显示业务目标
                        getSalesAnalysisRankingData(sortDesc, statusType, rankingMethod)) //业务分析
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Object>() {
                            // Called once for the whole concatenation, synchronously while
                            // subscribe() runs on the caller's thread, because subscribeOn only
                            // moves the upstream subscription; showLoading therefore happens
                            // before the first request is even scheduled.
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            // The concatenated stream is typed Object, so each item is routed to a
                            // presenter callback by its runtime class; an item whose class has no
                            // branch here is dropped without notice, and a request added to
                            // concatArray needs a matching branch.
                            @Override
                            public void onNext(Object o) {
                                if (o != null) {
                                    if (o instanceof SaleFormSalesBasicBean)
                                        p.getContract().responseSalesBasicData((SaleFormSalesBasicBean) o);
                                    if (o instanceof SaleFormLastAndThisYearSalesBean)
                                        p.getContract().responseLastAndThisYearSalesData((SaleFormLastAndThisYearSalesBean) o);
                                    if (o instanceof SaleFormAnalysisOfCarBean)
                                        p.getContract().responseAnalysisOfCarTypeData((SaleFormAnalysisOfCarBean) o);
                                    if (o instanceof SaleFormAnalysisOfProductTopTenBean)
                                        p.getContract().responseAnalysisOfProductTopTenData((SaleFormAnalysisOfProductTopTenBean) o);
                                    if (o instanceof SaleFormBusinessGoalBean)
                                        p.getContract().responseBusinessGoalData((SaleFormBusinessGoalBean) o);
                                    if (o instanceof SaleFormSalesAnalysisRankingBean)
                                        p.getContract().responseSalesAnalysisRankingData((SaleFormSalesAnalysisRankingBean) o);
                                }

                            }

                            // Terminates the whole chain, and nothing but hideLoading runs. Any
                            // exception thrown by hideLoading is printed and swallowed so it does
                            // not escape the Rx callback.
                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }

                            // Runs only after the last of the six requests completes, so the
                            // indicator stays up across all of them.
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

            // Sends only the basic sales request. For example, dateType "month" and dateStr "a"
            // give the body {"dateType":"month","dateStr":"a"}: Gson keeps insertion order and
            // writes a null argument as JSON null. The indicator is shown on subscribe and hidden
            // when this request alone completes or fails.
            @Override
            public void execSalesBasicData(String dateType, String dateStr) {
                JsonObject data = new JsonObject();
                data.addProperty("dateType", dateType);
                data.addProperty("dateStr", dateStr);
                // RequestBodyUtils.getBody wraps the JSON text. The Retrofit Observable is cold,
                // so nothing goes over the network until the subscribe below.
                mService.getSalesBasicData(RequestBodyUtils.getBody(data.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SaleFormSalesBasicBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(SaleFormSalesBasicBean response) {
                                p.getContract().responseSalesBasicData(response);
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

            // Uses the same two-field body as execSalesBasicData. A failure hides the indicator
            // and never reaches responseLastAndThisYearSalesData, so the presenter learns nothing
            // of it.
            @Override
            public void execLastAndThisYearSalesList(String dateType, String dateStr) {
                JsonObject data = new JsonObject();
                data.addProperty("dateType", dateType);
                data.addProperty("dateStr", dateStr);
                mService.getLastAndThisYearSalesData(RequestBodyUtils.getBody(data.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SaleFormLastAndThisYearSalesBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(SaleFormLastAndThisYearSalesBean response) {
                                p.getContract().responseLastAndThisYearSalesData(response);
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

            // Adds statusType as a third field, so dateType "month", dateStr "a" and statusType
            // "s" give {"dateType":"month","dateStr":"a","statusType":"s"}.
            @Override
            public void execAnalysisOfCarTypeData(String dateType, String dateStr, String statusType) {
                JsonObject data = new JsonObject();
                data.addProperty("dateType", dateType);
                data.addProperty("dateStr", dateStr);
                data.addProperty("statusType", statusType);
                mService.getAnalysisOfCarType(RequestBodyUtils.getBody(data.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SaleFormAnalysisOfCarBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(SaleFormAnalysisOfCarBean response) {
                                p.getContract().responseAnalysisOfCarTypeData(response);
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

            // Uses the same two-field body as the basic request. The top-ten bean reaches
            // responseAnalysisOfProductTopTenData only through the onNext below, once this request
            // completes.
            @Override
            public void execAnalysisOfProductTopTenData(String dateType, String dateStr) {
                JsonObject data = new JsonObject();
                data.addProperty("dateType", dateType);
                data.addProperty("dateStr", dateStr);
                mService.getAnalysisOfProductTopTen(RequestBodyUtils.getBody(data.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SaleFormAnalysisOfProductTopTenBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(SaleFormAnalysisOfProductTopTenBean response) {
                                if (response != null) {
                                    p.getContract().responseAnalysisOfProductTopTenData(response);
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

            // Takes no parameters and sends no body, so the result depends on nothing the caller
            // chooses.
            @Override
            public void execBusinessGoalData() {
                mService.getBusinessGoalData()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SaleFormBusinessGoalBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(SaleFormBusinessGoalBean response) {
                                p.getContract().responseBusinessGoalData(response);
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

            // The ranking body has no date fields, only sortDesc, statusType and rankingMethod, so
            // this section does not follow dateType or dateStr the way the other sections do.
            @Override
            public void execSalesAnalysisRankingData(String sortDesc, String statusType, String rankingMethod) {
                JsonObject data = new JsonObject();
                data.addProperty("sortDesc", sortDesc);
                data.addProperty("statusType", statusType);
                data.addProperty("rankingMethod", rankingMethod);
                mService.getSalesAnalysisRankingData(RequestBodyUtils.getBody(data.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<SaleFormSalesAnalysisRankingBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(SaleFormSalesAnalysisRankingBean response) {
                                p.getContract().responseSalesAnalysisRankingData(response);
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
     * The private builders below are used only by execData. Each builds the same body as its
     * single-request counterpart but returns the Observable unsubscribed, so concatArray decides
     * when it is sent. A change to a body here does not reach the matching exec method, or the
     * reverse, so the two copies must be kept in step.
     */
    private Observable<SaleFormSalesBasicBean> getSalesBasicData(String dateType, String dateStr) {
        JsonObject data = new JsonObject();
        data.addProperty("dateType", dateType);
        data.addProperty("dateStr", dateStr);
        return mService.getSalesBasicData(RequestBodyUtils.getBody(data.toString()));
    }

    /**
     * Mirrors the body of execLastAndThisYearSalesList.
     */
    private Observable<SaleFormLastAndThisYearSalesBean> getLastAndThisYearSalesData(String dateType, String dateStr) {
        JsonObject data = new JsonObject();
        data.addProperty("dateType", dateType);
        data.addProperty("dateStr", dateStr);
        return mService.getLastAndThisYearSalesData(RequestBodyUtils.getBody(data.toString()));
    }

    /**
     * Mirrors execAnalysisOfCarTypeData, including the order of the three fields.
     */
    private Observable<SaleFormAnalysisOfCarBean> getAnalysisOfCarType(String dateType, String dateStr, String statusType) {
        JsonObject data = new JsonObject();
        data.addProperty("dateType", dateType);
        data.addProperty("dateStr", dateStr);
        data.addProperty("statusType", statusType);
        return mService.getAnalysisOfCarType(RequestBodyUtils.getBody(data.toString()));
    }

    /**
     * Mirrors the body of execAnalysisOfProductTopTenData.
     */
    private Observable<SaleFormAnalysisOfProductTopTenBean> getAnalysisOfProductTopTen(String dateType, String dateStr) {
        JsonObject data = new JsonObject();
        data.addProperty("dateType", dateType);
        data.addProperty("dateStr", dateStr);
        return mService.getAnalysisOfProductTopTen(RequestBodyUtils.getBody(data.toString()));
    }

    /**
     * Carries no body, so in execData this section comes out the same whatever filters are passed.
     */
    private Observable<SaleFormBusinessGoalBean> getBusinessGoalData() {
        return mService.getBusinessGoalData();
    }

    /**
     * Receives the same statusType that execData passes to getAnalysisOfCarType.
     */
    private Observable<SaleFormSalesAnalysisRankingBean> getSalesAnalysisRankingData(String sortDesc, String statusType, String rankingMethod) {
        JsonObject data = new JsonObject();
        data.addProperty("sortDesc", sortDesc);
        data.addProperty("statusType", statusType);
        data.addProperty("rankingMethod", rankingMethod);
        return mService.getSalesAnalysisRankingData(RequestBodyUtils.getBody(data.toString()));
    }
}
