/*
 * Loads the production report data through Retrofit and passes it to MakeFormPresenter.
 * getContract returns an anonymous Model. Its execData chains six requests with
 * Observable.concatArray and routes each emitted bean by runtime type to the presenter's matching
 * response method. Every other exec method runs a single request on its own. Each load subscribes
 * on the io scheduler, delivers results on the Android main thread, calls showLoading on subscribe
 * and hideLoading on completion or error. The private helpers at the end build the JSON bodies and
 * return unsubscribed Observables for execData to chain.
 */
package com.welrato.market.shoppingguide.module.reportforms.model;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.module.reportforms.bean.MakeFormBaseLeftInfoBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.MakeFormBaseOutCarTypeInfoBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.MakeFormBaseOutCarTypeYOYAnalysisBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.MakeFormBasicAndBaseInfoBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.MakeFormMonthShipmentsInfoBean;
import com.welrato.market.shoppingguide.module.reportforms.bean.MakeFormTopTenBean;
import com.welrato.market.shoppingguide.module.reportforms.contract.MakeFormContract;
import com.welrato.market.shoppingguide.module.reportforms.mvpbase.MvpBaseMode;
import com.welrato.market.shoppingguide.module.reportforms.presenter.MakeFormPresenter;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.RequestBodyUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 生产模块
 */

public class MakeFormModel extends MvpBaseMode<MakeFormPresenter, MakeFormContract.Model> {

    /**
     * Created once in the constructor and shared by every exec method and helper below.
     */
    private RetrofitApi mService;

    public MakeFormModel(MakeFormPresenter presenter) {
        super(presenter);
        // Built eagerly, so every exec method and helper can call mService straight away without a
        // null check.
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofitBB().createService(RetrofitApi.class);
    }

