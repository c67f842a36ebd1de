/*
 * Fetches the option lists, area hierarchy, sales figures and pictures a store form needs, and
 * sends store edits, lock requests and resubmissions, all through one RetrofitApi service. Every
 * request has the same shape: the work is subscribed on the io scheduler, results are observed on
 * the Android main thread, p.getView() shows loading in onSubscribe and hides it in onComplete or
 * onError, and results go to a method of p.getContract(). Each option list is kept as two field
 * lists filled side by side, beans and display strings at matching indexes, which are cleared and
 * refilled on each load.
 */
package com.welrato.market.shoppingguide.module.my_task.model;

import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.module.add_store.bean.DictBean;
import com.welrato.market.shoppingguide.module.add_store.bean.EditStoreBean;
import com.welrato.market.shoppingguide.module.add_store.bean.LockBean;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.my_task.bean.MyTaskStoreLevelBean;
import com.welrato.market.shoppingguide.module.my_task.bean.StoreSalesBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskBusinessPhotoListBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskCityBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskCoutyBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskProvinceBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskStreetBean;
import com.welrato.market.shoppingguide.module.my_task.contract.TaskBusinessOldStoreContract;
import com.welrato.market.shoppingguide.module.my_task.presenter.TaskBusinessOldStorePresenter;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Generic arguments bind this model to TaskBusinessOldStorePresenter and to the Model side of
 * TaskBusinessOldStoreContract. Callers reach its requests only through the object getContract
 * returns, and every callback reports back through p.getView() and p.getContract().
 */
