/*
 * Backs the store information maintenance screen: it loads province, city and district lists for
 * address pickers, compresses and uploads photos, and submits the edited store record. Every
 * request runs on the io scheduler and is observed on the Android main thread. onSubscribe shows
 * the view's loading indicator, and onError or onComplete hides it, since Rx delivers exactly one
 * of those terminal events. Results go back through p.getContract(): the area calls refill three
 * pairs of index-aligned lists held in fields, the upload reports its response with the caller's
 * position, and the confirm call forwards the edit response.
 */
package com.welrato.market.shoppingguide.module.my_task.model;

import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.donkingliang.imageselector.utils.UriUtils;
import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.add_store.bean.CityBean;
import com.welrato.market.shoppingguide.module.add_store.bean.CountyBean;
import com.welrato.market.shoppingguide.module.add_store.bean.EditStoreBean;
import com.welrato.market.shoppingguide.module.add_store.bean.ProvinceBean;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.my_task.bean.ImageBean;
import com.welrato.market.shoppingguide.module.my_task.bean.MyTaskInformationConfirmRequestBean;
import com.welrato.market.shoppingguide.module.my_task.contract.MyTaskInformationMaintenanceContract;
import com.welrato.market.shoppingguide.module.my_task.presenter.MyTaskInformationMaintenancePresenter;
import com.welrato.market.shoppingguide.module.personal_info.bean.AvatarBean;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MyTaskInformationMaintenanceModel extends BaseMode<MyTaskInformationMaintenancePresenter, MyTaskInformationMaintenanceContract.Model> {
    /**
     * Single Retrofit service used by every request in this model, built from TLRetrofitFactory's
     * buildGsonRetrofit() when the model is created.
     */
    private RetrofitApi mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    /**
     * Each area level keeps a bean list and a name list that are cleared and refilled together, so
     * the name at index i labels the bean at index i. The same list instances are handed to the
     * presenter on every response, so a later call for that level overwrites what the presenter
     * received before.
     */
    private List<ProvinceBean.DataBean> mProvinceBeans = new ArrayList<>();
    private List<String> mProvinceStrs = new ArrayList<>();
    /**
     * City pair; only execGetCity rebuilds it, so it keeps the previous province's cities until a
     * new city response arrives.
     */
    private List<CityBean.DataBean> mCityBeans = new ArrayList<>();
    private List<String> mCityStrs = new ArrayList<>();
    /**
     * District pair; only execGetCounty rebuilds it, so it keeps the previous city's districts
     * until a new response arrives.
     */
    private List<CountyBean.DataBean> mCountyBeans = new ArrayList<>();
    private List<String> mCountyStrs = new ArrayList<>();

    public MyTaskInformationMaintenanceModel(MyTaskInformationMaintenancePresenter staffDetailPresenter) {
        super(staffDetailPresenter);
    }

    @Override
    public MyTaskInformationMaintenanceContract.Model getContract() {
        // The anonymous contract holds no state of its own; it works on the model's list fields
        // and mService.
        return new MyTaskInformationMaintenanceContract.Model() {
            // Appointing a director is a no-op in this model; the mobile number is ignored.
            @Override
            public void execAppointDirector(String mobilePhone) {

            }

            @Override
            public void execGetProvince() {
                // Requests the top area level with an empty parentId. subscribeOn(io) keeps the
                // network call off the main thread and observeOn(mainThread) lets the callbacks
                // touch the view.
                selectAreaProvince("").subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ProvinceBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Runs synchronously on the thread that calls subscribe, before
                                // the request starts, so the loading indicator appears at once.
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(ProvinceBean provinceBean) {
                                // Clearing first keeps a repeated request from appending a second
                                // copy of the provinces.
                                mProvinceBeans.clear();
                                mProvinceStrs.clear();
                                // An empty data list still produces a response, with two empty
                                // lists.
                                for (int i = 0; i < provinceBean.getData().size(); i++) {
                                    mProvinceBeans.add(provinceBean.getData().get(i));
                                    mProvinceStrs.add(provinceBean.getData().get(i).getProvinceAreaName());
                                }
                                p.getContract().responseGetProvince(mProvinceBeans, mProvinceStrs);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On error the presenter gets no province response and the lists
                                // keep their previous contents; any exception thrown by the view
                                // call is printed and swallowed.
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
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
                // Same flow as the province load; provinceId is sent as the parentId of the city
                // query.
                selectAreaCity(provinceId).subscribeOn(Schedulers.io())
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
                                    // Picker labels for cities come from getCityAreaName.
                                    mCityStrs.add(cityBean.getData().get(i).getCityAreaName());
                                }
                                p.getContract().responseGetCity(mCityBeans, mCityStrs);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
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
                // Same flow again; cityId is sent as the parentId of the district query.
                selectAreaDistrict(cityId).subscribeOn(Schedulers.io())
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
                                    // Picker labels for districts come from getDistrictAreaName.
                                    mCountyStrs.add(countyBean.getData().get(i).getDistrictAreaName());
                                }
                                p.getContract().responseGetCounty(mCountyBeans, mCountyStrs);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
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
                // Each call returns a fresh ImageBean that carries only the add-photo drawable
                // resource, so callers never share one instance.
                ImageBean mPhotoBean = new ImageBean();
                mPhotoBean.setResId(R.mipmap.ic_add_photo);
                return mPhotoBean;
            }

            @Override
            public void execUploadFile(String path, int position) {
                try {
                    // UriUtils turns the path into a content Uri and back into a File, both calls
                    // taking the view as the Context.
                    Uri uri = UriUtils.getImageContentUri(p.getView(), path);


                    File file = UriUtils.uriToFile(uri, p.getView());
                    // Luban compresses asynchronously once launch() runs. The upload starts only
                    // from onSuccess, with the compressed file, so no loading indicator is shown
                    // during compression.
                    Luban.with(p.getView())
                            .load(file)
                            .setTargetDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath())// 设置压缩后文件存储位置
                            .setCompressListener(new OnCompressListener() { //设置回调
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                                    // 这里的partName是用file
                                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                                    // The upload runs on io and reports on the main thread, like
                                    // the area calls.
                                    mService.aliOssContent(body)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<AvatarBean>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {
                                                    p.getView().showLoading();
                                                }

                                                @Override
                                                public void onNext(AvatarBean bean) {
                                                    // position is passed back unchanged so the presenter
                                                    // can match this response to the index the caller
                                                    // supplied.
                                                    p.getContract().responseUploadFileFinish(bean, position);
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    try {
                                                        p.getView().hideLoading();
                                                        // On upload failure the loading indicator is hidden
                                                        // and a short toast is shown.
                                                        // responseUploadFileFinish is not called, so this
                                                        // position gets no result.
                                                        Toast.makeText(p.getView(), "图片上传失败", Toast.LENGTH_SHORT).show();
                                                    } catch (Exception exception) {
                                                        exception.printStackTrace();
                                                    }
                                                }

                                                @Override
                                                public void onComplete() {
                                                    try {
                                                        p.getView().hideLoading();
                                                    } catch (Exception exception) {
                                                        exception.printStackTrace();
                                                    }
                                                }
                                            });
                                }

                                // Compression failures end here: no toast, no upload and no
                                // callback to the presenter.
                                @Override
                                public void onError(Throwable e) {
                                }
                            }).launch();
                } catch (Exception e) {
                    // Exceptions thrown synchronously while resolving the Uri or starting
                    // compression are only printed; nothing reaches the view or the presenter.
                    e.printStackTrace();
                }
            }

            @Override
            public void exeConfirm(MyTaskInformationConfirmRequestBean bean) {
                // Copies fourteen fields of the request bean into JSON under keys of the same
                // names. Gson's addProperty stores a null value as JSON null, so empty fields are
                // sent explicitly rather than left out.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("userId", bean.getUserId());
                jsonObject.addProperty("storeId", bean.getStoreId());
                jsonObject.addProperty("examineStatus", bean.getExamineStatus());
                jsonObject.addProperty("storeLongitude", bean.getStoreLongitude());
                jsonObject.addProperty("storeLatitude", bean.getStoreLatitude());
                jsonObject.addProperty("storeLocation", bean.getStoreLocation());
                jsonObject.addProperty("storeDomain", bean.getStoreDomain());
                jsonObject.addProperty("storeAddress", bean.getStoreAddress());
                jsonObject.addProperty("storePhone", bean.getStorePhone());
                jsonObject.addProperty("storePhotoUrl", bean.getStorePhotoUrl());
                jsonObject.addProperty("storePhotoIndoor", bean.getStorePhotoIndoor());
                jsonObject.addProperty("storePhotoOutdoor", bean.getStorePhotoOutdoor());
                jsonObject.addProperty("storeEnclosure", bean.getStoreEnclosure());
                jsonObject.addProperty("storeLeaderName", bean.getStoreLeaderName());
                // editStore takes the fixed first argument "999" and the JSON wrapped as a request
                // body by RequestBodyUtils.
                mService.editStore("999", RequestBodyUtils.getBody(jsonObject.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<EditStoreBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(EditStoreBean bean) {
                                // Only a response body triggers succ; on error the presenter hears
                                // nothing, loading is hidden and a failure message is shown.
                                p.getContract().succ(bean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                    Toast.makeText(p.getView(), "保存失败", Toast.LENGTH_SHORT).show();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        });
            }
        };
    }

    /**
     * Each area query posts {"parentId": id, "areaNameLike": ""}. The three helpers differ only in
     * the endpoint and the bean type returned. None of them subscribes, so nothing is sent until a
     * contract method subscribes.
     */
    private Observable<ProvinceBean> selectAreaProvince(String parentId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("parentId", parentId);
        jsonObject.addProperty("areaNameLike", "");
        return mService.selectAreaProvince(RequestBodyUtils.getBody(jsonObject.toString()));
    }

    private Observable<CityBean> selectAreaCity(String parentId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("parentId", parentId);
        jsonObject.addProperty("areaNameLike", "");
        return mService.selectAreaCity(RequestBodyUtils.getBody(jsonObject.toString()));
    }

    private Observable<CountyBean> selectAreaDistrict(String parentId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("parentId", parentId);
        jsonObject.addProperty("areaNameLike", "");
        return mService.selectAreaDistrict(RequestBodyUtils.getBody(jsonObject.toString()));
    }

}