    /**
     * Each call returns a new stateless Model that reaches the shared service and the presenter p
     * through the enclosing instance.
     */
    @Override
    public MakeFormContract.Model getContract() {
        return new MakeFormContract.Model() {
            @Override
            public void execData(final String dateType, final String dateStr, final String baseType,
                                 final String statusType, final String monthDateStr,
                                 String carTypeBaseType, String YOYBaseType) {
                // The six helpers run here at once to build their bodies, but each Retrofit call
                // is made only when concatArray subscribes to it. concatArray subscribes to the
                // sources one at a time in the listed order, so a request starts only after the
                // previous one completes, and beans arrive in that order. If any request fails,
                // onError fires and the later sections are never requested. subscribeOn sends the
                // network work to the io scheduler. observeOn moves onNext, onError and onComplete
                // to the main thread.
                Observable.concatArray(
                        getMakeBasicAndBaseInfo(),
                        getProduceTop10(dateType, dateStr, baseType),
                        getBaseLeftInfo(statusType),
                        getMonthShipmentsInfo(monthDateStr),
                        getBaseOutCarTypeInfo(carTypeBaseType),
                        getBaseOutCarTypeYOYAnalysis(YOYBaseType))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Object>() {
                            // onSubscribe runs once, before the first request, on the thread that
                            // called execData rather than through the main-thread scheduler. The
                            // loading indicator therefore spans all six requests.
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            // Runs on the main thread because of observeOn, so the presenter's
                            // response methods may update the view directly.
                            @Override
                            public void onNext(Object bean) {
                                if (bean == null) {
                                    return;
                                }
                                // Dispatch goes by runtime type, so the order of the sources in
                                // concatArray does not change which response method gets each
                                // bean.
                                if (bean instanceof MakeFormBasicAndBaseInfoBean) {
                                    MakeFormBasicAndBaseInfoBean basicAndBaseInfoBean = (MakeFormBasicAndBaseInfoBean) bean;
                                    p.getContract().responseMakeBasicAndBaseInfoData(basicAndBaseInfoBean);
                                }
                                if (bean instanceof MakeFormTopTenBean) {
                                    MakeFormTopTenBean topTenBean = (MakeFormTopTenBean) bean;
                                    p.getContract().responseTopTenData(topTenBean);
                                }
                                if (bean instanceof MakeFormBaseLeftInfoBean) {
                                    MakeFormBaseLeftInfoBean baseLeftInfoBean = (MakeFormBaseLeftInfoBean) bean;
                                    p.getContract().responseBaseLeftInfoData(baseLeftInfoBean);
                                }

                                if (bean instanceof MakeFormMonthShipmentsInfoBean) {
                                    MakeFormMonthShipmentsInfoBean monthShipmentsInfoBean = (MakeFormMonthShipmentsInfoBean) bean;
                                    p.getContract().responseMonthSendData(monthShipmentsInfoBean);
                                }

                                if (bean instanceof MakeFormBaseOutCarTypeInfoBean) {
                                    MakeFormBaseOutCarTypeInfoBean baseOutCarTypeInfoBean = (MakeFormBaseOutCarTypeInfoBean) bean;
                                    p.getContract().responseBaseOutCarTypeInfoData(baseOutCarTypeInfoBean);
                                }

                                if (bean instanceof MakeFormBaseOutCarTypeYOYAnalysisBean) {
                                    MakeFormBaseOutCarTypeYOYAnalysisBean baseOutCarTypeYOYAnalysisBean = (MakeFormBaseOutCarTypeYOYAnalysisBean) bean;
                                    p.getContract().responseBaseOutCarTypeYOYAnalysisData(baseOutCarTypeYOYAnalysisBean);
                                }

                            }

                            // Errors are not passed to the presenter; only the loading view is
                            // hidden. The catch prints any exception from getView or hideLoading
                            // so it does not escape the observer.
                            @Override
                            public void onError(Throwable e) {
                                // The same guard appears in every onError and onComplete below.
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }

                            // Runs once, after the last of the six sources completes, which is
                            // what hides the indicator after a successful full load.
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

            // Requests the basic-and-base info, the first execData source, on its own and delivers
            // it through responseMakeBasicAndBaseInfoData. Its request takes no body.
            @Override
            public void execBaseStockList() {
                try {
                    mService.getMakeBasicAndBaseInfo()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<MakeFormBasicAndBaseInfoBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    p.getView().showLoading();
                                }

                                @Override
                                public void onNext(MakeFormBasicAndBaseInfoBean bean) {
                                    p.getContract().responseMakeBasicAndBaseInfoData(bean);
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
                } catch (Exception e) {

                }
            }

            // Reloads the top-ten section alone, with the same three filters that execData passes
            // to getProduceTop10.
            @Override
            public void execTopTenList(String dateType, String dateStr, String baseType) {
                // Builds the same body as getProduceTop10 but subscribes here instead of returning
                // the Observable. Gson keeps a null argument as a JSON null under its key rather
                // than dropping the key.
                JsonObject object = new JsonObject();
                object.addProperty("dateType", dateType);
                object.addProperty("dateStr", dateStr);
                object.addProperty("baseType", baseType);
                // The result goes to responseTopTenData, and the loading view is shown and hidden
                // around this one request.
                mService.getProduceTop10(RequestBodyUtils.getBody(object.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<MakeFormTopTenBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(MakeFormTopTenBean bean) {
                                if (bean != null) {
                                    p.getContract().responseTopTenData(bean);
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

            // Reloads the stock retention section from the base-left-info request; the result goes
            // to responseBaseLeftInfoData, the same path the third execData source takes.
            @Override
            public void execStockRetentionList(String statusType) {
                JsonObject object = new JsonObject();
                object.addProperty("statusType", statusType);
                mService.getBaseLeftInfo(RequestBodyUtils.getBody(object.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<MakeFormBaseLeftInfoBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(MakeFormBaseLeftInfoBean bean) {
                                if (bean != null) {
                                    p.getContract().responseBaseLeftInfoData(bean);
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

            // Reloads the month shipment section; the result goes to responseMonthSendData.
            @Override
            public void execMonthSendList(String dateStr) {
                try {
                    JsonObject object = new JsonObject();
                    // The month filter is sent under the key dateStr. The top-ten body uses the
                    // same key, which is why execData passes monthDateStr to getMonthShipmentsInfo
                    // separately from the top-ten dateStr.
                    object.addProperty("dateStr", dateStr);
                    mService.getMonthShipmentsInfo(RequestBodyUtils.getBody(object.toString()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<MakeFormMonthShipmentsInfoBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    p.getView().showLoading();
                                }

                                @Override
                                public void onNext(MakeFormMonthShipmentsInfoBean bean) {
                                    if (bean != null) {
                                        p.getContract().responseMonthSendData(bean);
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
                } catch (Exception e) {

                }
            }

            // Reloads the outgoing car-type section; the result goes to
            // responseBaseOutCarTypeInfoData.
            @Override
            public void execBaseOutCarTypeInfoList(String baseType) {
                try {
                    JsonObject object = new JsonObject();
                    // Both car-type requests send one key, baseType. execData fills it from
                    // carTypeBaseType here and from YOYBaseType in the year-on-year request, so
                    // the two sections can filter on different bases.
                    object.addProperty("baseType", baseType);
                    mService.getBaseOutCarTypeInfo(RequestBodyUtils.getBody(object.toString()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<MakeFormBaseOutCarTypeInfoBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    p.getView().showLoading();
                                }

                                @Override
                                public void onNext(MakeFormBaseOutCarTypeInfoBean bean) {
                                    if (bean != null) {
                                        p.getContract().responseBaseOutCarTypeInfoData(bean);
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
                } catch (Exception e) {

                }
            }

            // Reloads the year-on-year car-type analysis; the result goes to
            // responseBaseOutCarTypeYOYAnalysisData.
            @Override
            public void execBaseOutCarTypeYOYAnalysisList(String baseType) {
                try {
                    JsonObject object = new JsonObject();
                    object.addProperty("baseType", baseType);
                    mService.getBaseOutCarTypeYOYAnalysis(RequestBodyUtils.getBody(object.toString()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<MakeFormBaseOutCarTypeYOYAnalysisBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    p.getView().showLoading();
                                }

                                @Override
                                public void onNext(MakeFormBaseOutCarTypeYOYAnalysisBean bean) {
                                    if (bean != null) {
                                        p.getContract().responseBaseOutCarTypeYOYAnalysisData(bean);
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
                } catch (Exception e) {

                }
            }
        };
    }

    /**
     * Returns the Retrofit Observable without subscribing, so no request is made until execData's
     * concatArray subscribes to it. The same holds for every helper below.
     */
    private Observable<MakeFormBasicAndBaseInfoBean> getMakeBasicAndBaseInfo() {
        return mService.getMakeBasicAndBaseInfo();
    }

    /**
     * JsonObject keeps keys in insertion order. For the arguments ("a", "b", "c"), the body text
     * is {"dateType":"a","dateStr":"b","baseType":"c"}.
     */
    private Observable<MakeFormTopTenBean> getProduceTop10(String dateType, String dateStr, String baseType) {
        JsonObject object = new JsonObject();
        object.addProperty("dateType", dateType);
        object.addProperty("dateStr", dateStr);
        object.addProperty("baseType", baseType);
        return mService.getProduceTop10(RequestBodyUtils.getBody(object.toString()));
    }

    /**
     * Sends a one-key body. For the argument "x", the body text is {"statusType":"x"}.
     */
    private Observable<MakeFormBaseLeftInfoBean> getBaseLeftInfo(String statusType) {
        JsonObject object = new JsonObject();
        object.addProperty("statusType", statusType);
        return mService.getBaseLeftInfo(RequestBodyUtils.getBody(object.toString()));
    }

    /**
     * Receives execData's monthDateStr and sends it under the key dateStr.
     */
    private Observable<MakeFormMonthShipmentsInfoBean> getMonthShipmentsInfo(String dateStr) {
        JsonObject object = new JsonObject();
        object.addProperty("dateStr", dateStr);
        return mService.getMonthShipmentsInfo(RequestBodyUtils.getBody(object.toString()));
    }

    /**
     * Receives execData's carTypeBaseType and sends it under the key baseType.
     */
    private Observable<MakeFormBaseOutCarTypeInfoBean> getBaseOutCarTypeInfo(String baseType) {
        JsonObject object = new JsonObject();
        object.addProperty("baseType", baseType);
        return mService.getBaseOutCarTypeInfo(RequestBodyUtils.getBody(object.toString()));
    }

    /**
     * Receives execData's YOYBaseType and sends it under the same baseType key as the car-type
     * info request.
     */
    private Observable<MakeFormBaseOutCarTypeYOYAnalysisBean> getBaseOutCarTypeYOYAnalysis(String baseType) {
        JsonObject object = new JsonObject();
        object.addProperty("baseType", baseType);
        return mService.getBaseOutCarTypeYOYAnalysis(RequestBodyUtils.getBody(object.toString()));
    }
}
