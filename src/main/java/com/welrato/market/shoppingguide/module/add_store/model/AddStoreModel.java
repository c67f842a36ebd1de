/*
 * Gathers the data for an add-store form and submits it through RetrofitApi, reporting each step
 * to the view and contract obtained from the base class. execGetData chains four lookups
 * (provinces, renovation levels, store types, staff) and fills parallel bean and display-string
 * lists that are bundled into mInitBean. execGetCity and execGetCounty each refill one pair of
 * those lists on demand. execUploadInfo first uploads the chosen photos one at a time, checks that
 * every expected result arrived, copies the returned ids and URLs into the AddStoreBean, and then
 * calls uploadAddStoreBean. Network work runs on the io scheduler, and callbacks run on the
 * Android main thread.
 */
package com.welrato.market.shoppingguide.module.add_store.model;

import com.donkingliang.imageselector.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.add_store.bean.AddStoreBean;
import com.welrato.market.shoppingguide.module.add_store.bean.CityBean;
import com.welrato.market.shoppingguide.module.add_store.bean.CountyBean;
import com.welrato.market.shoppingguide.module.add_store.bean.DictBean;
import com.welrato.market.shoppingguide.module.add_store.bean.InitBean;
import com.welrato.market.shoppingguide.module.add_store.bean.PhotoBean;
import com.welrato.market.shoppingguide.module.add_store.bean.ProvinceBean;
import com.welrato.market.shoppingguide.module.add_store.bean.StaffBean;
import com.welrato.market.shoppingguide.module.add_store.contract.AddStoreContract;
import com.welrato.market.shoppingguide.module.add_store.presenter.AddStorePresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.personal_info.bean.AvatarBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.FileUtils;
import com.welrato.market.shoppingguide.util.SPUtils;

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

public class AddStoreModel extends BaseMode<AddStorePresenter, AddStoreContract.Model> {
    /**
     * One Retrofit service per model instance, used by every request below.
     */
    private RetrofitApi mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    /**
     * Each Beans list is paired with the Strs list below it: index i of the Strs list is the
     * display name of bean i. Both lists of a pair are cleared and refilled together so the
     * indexes stay aligned.
     */
    private List<DictBean.DataBean> mStoreTypeBeans = new ArrayList<>();
    private List<String> mStoreTypeStrs = new ArrayList<>();
    private List<DictBean.DataBean> mRenovationLevelBeans = new ArrayList<>();
    private List<String> mRenovationLevelStrs = new ArrayList<>();
    private List<ProvinceBean.DataBean> mProvinceBeans = new ArrayList<>();
    private List<String> mProvinceStrs = new ArrayList<>();
    private List<CityBean.DataBean> mCityBeans = new ArrayList<>();
    private List<String> mCityStrs = new ArrayList<>();
    private List<CountyBean.DataBean> mCountyBeans = new ArrayList<>();
    private List<String> mCountyStrs = new ArrayList<>();
    private List<StaffBean.DataBean> mStaffBeans = new ArrayList<>();
    private List<String> mStaffStrs = new ArrayList<>();
    /**
     * Holds references to the province, dict and staff lists, not copies, so it always reflects
     * their current contents.
     */
    private InitBean mInitBean = new InitBean();
    //business and photo
    private int mPhotoLicenseNumber, mPhotoShopNumber, mPhotoLicenseCount, mPhotoShopCount;
    /**
     * Upload results: mShopPhotoIds collects shop photo ids as a comma-separated string, e.g.
     * "7,9".
     */
    private String mLicenseId = "", mLicenseUrl = "", mShopPhotoIds = "";
    //user id
    private String mUserId;
    //bean
    private AddStoreBean mAddStoreBean;


    public AddStoreModel(AddStorePresenter addStaffPresenter) {
        super(addStaffPresenter);
    }

