/*
 * Provides the network side of the store-maintenance screen. It loads the store level list and the
 * store_type dictionary together, and loads province, city and district lists one request at a
 * time. It also compresses and uploads a chosen photo, and posts the edited store record. Every
 * request subscribes on an IO thread and delivers on the Android main thread; the view's loading
 * indicator is shown on subscribe and hidden on error or completion. List results are copied into
 * paired field lists, with beans in one and display strings at matching indexes in the other, and
 * handed to the presenter's contract. execGetCity sends a province id as the parent id of its
 * query, and execGetCounty does the same with a city id.
 */
package com.welrato.market.shoppingguide.module.my_task.model;

import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.donkingliang.imageselector.utils.UriUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.add_store.bean.CityBean;
import com.welrato.market.shoppingguide.module.add_store.bean.CountyBean;
import com.welrato.market.shoppingguide.module.add_store.bean.DictBean;
import com.welrato.market.shoppingguide.module.add_store.bean.EditStoreBean;
import com.welrato.market.shoppingguide.module.add_store.bean.ProvinceBean;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.my_task.bean.ImageBean;
import com.welrato.market.shoppingguide.module.my_task.bean.MyTaskStoreConfirmRequestBean;
import com.welrato.market.shoppingguide.module.my_task.bean.MyTaskStoreLevelBean;
import com.welrato.market.shoppingguide.module.my_task.contract.MyTaskStoreMaintenanceContract;
import com.welrato.market.shoppingguide.module.my_task.presenter.MyTaskStoreMaintenancePresenter;
import com.welrato.market.shoppingguide.module.personal_info.bean.AvatarBean;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Reaches the screen only through the inherited p, whose getView() supplies the loading indicator
 * and the Toast context and whose getContract() receives every result.
 */
public class MyTaskStoreMaintenanceModel extends BaseMode<MyTaskStoreMaintenancePresenter, MyTaskStoreMaintenanceContract.Model> {

    /**
     * Built once in the constructor from a Gson-converting Retrofit; every request in this class
     * goes through this one service.
     */
    private RetrofitApi mService;

    /**
     * Each bean list here has a string list beside it with the same length and order, so a picker
     * position in the strings picks the bean at that index. The same list objects are cleared and
     * refilled on every response and passed to the presenter by reference, so any reference the
     * presenter keeps changes on the next load.
     */
    private List<ProvinceBean.DataBean> mProvinceBeans = new ArrayList<>();
    private List<String> mProvinceStrs = new ArrayList<>();

    /**
     * Refilled only by execGetCity, with each city's area name as its display string.
     */
    private List<CityBean.DataBean> mCityBeans = new ArrayList<>();
    private List<String> mCityStrs = new ArrayList<>();

    /**
     * Refilled only by execGetCounty, with each district's area name as its display string.
     */
    private List<CountyBean.DataBean> mCountyBeans = new ArrayList<>();
    private List<String> mCountyStrs = new ArrayList<>();

    /**
     * Store levels with their labels, filled from the first stream of execAppointDirector.
     */
    private List<MyTaskStoreLevelBean.DataBean> mLevelBeans = new ArrayList<>();
    private List<String> mLevelStrs = new ArrayList<>();

    /**
     * Entries of the store_type dictionary with their detail names, filled from the second stream
     * of execAppointDirector.
     */
    private List<DictBean.DataBean> mModelBeans = new ArrayList<>();
    private List<String> mModelStrs = new ArrayList<>();

    public MyTaskStoreMaintenanceModel(MyTaskStoreMaintenancePresenter myTaskBusinessDutyPresenter) {
        super(myTaskBusinessDutyPresenter);
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    }