public class TaskBusinessOldStoreModel extends BaseMode<TaskBusinessOldStorePresenter,
        TaskBusinessOldStoreContract.Model> {


    /**
     * Single service instance, created when the model is constructed and used by every request
     * below, both in the contract methods and in the private Observable helpers at the end.
     */
    private RetrofitApi mService = TLRetrofitFactory.getInstance()
            .buildGsonRetrofit().createService(RetrofitApi.class);

    /**
     * Filled from the store_type dictionary by execAppointDirector. Index i of mLevelStrs holds
     * the getDictDetailName of index i of mLevelBeans, because both lists are cleared together and
     * appended to in the same loop step, so a position picked from the strings maps straight back
     * to its bean.
     */
    private List<DictBean.DataBean> mLevelBeans = new ArrayList<>();
    private List<String> mLevelStrs = new ArrayList<>();


    /**
     * Filled from getStoreBusinessType by execAppointDirector, with each string taken from
     * getLabel rather than a dictionary detail name. It stays index-aligned with mModelBeans in
     * the same way as the level pair.
     */
    private List<MyTaskStoreLevelBean.DataBean> mModelBeans = new ArrayList<>();
    private List<String> mModelStrs = new ArrayList<>();

    /**
     * Entries of the decoration_level dictionary, loaded by execDLAppoint and handed to
     * responseDLDatas. Each string is the getDictDetailName of the bean at the same index.
     */
    private List<DictBean.DataBean> mDecorationLevelBeans = new ArrayList<>();
    private List<String> mDecorationLevelStrs = new ArrayList<>();


    /**
     * Entries of the decoration_grade dictionary, loaded by execGRAppoint and handed to
     * responseGRDatas, with strings aligned by index with the beans.
     */
    private List<DictBean.DataBean> mGradingBeans = new ArrayList<>();
    private List<String> mGradingStrs = new ArrayList<>();


    /**
     * Entries of the decoration_config dictionary, loaded by execDEAppoint and handed to
     * responseDODatas, with strings aligned by index with the beans.
     */
    private List<DictBean.DataBean> mDeployBeans = new ArrayList<>();
    private List<String> mDeployStrs = new ArrayList<>();


    /**
     * Entries of the store_room_num dictionary, loaded by execRNAppoint and handed to
     * responseRNDatas, with strings aligned by index with the beans.
     */
    private List<DictBean.DataBean> mRoomNumBeans = new ArrayList<>();
    private List<String> mRoomNumStrs = new ArrayList<>();


    /**
     * Entries of the brand dictionary, loaded by execTTAppoint and handed to responseTTDatas, with
     * strings aligned by index with the beans.
     */
    private List<DictBean.DataBean> mBrandBeans = new ArrayList<>();
    private List<String> mBrandStrs = new ArrayList<>();

    /**
     * Top level of the area hierarchy, refilled by execGetProvince. Each string is the getName of
     * the bean at the same index, so a picked position gives back the matching province bean.
     */
    private List<TaskProvinceBean.DataBean> mProvinceBeans = new ArrayList<>();
    private List<String> mProvinceStrs = new ArrayList<>();

    /**
     * Cities returned for one provinceId by execGetCity. The lists are replaced wholesale on each
     * response, so they hold whichever city response arrived last, not a merge of several parents.
     */
    private List<TaskCityBean.DataBean> mCityBeans = new ArrayList<>();
    private List<String> mCityStrs = new ArrayList<>();

    /**
     * Counties for one cityId from execGetCounty, replaced on each response in the same way as the
     * city lists.
     */
    private List<TaskCoutyBean.DataBean> mCountyBeans = new ArrayList<>();
    private List<String> mCountyStrs = new ArrayList<>();

    /**
     * Streets for one countyId from execGetStreet, replaced on each response in the same way as
     * the city lists.
     */
    private List<TaskStreetBean.DataBean> mStreetBeans = new ArrayList<>();
    private List<String> mStreetStrs = new ArrayList<>();

    /**
     * Passes the presenter to BaseMode. The field lists above start empty and are filled only once
     * the matching exec method's request returns.
     */
    public TaskBusinessOldStoreModel(TaskBusinessOldStorePresenter staffDetailPresenter) {
        super(staffDetailPresenter);
    }

    /**
     * Builds a new anonymous Model on every call. All of these objects read and write this model's
     * field lists and share mService, so requests made through two returned objects still
     * overwrite the same lists.
     */
    @Override
    public TaskBusinessOldStoreContract.Model getContract() {
        return new TaskBusinessOldStoreContract.Model() {
            @Override
            public void execAppointDirector() {

                // concat subscribes to the store_type dictionary request only after
                // getStoreBusinessType completes. Results therefore arrive in that order and the
                // two requests never run at once. If the first request fails, the second is never
                // made.
                Observable<Object> observable = Observable.concat(
                        getStoreBusinessType(),

                        selectDictDetail("store_type")
                );

                // subscribeOn makes the io scheduler perform the subscription to both sources.
                // observeOn delivers onNext, onError and onComplete on the Android main thread,
                // where the lists are filled and the view is touched.
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Object>() {
                            // onSubscribe is called synchronously on the thread that invoked this
                            // method, before the subscription moves to the io scheduler, so
                            // showLoading runs on the caller's thread.
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(Object object) {

                                // The merged stream is typed Object, so each item is dispatched by
                                // its runtime class. DictBean items come from the store_type
                                // request and fill the level lists.
                                if (object instanceof DictBean) {
                                    DictBean dutyBean = (DictBean) object;
                                    // Clearing both lists first makes each load a replacement
                                    // rather than an append. Calling this method twice therefore
                                    // does not duplicate entries, and the two lists stay the same
                                    // length.
                                    mLevelBeans.clear();
                                    mLevelStrs.clear();
                                    // getData() must be non-null here. Example: a response with
                                    // two entries leaves mLevelBeans as [e0, e1] and mLevelStrs as
                                    // [e0's detail name, e1's detail name]; an empty data list
                                    // leaves both lists empty.
                                    for (int i = 0; i < dutyBean.getData().size(); i++) {
                                        mLevelBeans.add(dutyBean.getData().get(i));
                                        mLevelStrs.add(dutyBean.getData().get(i).getDictDetailName());
                                    }

                                }


                                // Items from getStoreBusinessType fill the model lists, using
                                // getLabel for the display text instead of a dictionary detail
                                // name.
                                if (object instanceof MyTaskStoreLevelBean) {
                                    MyTaskStoreLevelBean dutyBean = (MyTaskStoreLevelBean) object;
                                    mModelBeans.clear();
                                    mModelStrs.clear();
                                    for (int i = 0; i < dutyBean.getData().size(); i++) {
                                        mModelBeans.add(dutyBean.getData().get(i));
                                        mModelStrs.add(dutyBean.getData().get(i).getLabel());
                                    }

                                }


                            }

                            // A failure in either request ends the whole concat here. Loading is
                            // hidden and responseGetDatas is not called. The four lists keep
                            // whatever an earlier call left, or, if only the second request
                            // failed, the freshly filled model lists beside the old level lists.
                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception running) {
                                    running.printStackTrace();
                                }
                            }

                            // This runs only after both requests have completed, so the contract
                            // receives both pairs at once. The field lists themselves are passed,
                            // not copies, and a later call to this method clears and refills those
                            // same objects.
                            @Override
                            public void onComplete() {
                                // hideLoading comes before the hand-off. Any exception from either
                                // call is caught and printed, so it does not escape the RxJava
                                // callback.
                                try {
                                    p.getView().hideLoading();
                                    p.getContract().responseGetDatas(mLevelBeans,
                                            mLevelStrs,
                                            mModelBeans,
                                            mModelStrs);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }

            // Loads the decoration_level dictionary into the decoration level lists. It uses the
            // same threading and loading pattern as execAppointDirector, but with a single source
            // and no concat.
            @Override
            public void execDLAppoint() {
                // The map step does inline the same parse as the private selectDictDetail helper.
                // It runs upstream of observeOn, so the parse happens before the result is moved
                // to the main thread.
                mService.selectDictDetail("decoration_level")
                        .map(new Function<ResponseBody, DictBean>() {
                            @Override
                            public DictBean apply(ResponseBody responseBody) throws Exception {
                                Gson gson = new Gson();

                                // string() reads the whole body into memory. RxJava routes an
                                // exception thrown here, such as a Gson parse failure, to onError
                                // rather than throwing it to the caller.
                                DictBean bean = gson.fromJson(responseBody.string(), DictBean.class);
                                // Tags the parsed bean with the dictionary it was requested for,
                                // overwriting any name that came in the body.
                                bean.setDictName("decoration_level");
                                return bean;
                            }

                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Object>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(Object object) {

                                // With a single mapped source, every emitted item is a DictBean.
                                // The clear-and-refill keeps the two decoration level lists
                                // index-aligned.
                                if (object instanceof DictBean) {
                                    DictBean dutyBean = (DictBean) object;
                                    mDecorationLevelBeans.clear();
                                    mDecorationLevelStrs.clear();
                                    for (int i = 0; i < dutyBean.getData().size(); i++) {
                                        mDecorationLevelBeans.add(dutyBean.getData().get(i));
                                        mDecorationLevelStrs.add(dutyBean.getData().get(i).getDictDetailName());
                                    }
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception running) {
                                    running.printStackTrace();
                                }
                            }

                            // The refreshed lists go to responseDLDatas only on successful
                            // completion. On error, the view only has its loading hidden.
                            @Override
                            public void onComplete() {
                                try {
                                    p.getView().hideLoading();
                                    p.getContract().responseDLDatas(mDecorationLevelBeans,
                                            mDecorationLevelStrs);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

            }

            // Loads the decoration_grade dictionary into mGradingBeans and mGradingStrs and
            // reports them through responseGRDatas, following the same steps as execDLAppoint.
            @Override
            public void execGRAppoint() {
                mService.selectDictDetail("decoration_grade")
                        .map(new Function<ResponseBody, DictBean>() {
                            @Override
                            public DictBean apply(ResponseBody responseBody) throws Exception {
                                Gson gson = new Gson();

                                DictBean bean = gson.fromJson(responseBody.string(), DictBean.class);
                                bean.setDictName("decoration_grade");
                                return bean;
                            }

                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Object>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(Object object) {
                                if (object instanceof DictBean) {
                                    DictBean dutyBean = (DictBean) object;
                                    mGradingBeans.clear();
                                    mGradingStrs.clear();
                                    for (int i = 0; i < dutyBean.getData().size(); i++) {
                                        mGradingBeans.add(dutyBean.getData().get(i));
                                        mGradingStrs.add(dutyBean.getData().get(i).getDictDetailName());
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception running) {
                                    running.printStackTrace();
                                }
                            }

                            // Reports the grading lists only after the request completes, and only
                            // after loading has been hidden.
                            @Override
                            public void onComplete() {
                                try {
                                    p.getView().hideLoading();
                                    p.getContract().responseGRDatas(mGradingBeans,
                                            mGradingStrs);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

            }

            // Loads the decoration_config dictionary into mDeployBeans and mDeployStrs and reports
            // them through responseDODatas, following the same steps as execDLAppoint.
            @Override
            public void execDEAppoint() {
                mService.selectDictDetail("decoration_config")
                        .map(new Function<ResponseBody, DictBean>() {
                            @Override
                            public DictBean apply(ResponseBody responseBody) throws Exception {
                                Gson gson = new Gson();

                                DictBean bean = gson.fromJson(responseBody.string(), DictBean.class);
                                bean.setDictName("decoration_config");
                                return bean;
                            }

                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Object>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(Object object) {
                                if (object instanceof DictBean) {
                                    DictBean dutyBean = (DictBean) object;
                                    mDeployBeans.clear();
                                    mDeployStrs.clear();
                                    for (int i = 0; i < dutyBean.getData().size(); i++) {
                                        mDeployBeans.add(dutyBean.getData().get(i));
                                        mDeployStrs.add(dutyBean.getData().get(i).getDictDetailName());
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception running) {
                                    running.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    p.getView().hideLoading();
                                    p.getContract().responseDODatas(mDeployBeans,
                                            mDeployStrs);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

            }

            // Loads the store_room_num dictionary into mRoomNumBeans and mRoomNumStrs and reports
            // them through responseRNDatas, following the same steps as execDLAppoint.
            @Override
            public void execRNAppoint() {
                mService.selectDictDetail("store_room_num")
                        .map(new Function<ResponseBody, DictBean>() {
                            @Override
                            public DictBean apply(ResponseBody responseBody) throws Exception {
                                Gson gson = new Gson();

                                DictBean bean = gson.fromJson(responseBody.string(), DictBean.class);
                                bean.setDictName("store_room_num");
                                return bean;
                            }

                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Object>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(Object object) {
                                if (object instanceof DictBean) {
                                    DictBean dutyBean = (DictBean) object;
                                    mRoomNumBeans.clear();
                                    mRoomNumStrs.clear();
                                    for (int i = 0; i < dutyBean.getData().size(); i++) {
                                        mRoomNumBeans.add(dutyBean.getData().get(i));
                                        mRoomNumStrs.add(dutyBean.getData().get(i).getDictDetailName());
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception running) {
                                    running.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    p.getView().hideLoading();
                                    p.getContract().responseRNDatas(mRoomNumBeans,
                                            mRoomNumStrs);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

            }

            // Loads the brand dictionary into mBrandBeans and mBrandStrs and reports them through
            // responseTTDatas, following the same steps as execDLAppoint.
            @Override
            public void execTTAppoint() {
                mService.selectDictDetail("brand")
                        .map(new Function<ResponseBody, DictBean>() {
                            @Override
                            public DictBean apply(ResponseBody responseBody) throws Exception {
                                Gson gson = new Gson();

                                DictBean bean = gson.fromJson(responseBody.string(), DictBean.class);
                                bean.setDictName("brand");
                                return bean;
                            }

                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Object>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(Object object) {
                                if (object instanceof DictBean) {
                                    DictBean dutyBean = (DictBean) object;
                                    mBrandBeans.clear();
                                    mBrandStrs.clear();
                                    for (int i = 0; i < dutyBean.getData().size(); i++) {
                                        mBrandBeans.add(dutyBean.getData().get(i));
                                        mBrandStrs.add(dutyBean.getData().get(i).getDictDetailName());
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception running) {
                                    running.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    p.getView().hideLoading();
                                    p.getContract().responseTTDatas(mBrandBeans,
                                            mBrandStrs);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }

            // Loads the top area level. Unlike the dictionary loaders, results go to the contract
            // from onNext, so responseGetProvince runs before hideLoading is called in onComplete.
            @Override
            public void execGetProvince() {
                // The province request is built with a fixed empty parentId. The city, county and
                // street requests instead take a parent id supplied by the caller.
                selectAreaProvince("")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<TaskProvinceBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            // getData() must be non-null. The lists are cleared first so each
                            // response replaces the previous provinces, and names are taken from
                            // getName at matching indexes.
                            @Override
                            public void onNext(TaskProvinceBean provinceBean) {
                                mProvinceBeans.clear();
                                mProvinceStrs.clear();
                                for (int i = 0; i < provinceBean.getData().size(); i++) {
                                    mProvinceBeans.add(provinceBean.getData().get(i));
                                    mProvinceStrs.add(provinceBean.getData().get(i).getName());
                                }

                                p.getContract().responseGetProvince(
                                        mProvinceBeans, mProvinceStrs);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception running) {
                                    running.printStackTrace();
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

            // Loads the cities under provinceId into the city lists and reports them from onNext.
            // The hand-off comes before hideLoading, in the same order as execGetProvince.
            @Override
            public void execGetCity(String provinceId) {
                selectAreaCity(provinceId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<TaskCityBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            // Replacing the city lists does not clear the county or street lists.
                            // Those keep entries from an earlier parent until their own loads run
                            // again.
                            @Override
                            public void onNext(TaskCityBean cityBean) {
                                mCityBeans.clear();
                                mCityStrs.clear();
                                for (int i = 0; i < cityBean.getData().size(); i++) {
                                    mCityBeans.add(cityBean.getData().get(i));
                                    mCityStrs.add(cityBean.getData().get(i).getName());
                                }

                                p.getContract().responseGetCity(
                                        mCityBeans, mCityStrs);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception running) {
                                    running.printStackTrace();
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

            // Loads the counties under cityId and reports them through responseGetCounty,
            // following execGetCity's steps.
            @Override
            public void execGetCounty(String cityId) {
                selectAreaDistrict(cityId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<TaskCoutyBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(TaskCoutyBean countyBean) {
                                mCountyBeans.clear();
                                mCountyStrs.clear();
                                for (int i = 0; i < countyBean.getData().size(); i++) {
                                    mCountyBeans.add(countyBean.getData().get(i));
                                    mCountyStrs.add(countyBean.getData().get(i).getName());
                                }

                                p.getContract().responseGetCounty(
                                        mCountyBeans, mCountyStrs);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception running) {
                                    running.printStackTrace();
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

            // Loads the streets under countyId and reports them through responseGetStreet,
            // following execGetCity's steps.
            @Override
            public void execGetStreet(String countyId) {
                selectAreaStreet(countyId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<TaskStreetBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(TaskStreetBean countyBean) {
                                mStreetBeans.clear();
                                mStreetStrs.clear();
                                for (int i = 0; i < countyBean.getData().size(); i++) {
                                    mStreetBeans.add(countyBean.getData().get(i));
                                    mStreetStrs.add(countyBean.getData().get(i).getName());
                                }

                                p.getContract().responseGetStreet(
                                        mStreetBeans, mStreetStrs);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception running) {
                                    running.printStackTrace();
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

            // Sends storeId and eliminateReason to the lock endpoint and passes the returned
            // LockBean straight to responselockStore. Nothing is stored in this model.
            @Override
            public void lockStoreById(String storeId, String eliminateReason) {
                mService.lockStoreById(storeId, eliminateReason)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<LockBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(LockBean responseBody) {
                                p.getContract().responselockStore(responseBody);
                            }

                            // A failed request hides loading and shows a short toast, with
                            // p.getView() passed as the Context that Toast.makeText takes.
                            // responselockStore is not called.
                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                    Toast.makeText(p.getView(), "提交失败", Toast.LENGTH_SHORT).show();
                                } catch (Exception running) {
                                    running.printStackTrace();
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

            // Builds a JSON body from the store form fields plus the stored user name and id, then
            // posts it with editStore. flag is passed as a separate argument outside the body, and
            // the result goes to succ.
            @Override
            public void distribution(String flag, String storeId, String storeBuildTime, String storeDictTypeDetailId,
                                     String runModel, String storeDictDecorationGrade, String storeDictDecorationLevel, String storeDictDecorationConfig,
                                     String storeLeaderId
                    , String storePhone, String storeProvinceId, String storeCityId,
                                     String storeDistrictId
                    , String storeStreetId, String storeAddress, String storeDistributorId,
                                     String storeDistributorName
                    , String storeDistributorPhone, String storeDistributorAddress, String storeRoomNum,
                                     String localTopThree, String storeArea
                    , String localPeopleText, String marketCapacity, String carModelRatioSimply, String carModelRatioLuxury
                    , String saleAssess, String remarks
            ) {
                // Both values come from SPUtils, with the third argument as the default. The casts
                // require whatever is stored under these keys to be a String.
                String applyName = (String) SPUtils.get(p.getView(), "userName", "");
                String mUserId = (String) SPUtils.get(p.getView(), "userId", "");
                // Gson's addProperty stores a null String argument as JSON null. A field left null
                // by the caller is therefore still sent, with a null value, rather than left out.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("userId", mUserId);

                jsonObject.addProperty("storeId", storeId);
                jsonObject.addProperty("storeBuildTime", storeBuildTime);
                jsonObject.addProperty("storeDictTypeDetailId", storeDictTypeDetailId);
                jsonObject.addProperty("runModel", runModel);
                jsonObject.addProperty("storeDictDecorationGrade", storeDictDecorationGrade);
                jsonObject.addProperty("storeDictDecorationLevel", storeDictDecorationLevel);
                jsonObject.addProperty("storeDictDecorationConfig", storeDictDecorationConfig);
                jsonObject.addProperty("storeLeaderId", storeLeaderId);
                jsonObject.addProperty("storePhone", storePhone);
                jsonObject.addProperty("storeProvinceId", storeProvinceId);
                jsonObject.addProperty("storeCityId", storeCityId);
                jsonObject.addProperty("storeDistrictId", storeDistrictId);
                jsonObject.addProperty("storeStreetId", storeStreetId);


                jsonObject.addProperty("storeAddress", storeAddress);
                jsonObject.addProperty("storeDistributorId", storeDistributorId);
                jsonObject.addProperty("storeDistributorName", storeDistributorName);
                jsonObject.addProperty("storeDistributorPhone", storeDistributorPhone);
                jsonObject.addProperty("storeDistributorAddress", storeDistributorAddress);
                jsonObject.addProperty("localTopThree", localTopThree);
                jsonObject.addProperty("localPeopleText", localPeopleText);
                jsonObject.addProperty("marketCapacity", marketCapacity);
                jsonObject.addProperty("carModelRatioSimply", carModelRatioSimply);
                jsonObject.addProperty("carModelRatioLuxury", carModelRatioLuxury);
                jsonObject.addProperty("saleAssess", saleAssess);
                jsonObject.addProperty("remarks", remarks);
                jsonObject.addProperty("applyName", applyName);
                jsonObject.addProperty("storeRoomNum", storeRoomNum);
                jsonObject.addProperty("storeArea", storeArea);
                // RequestBodyUtils turns the serialized object into the request body. JsonObject
                // keeps insertion order, so keys are written in the order they were added above.
                mService.editStore(flag, RequestBodyUtils.getBody(jsonObject.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<EditStoreBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            // Forwards the server's EditStoreBean to succ as it arrives, with no
                            // checks made here on its contents.
                            @Override
                            public void onNext(EditStoreBean bean) {
                                p.getContract().succ(bean);
                            }

                            // Loading is hidden and a short failure toast is shown; succ is not
                            // called.
                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                    Toast.makeText(p.getView(), "提交失败", Toast.LENGTH_SHORT).show();
                                } catch (Exception running) {
                                    running.printStackTrace();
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

            // Resubmits the same fields as distribution plus storeLongitude and storeLatitude. It
            // uses auditRejectionAgeAndResubmit with no flag argument and reports the result
            // through next instead of succ.
            @Override
            public void distributionRe(
                    String storeId, String storeBuildTime, String storeDictTypeDetailId,
                    String runModel, String storeDictDecorationGrade, String storeDictDecorationLevel, String storeDictDecorationConfig,
                    String storeLeaderId
                    , String storePhone, String storeProvinceId, String storeCityId,
                    String storeDistrictId
                    , String storeStreetId, String storeAddress, String storeDistributorId,
                    String storeDistributorName
                    , String storeDistributorPhone, String storeDistributorAddress, String storeRoomNum,
                    String localTopThree, String storeArea
                    , String localPeopleText, String marketCapacity, String carModelRatioSimply, String carModelRatioLuxury
                    , String saleAssess, String remarks  ,        String storeLongitude,
                String storeLatitude) {
                // userName and userId are read from SPUtils as in distribution, with the same
                // requirement that the stored values be Strings.
                String applyName = (String) SPUtils.get(p.getView(), "userName", "");
                String mUserId = (String) SPUtils.get(p.getView(), "userId", "");
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("userId", mUserId);

                jsonObject.addProperty("storeId", storeId);
                jsonObject.addProperty("storeBuildTime", storeBuildTime);
                jsonObject.addProperty("storeDictTypeDetailId", storeDictTypeDetailId);
                jsonObject.addProperty("runModel", runModel);
                jsonObject.addProperty("storeDictDecorationGrade", storeDictDecorationGrade);
                jsonObject.addProperty("storeDictDecorationLevel", storeDictDecorationLevel);
                jsonObject.addProperty("storeDictDecorationConfig", storeDictDecorationConfig);
                jsonObject.addProperty("storeLeaderId", storeLeaderId);
                jsonObject.addProperty("storePhone", storePhone);
                jsonObject.addProperty("storeProvinceId", storeProvinceId);
                jsonObject.addProperty("storeCityId", storeCityId);
                jsonObject.addProperty("storeDistrictId", storeDistrictId);
                jsonObject.addProperty("storeStreetId", storeStreetId);


                jsonObject.addProperty("storeAddress", storeAddress);
                jsonObject.addProperty("storeDistributorId", storeDistributorId);
                jsonObject.addProperty("storeDistributorName", storeDistributorName);
                jsonObject.addProperty("storeDistributorPhone", storeDistributorPhone);
                jsonObject.addProperty("storeDistributorAddress", storeDistributorAddress);
                jsonObject.addProperty("localTopThree", localTopThree);
                jsonObject.addProperty("localPeopleText", localPeopleText);
                jsonObject.addProperty("marketCapacity", marketCapacity);
                jsonObject.addProperty("carModelRatioSimply", carModelRatioSimply);
                jsonObject.addProperty("carModelRatioLuxury", carModelRatioLuxury);
                jsonObject.addProperty("saleAssess", saleAssess);
                jsonObject.addProperty("remarks", remarks);
                jsonObject.addProperty("applyName", applyName);
                jsonObject.addProperty("storeRoomNum", storeRoomNum);
                jsonObject.addProperty("storeArea", storeArea);
                // Coordinates are passed through as strings. No parsing or range check is done
                // here, so whatever text the caller supplies is sent unchanged.
                jsonObject.addProperty("storeLongitude", storeLongitude);
                jsonObject.addProperty("storeLatitude", storeLatitude);
                mService.auditRejectionAgeAndResubmit(RequestBodyUtils.getBody(jsonObject.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<EditStoreBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(EditStoreBean bean) {
                                // next receives the server response unchanged. On failure, onError
                                // shows the same toast as distribution and next is not called.
                                p.getContract().next(bean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                    Toast.makeText(p.getView(), "提交失败", Toast.LENGTH_SHORT).show();
                                } catch (Exception running) {
                                    running.printStackTrace();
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

            // Fetches sales data for storeId and hands the StoreSalesBean to getStoreSalesSucc
            // from onNext. On failure, only the loading indicator is hidden.
            @Override
            public void getStoreSales(String storeId) {
                mService.getStoreSales(storeId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<StoreSalesBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(StoreSalesBean bean) {
                                p.getContract().getStoreSalesSucc(bean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception running) {
                                    running.printStackTrace();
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

            // Fetches the picture list for storeId and forwards at most one entry to responsePic.
            @Override
            public void execPic(String storeId) {
                mService.getPictureList(storeId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<TaskBusinessPhotoListBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(TaskBusinessPhotoListBean bean) {
                                // Only index 0 is passed on. Example: a list of three entries
                                // sends the first one, while a null bean, null data or an empty
                                // list sends null, so responsePic must accept null.
                                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                                    p.getContract().responsePic(bean.getData().get(0));
                                } else {
                                    p.getContract().responsePic(null);
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception running) {
                                    running.printStackTrace();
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
     * Builds, without subscribing, an Observable that requests one dictionary and parses its body
     * into a DictBean tagged with dictName. Nothing is sent until execAppointDirector's concat
     * subscribes to it.
     */
    private Observable<DictBean> selectDictDetail(String dictName) {
        return mService.selectDictDetail(dictName)
                .map(new Function<ResponseBody, DictBean>() {
                    @Override
                    public DictBean apply(ResponseBody responseBody) throws Exception {
                        Gson gson = new Gson();
                        // The parse runs upstream of the observeOn that execAppointDirector adds,
                        // so it happens before the main-thread hand-off. A parse failure arrives
                        // at the subscriber as onError.
                        DictBean bean = gson.fromJson(responseBody.string(), DictBean.class);
                        bean.setDictName(dictName);
                        return bean;
                    }
                });
    }

    /**
     * Returns the service call unchanged. As the first source of the concat in
     * execAppointDirector, its response is requested and delivered before the store_type
     * dictionary.
     */
    private Observable<MyTaskStoreLevelBean> getStoreBusinessType() {
        return mService.getStoreBusinessType();
    }


    /**
     * Each area helper wraps a single parentId property in a JSON body; this one sends it to the
     * province endpoint. No request is made until the returned Observable is subscribed.
     */
    private Observable<TaskProvinceBean> selectAreaProvince(String parentId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("parentId", parentId);
        return mService.selectProvince(RequestBodyUtils.getBody(jsonObject.toString()));
    }

    /**
     * Same body shape, sent to selectCity with the province id that execGetCity receives.
     */
    private Observable<TaskCityBean> selectAreaCity(String parentId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("parentId", parentId);
        return mService.selectCity(RequestBodyUtils.getBody(jsonObject.toString()));
    }

    /**
     * Same body shape, sent to selectDistrict with the city id that execGetCounty receives.
     */
    private Observable<TaskCoutyBean> selectAreaDistrict(String parentId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("parentId", parentId);
        return mService.selectDistrict(RequestBodyUtils.getBody(jsonObject.toString()));
    }

    /**
     * Same body shape, sent to selectStreet with the county id that execGetStreet receives.
     */
    private Observable<TaskStreetBean> selectAreaStreet(String parentId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("parentId", parentId);
        return mService.selectStreet(RequestBodyUtils.getBody(jsonObject.toString()));
    }

}