    /**
     * Returns a new anonymous Model on each call, but every instance reads and writes the same
     * fields of this model.
     */
    @Override
    public AddStoreContract.Model getContract() {
        return new AddStoreContract.Model() {
            @Override
            public void execGetData() {
                // This must run before the concat below is built, because
                // selectUserGuideByDistributorList reads mUserId when it is called to build its
                // request body.
                mUserId = (String) SPUtils.get(p.getView(), "userId", "");

                // concat subscribes to the sources one after another in this order. Any error
                // stops the chain and goes to onError, so responseGetData is never called.
                Observable<Object> observable = Observable.concat(
                        selectAreaProvince(""),
                        selectDictDetail("renovation_level"),
                        selectDictDetail("store_type"),
                        selectUserGuideByDistributorList()
                );

                // Requests run on the io scheduler, and callbacks are delivered on the main thread
                // so they can touch the view.
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Object>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Loading is shown once for the whole chain and hidden in onError
                                // or onComplete.
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(Object object) {
                                if (object instanceof ProvinceBean) {
                                    ProvinceBean provinceBean = (ProvinceBean) object;
                                    // Clearing first means a repeated execGetData replaces the
                                    // lists instead of appending to them.
                                    mProvinceBeans.clear();
                                    mProvinceStrs.clear();
                                    for (int i = 0; i < provinceBean.getData().size(); i++) {
                                        mProvinceBeans.add(provinceBean.getData().get(i));
                                        mProvinceStrs.add(provinceBean.getData().get(i).getProvinceAreaName());
                                    }
                                }

                                if (object instanceof DictBean) {
                                    DictBean dictBean = (DictBean) object;
                                    // dictName is set in selectDictDetail, so it is never null
                                    // here and the String switch is safe. Names other than these
                                    // two change no list.
                                    switch (dictBean.getDictName()) {
                                        case "store_type":
                                            mStoreTypeBeans.clear();
                                            mStoreTypeStrs.clear();
                                            break;
                                        case "renovation_level":
                                            mRenovationLevelBeans.clear();
                                            mRenovationLevelStrs.clear();
                                            break;
                                    }

                                    for (int i = 0; i < dictBean.getData().size(); i++) {
                                        switch (dictBean.getDictName()) {
                                            case "store_type":
                                                mStoreTypeBeans.add(dictBean.getData().get(i));
                                                mStoreTypeStrs.add(dictBean.getData().get(i).getDictDetailName());
                                                break;
                                            case "renovation_level":
                                                mRenovationLevelBeans.add(dictBean.getData().get(i));
                                                mRenovationLevelStrs.add(dictBean.getData().get(i).getDictDetailName());
                                                break;
                                        }
                                    }
                                }

                                if (object instanceof StaffBean) {
                                    StaffBean staffBean = (StaffBean) object;
                                    mStaffBeans.clear();
                                    mStaffStrs.clear();
                                    for (int i = 0; i < staffBean.getData().size(); i++) {
                                        mStaffBeans.add(staffBean.getData().get(i));
                                        mStaffStrs.add(staffBean.getData().get(i).getNickName());
                                    }
                                }

                                // Runs after every emission with the same list references, so
                                // after the fourth emission mInitBean holds all four groups.
                                mInitBean.setProvinceBeans(mProvinceBeans);
                                mInitBean.setProvinceStrs(mProvinceStrs);
                                mInitBean.setRenovationLevelBeans(mRenovationLevelBeans);
                                mInitBean.setRenovationLevelStrs(mRenovationLevelStrs);
                                mInitBean.setStoreTypeBeans(mStoreTypeBeans);
                                mInitBean.setStoreTypeStrs(mStoreTypeStrs);
                                mInitBean.setStaffBeans(mStaffBeans);
                                mInitBean.setStaffStrs(mStaffStrs);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // An exception thrown by the view is printed and swallowed so it
                                // does not leave the Rx callback.
                                try {
                                    p.getView().hideLoading();

                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    p.getView().hideLoading();
                                    // Reached only when all four requests have succeeded.
                                    p.getContract().responseGetData(mInitBean);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });


            }

            @Override
            public void execGetCity(String provinceId) {
                // Fetches the cities of one province. The result replaces the previous province's
                // cities.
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
                                    mCityStrs.add(cityBean.getData().get(i).getCityAreaName());
                                }
                                // Called with the shared lists themselves, so a later call to
                                // execGetCity changes what the receiver holds.
                                p.getContract().responseGetCity(mCityBeans, mCityStrs);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();

                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    p.getView().hideLoading();
                                    p.getContract().responseGetData(mInitBean);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }

            @Override
            public void execGetCounty(String cityId) {
                // Same flow as execGetCity, one level down: counties of one city, reported through
                // responseGetCounty.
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
                                    mCountyStrs.add(countyBean.getData().get(i).getDistrictAreaName());
                                }
                                p.getContract().responseGetCounty(mCountyBeans, mCountyStrs);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    p.getView().hideLoading();
                                    p.getContract().responseGetData(mInitBean);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }

            @Override
            public void execUploadInfo(AddStoreBean bean, List<PhotoBean> licensePhotoBean, List<PhotoBean> shopPhotoBean) {
                // Kept in a field because onComplete and uploadAddStoreBean run later, in a
                // callback.
                mAddStoreBean = bean;

                // Besides building the observables, this sets mPhotoLicenseNumber and
                // mPhotoShopNumber, which onComplete checks later.
                List<Observable<AvatarBean>> observables = uploadFiles(licensePhotoBean, shopPhotoBean);

                // With no photo that has a URL, no upload runs and the bean is submitted
                // unchanged.
                if (observables.size() > 0) {
                    // concatArray runs the uploads one at a time in list order: all license photos
                    // first, then the shop photos.
                    Observable.concatArray(observables.toArray(new Observable[0]))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Object>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    p.getView().showLoading();
                                    // Counters are reset at subscription, before any onNext, so a
                                    // second submit starts from zero.
                                    mPhotoLicenseCount = 0;
                                    mPhotoShopCount = 0;
                                    mShopPhotoIds = "";
                                }

                                @Override
                                public void onNext(Object object) {
                                    if (object instanceof AvatarBean) {
                                        AvatarBean avatarBean = (AvatarBean) object;
                                        // The type tag was set by the map in uploadFiles, and it
                                        // routes each result to the license or shop fields.
                                        if ("license".equals(avatarBean.getType())) {
                                            mPhotoLicenseCount++;
                                            // Each license result overwrites the id and takes the
                                            // first entry of its data list, so with several
                                            // license photos the last one received wins.
                                            mLicenseId = "" + avatarBean.getData().getId();
                                            mLicenseUrl = avatarBean.getData().getData().get(0);
                                        } else if ("shop".equals(avatarBean.getType())) {
                                            mPhotoShopCount++;
                                            // Leaves a trailing comma, e.g. ids 7 then 9 give
                                            // "7,9,". onComplete trims it.
                                            mShopPhotoIds += avatarBean.getData().getId() + ",";
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    try {
                                        p.getView().hideLoading();
                                        // An upload failure ends the chain, so the store is not
                                        // submitted.
                                        p.getContract().showError("图片上传失败");
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }
                                }

                                @Override
                                public void onComplete() {
                                    try {
                                        p.getView().hideLoading();
                                        // A mismatch means some uploads emitted no AvatarBean. Any
                                        // upload error goes to onError instead, which reports it.
                                        if (mPhotoLicenseNumber != mPhotoLicenseCount) {
                                            // The license check comes first, so only one error is
                                            // shown even when both counts differ.
                                            p.getContract().showError("营业执照上传失败");
                                        } else if (mPhotoShopNumber != mPhotoShopCount) {
                                            p.getContract().showError("门店照片上传失败");

                                        } else {
                                            if (mShopPhotoIds.length() > 0) {
                                                // Drops the trailing comma: "7,9," has length 4, and
                                                // substring(0, 3) gives "7,9".
                                                mShopPhotoIds = mShopPhotoIds.substring(0, (mShopPhotoIds.length() - 1));
                                            }
                                            mAddStoreBean.setStoreBusinessLicense(mLicenseUrl);
                                            mAddStoreBean.setStoreBusinessLicenseId(mLicenseId);
                                            mAddStoreBean.setStorePhotoUrl(mShopPhotoIds);
                                            // Called on the main thread; the upload inside it
                                            // still subscribes on the io scheduler.
                                            uploadAddStoreBean();
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                } else {
                    // No upload results exist in this case, so the license and photo fields of the
                    // bean are not set here.
                    uploadAddStoreBean();
                }

            }

            @Override
            public PhotoBean getAddPhotoBean() {
                // Builds the add-photo tile from a drawable resource. No URL is set here, and
                // uploadFiles skips entries whose URL fails isNotEmptyString.
                PhotoBean mPhotoBean = new PhotoBean();
                mPhotoBean.setResId(R.mipmap.ic_add_photo);
                return mPhotoBean;
            }
        };
    }

    /**
     * The three area queries send the same JSON shape, parentId plus areaNameLike, and differ only
     * in the endpoint and the typed result.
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

    /**
     * This endpoint returns a raw ResponseBody, which is parsed here with Gson. The name is
     * stamped on the bean so execGetData can tell the two dict results apart.
     */
    private Observable<DictBean> selectDictDetail(final String dictName) {
        return mService.selectDictDetail(dictName)
                .map(new Function<ResponseBody, DictBean>() {
                    @Override
                    public DictBean apply(ResponseBody responseBody) throws Exception {
                        Gson gson = new Gson();
                        // string() reads the whole body into memory once.
                        DictBean bean = gson.fromJson(responseBody.string(), DictBean.class);
                        bean.setDictName(dictName);
                        return bean;
                    }
                });
    }

    private Observable<StaffBean> selectUserGuideByDistributorList() {
        JsonObject jsonObject = new JsonObject();
        // Reads mUserId as it is at call time; see execGetData.
        jsonObject.addProperty("distributorId", mUserId);
        jsonObject.addProperty("nickNameLike", "");
        return mService.selectUserGuideByDistributorList(RequestBodyUtils.getBody(jsonObject.toString()));
    }

    /**
     * Returns cold observables, so nothing is sent until the caller subscribes. Example: licenses
     * [a.jpg] and shop [b.jpg, c.jpg, placeholder] give three observables, a license count of 1
     * and a shop count of 2.
     */
    private List<Observable<AvatarBean>> uploadFiles(List<PhotoBean> licensePhotoBean, List<PhotoBean> shopPhotoBean) {
        List<Observable<AvatarBean>> observables = new ArrayList<>();
        // Reset on every call so the counts describe only this batch.
        mPhotoLicenseNumber = 0;
        mPhotoShopNumber = 0;

        for (int i = 0; i < licensePhotoBean.size(); i++) {
            // Entries without a URL, such as the add-photo tile, are skipped and not counted. This
            // keeps each count equal to the number of observables of that type.
            if (StringUtils.isNotEmptyString(licensePhotoBean.get(i).getUrl())) {
                File file = FileUtils.getFileFromPath(p.getView(), licensePhotoBean.get(i).getUrl());
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

                observables.add(mService.aliOssContent(body)
                        .map(new Function<AvatarBean, AvatarBean>() {
                            @Override
                            public AvatarBean apply(AvatarBean avatarBean) throws Exception {
                                // Tags the result so onNext can tell the two kinds of photo apart,
                                // since both use the same upload endpoint.
                                avatarBean.setType("license");
                                return avatarBean;
                            }
                        }));
                // Counted only after its observable is added, so the count matches the list.
                mPhotoLicenseNumber++;
            }
        }

        for (int i = 0; i < shopPhotoBean.size(); i++) {
            if (StringUtils.isNotEmptyString(shopPhotoBean.get(i).getUrl())) {
                File file = FileUtils.getFileFromPath(p.getView(), shopPhotoBean.get(i).getUrl());
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

                observables.add(mService.aliOssContent(body)
                        .map(new Function<AvatarBean, AvatarBean>() {
                            @Override
                            public AvatarBean apply(AvatarBean avatarBean) throws Exception {
                                avatarBean.setType("shop");
                                return avatarBean;
                            }
                        }));
                mPhotoShopNumber++;
            }
        }

        return observables;
    }

    /**
     * Sends mAddStoreBean as JSON. This only covers the request; the result goes to
     * responseCreateStore, and a failure hides the loading view and is reported.
     */
    public void uploadAddStoreBean() {
        Gson gson = new Gson();
        // Serializes the whole bean with Gson, including the license and photo fields that
        // execUploadInfo may have set.
        mService.createStore(RequestBodyUtils.getBody(gson.toJson(mAddStoreBean)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Shown again here because this request can run without the photo chain,
                        // as when no photos were chosen.
                        p.getView().showLoading();
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        p.getContract().responseCreateStore(resultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            p.getView().hideLoading();
                            p.getContract().showError("提交失败");
                        } catch (Exception exception) {
                            exception.printStackTrace();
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
}