    @Override
    public MyTaskStoreMaintenanceContract.Model getContract() {
        // A new anonymous contract is built on each call, but all such objects share this model's
        // lists and service.
        return new MyTaskStoreMaintenanceContract.Model() {
            @Override
            public void execAppointDirector() {
                // concat subscribes to the dictionary request only after the level request
                // completes, so the two calls run in sequence and onNext sees the level bean
                // first. If the level request fails, the dictionary is never requested and
                // responseGetDatas is not reached.
                Observable<Object> observable = Observable.concat(
                        getStoreBusinessType(),
                        selectDictDetail("store_type")
                );
                observable .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        p.getView().showLoading();
                    }

                    @Override
                    public void onNext(Object object) {
                        // The merged stream is typed Object, so instanceof decides which pair of
                        // lists a response refills.
                        if (object instanceof MyTaskStoreLevelBean) {
                                MyTaskStoreLevelBean dutyBean = (MyTaskStoreLevelBean) object;
                            mLevelBeans.clear();
                            mLevelStrs.clear();
                            // For example, a response with three entries leaves three beans and
                            // three labels at indexes 0 to 2, replacing whatever the previous load
                            // held.
                            for (int i = 0; i < dutyBean.getData().size(); i++) {
                                mLevelBeans.add(dutyBean.getData().get(i));
                                mLevelStrs.add(dutyBean.getData().get(i).getLabel());
                            }
                        }
                        // Dictionary entries use getDictDetailName as their display text.
                        if (object instanceof DictBean){
                            DictBean dutyBean = (DictBean) object;
                            mModelBeans.clear();
                            mModelStrs.clear();
                            for (int i = 0; i < dutyBean.getData().size(); i++) {
                                mModelBeans.add(dutyBean.getData().get(i));
                                mModelStrs.add(dutyBean.getData().get(i).getDictDetailName());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception from getting the view or hiding the indicator is printed
                        // and swallowed, so it does not escape the observer; the same pattern
                        // repeats in every callback below.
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
                            // Runs only after both streams have finished, so both pairs of lists
                            // are filled by then; a stream that emitted nothing leaves its pair as
                            // the previous load left it.
                            p.getContract().responseGetDatas(mLevelBeans, mLevelStrs, mModelBeans, mModelStrs);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }

            @Override
            public void execGetProvince() {
                // The province query sends an empty parent id, while the city and district queries
                // pass the selected parent's id.
                selectAreaProvince("")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ProvinceBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(ProvinceBean provinceBean) {
                                mProvinceBeans.clear();
                                mProvinceStrs.clear();
                                for (int i = 0; i < provinceBean.getData().size(); i++) {
                                    mProvinceBeans.add(provinceBean.getData().get(i));
                                    mProvinceStrs.add(provinceBean.getData().get(i).getProvinceAreaName());
                                }
                                // The presenter is called from onNext, before onComplete hides the
                                // loading indicator.
                                p.getContract().responseGetProvince(mProvinceBeans, mProvinceStrs);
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

            @Override
            public void execGetCity(String provinceId) {
                // provinceId goes out as the parentId field of the city query.
                selectAreaCity(provinceId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<CityBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(CityBean cityBean) {
                                mCityBeans.clear();
                                mCityStrs.clear();
                                for (int i = 0; i < cityBean.getData().size(); i++) {
                                    mCityBeans.add(cityBean.getData().get(i));
                                    mCityStrs.add(cityBean.getData().get(i).getCityAreaName());
                                }
                                // The lists are delivered as soon as they are rebuilt, before the
                                // indicator is hidden.
                                p.getContract().responseGetCity(mCityBeans, mCityStrs);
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

            @Override
            public void execGetCounty(String cityId) {
                // cityId goes out as the parentId field of the district query.
                selectAreaDistrict(cityId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<CountyBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(CountyBean countyBean) {
                                mCountyBeans.clear();
                                mCountyStrs.clear();
                                for (int i = 0; i < countyBean.getData().size(); i++) {
                                    mCountyBeans.add(countyBean.getData().get(i));
                                    mCountyStrs.add(countyBean.getData().get(i).getDistrictAreaName());
                                }
                                p.getContract().responseGetCounty(mCountyBeans,mCountyStrs);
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

            @Override
            public ImageBean getAddPhotoBean() {
                // Returns a fresh placeholder whose only set value is the add-photo drawable, so
                // each call yields its own instance.
                ImageBean mPhotoBean = new ImageBean();
                mPhotoBean.setResId(R.mipmap.ic_add_photo);
                return mPhotoBean;
            }

            @Override
            public void execUploadFile(String fileUrl, int code) {
                Log.i("jdoe", "fileUrl:" + fileUrl);
                // Exceptions thrown while resolving the path or starting compression are printed
                // and dropped here; the loading indicator has not been shown yet at this stage.
                try {
                    //将系统url转换为file
                    Uri uri = UriUtils.getImageContentUri(p.getView(),fileUrl);
                    // This File is the input Luban compresses. Luban writes its output into the
                    // public DCIM directory, and that compressed file, not this one, is what gets
                    // uploaded.
                    File file = UriUtils.uriToFile(uri, p.getView());
                    //压缩文件
                    Luban.with(p.getView())
                            .load(file)
                            .setTargetDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath())
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    RequestBody requestFile =
                                            RequestBody.create(MediaType.parse("image/*"), file);

                                    // The multipart field is named "file" and carries the
                                    // compressed file's own name.
                                    MultipartBody.Part body =
                                            MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                                    mService.aliOssContent(body)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AvatarBean>() {
                                        // The loading indicator appears only once the upload
                                        // request is subscribed, not during compression.
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            p.getView().showLoading();
                                        }

                                        @Override
                                        public void onNext(AvatarBean avatarBean) {
                                            // The result and the caller's code go to the presenter
                                            // together; the indicator is hidden afterwards in
                                            // onComplete.
                                            p.getContract().responseUploadFileFinish(avatarBean, code);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            try {
                                                p.getView().hideLoading();
                                                Toast.makeText(p.getView(), "图片上传失败", Toast.LENGTH_SHORT).show();
                                            } catch (Exception e1) {
                                                e1.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onComplete() {
                                            try {
                                                p.getView().hideLoading();
                                            } catch (Exception e1) {
                                                e1.printStackTrace();
                                            }
                                        }
                                    });
                                }
                                // A compression failure ends here without a Toast or a contract
                                // callback.
                                @Override
                                public void onError(Throwable e) {
                                }
                            }).launch();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void exeConfirm(MyTaskStoreConfirmRequestBean bean) {
                // Copies sixteen fields from the request bean one by one. A getter that returns
                // null is written as JSON null rather than being left out.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("userId",bean.getUserId());
                jsonObject.addProperty("storeId",bean.getStoreId());
                jsonObject.addProperty("examineStatus",bean.getExamineStatus());
                jsonObject.addProperty("storeLongitude",bean.getStoreLongitude());
                jsonObject.addProperty("storeLatitude",bean.getStoreLatitude());
                jsonObject.addProperty("storeProvinceId",bean.getStoreProvinceId());
                jsonObject.addProperty("storeCityId",bean.getStoreCityId());
                jsonObject.addProperty("storeDistrictId",bean.getStoreDistrictId());
                jsonObject.addProperty("storeAddress",bean.getStoreAddress());
                jsonObject.addProperty("storeDictTypeDetailId",bean.getStoreDictTypeDetailId());
                jsonObject.addProperty("runModel",bean.getRunModel());
                jsonObject.addProperty("storePhone",bean.getStorePhone());
                jsonObject.addProperty("storePhotoUrl",bean.getStorePhotoUrl());
                jsonObject.addProperty("storePhotoIndoor",bean.getStorePhotoIndoor());
                jsonObject.addProperty("storePhotoOutdoor",bean.getStorePhotoOutdoor());
                jsonObject.addProperty("storeEnclosure",bean.getStoreEnclosure());
                // The JSON text is wrapped by RequestBodyUtils and sent along with the fixed first
                // argument.
                mService.editStore("999",RequestBodyUtils.getBody(jsonObject.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<EditStoreBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        p.getView().showLoading();
                    }

                    @Override
                    public void onNext(EditStoreBean bean) {
                        // succ receives the parsed response from onNext, before onComplete hides
                        // the indicator.
                        p.getContract().succ(bean);
                    }

                    // On error the loading indicator is hidden and the user is told the save
                    // failed.
                    @Override
                    public void onError(Throwable e) {
                        try {
                            p.getView().hideLoading();
                            Toast.makeText(p.getView(), "保存失败", Toast.LENGTH_SHORT).show();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        try {
                            p.getView().hideLoading();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                });
            }
        };
    }

    /**
     * All three region queries build the same body shape, a parentId plus an empty areaNameLike,
     * and differ only in the endpoint they call.
     */
    private Observable<ProvinceBean> selectAreaProvince(String parentId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("parentId", parentId);
        jsonObject.addProperty("areaNameLike", "");
        return mService.selectAreaProvince( RequestBodyUtils.getBody(jsonObject.toString()));
    }

    /**
     * Sends parentId as given; execGetCity passes the selected province id.
     */
    private Observable<CityBean> selectAreaCity(String parentId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("parentId", parentId);
        jsonObject.addProperty("areaNameLike", "");
        return mService.selectAreaCity( RequestBodyUtils.getBody(jsonObject.toString()));
    }

    /**
     * Sends parentId as given; execGetCounty passes the selected city id.
     */
    private Observable<CountyBean> selectAreaDistrict(String parentId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("parentId", parentId);
        jsonObject.addProperty("areaNameLike", "");
        return mService.selectAreaDistrict( RequestBodyUtils.getBody(jsonObject.toString()));
    }

    /**
     * Takes no parameters; the response arrives already parsed as MyTaskStoreLevelBean.
     */
    private Observable<MyTaskStoreLevelBean> getStoreBusinessType() {
        return mService.getStoreBusinessType();
    }

    /**
     * This endpoint returns a raw ResponseBody, so the map parses it with Gson and stamps the
     * requested dictName onto the bean. responseBody.string() consumes the body, so it is read
     * only once. The parsing runs before the switch to the main thread.
     */
    private Observable<DictBean> selectDictDetail(final String dictName) {
        return mService.selectDictDetail(dictName).map(new Function<ResponseBody, DictBean>() {
            @Override
            public DictBean apply(ResponseBody responseBody) throws Exception {
                Gson gson = new Gson();
                DictBean bean = gson.fromJson(responseBody.string(), DictBean.class);
                bean.setDictName(dictName);
                return bean;
            }
        });
    }
}
