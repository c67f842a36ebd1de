/*
 * Runs the network side of the personal info screen with RxJava and Retrofit, subscribing on the
 * IO scheduler and delivering results on the main thread. execGetPersonalInfo reads the stored
 * user id, posts it as JSON and passes the returned bean to responsePersonInfo. execUploadFile
 * sends a picture as multipart, then chains a second request that saves the returned path as the
 * user's avatar, and reports through responseUploadAvatar. Both requests show a loading indicator
 * on subscribe and hide it on error or completion.
 */
package com.welrato.market.shoppingguide.module.personal_info.model;

import android.net.Uri;

import com.donkingliang.imageselector.utils.UriUtils;
import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.personal_info.bean.AvatarBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.PersonalInfoBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.module.personal_info.contract.PersonalInfoContract;
import com.welrato.market.shoppingguide.module.personal_info.presenter.PersonalInfoPresenter;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalInfoModel extends BaseMode<PersonalInfoPresenter, PersonalInfoContract.Model> {

    /**
     * Set only by execGetPersonalInfo and reused by the avatar update, so that fetch must have run
     * before an upload for the update to carry the user id.
     */
    private String mUserId;

    /**
     * Written in the flatMap on the IO thread with the uploaded file's path, then read in onNext
     * on the main thread to hand that same path to responseUploadAvatar.
     */
    private String mAvatar;

    /**
     * One service instance is built per model and shared by both requests.
     */
    private RetrofitApi mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);


    public PersonalInfoModel(PersonalInfoPresenter presenter) {
        super(presenter);
    }

    @Override
    public PersonalInfoContract.Model getContract() {
        // A new anonymous contract is returned on each call; the state it uses lives in the outer
        // fields, so every instance sees the same user id and avatar path.
        return new PersonalInfoContract.Model() {
            @Override
            public void execGetPersonalInfo() {
                // Falls back to an empty string when no user id was stored, and the request is
                // then sent with that empty id.
                mUserId = (String) SPUtils.get(p.getView(), "userId", "");
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("userId", mUserId);
                mService.getUserInfoByUserId(RequestBodyUtils.getBody(jsonObject.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<PersonalInfoBean>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(PersonalInfoBean personalInfoBean) {
                                p.getContract().responsePersonInfo(personalInfoBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Exceptions thrown by hideLoading are caught and printed rather
                                // than reaching RxJava; a failed fetch only hides the indicator
                                // and does not notify the presenter.
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception ee) {
                                    ee.printStackTrace();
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
            public void execUploadFile(String url) {
                try {
                    // The path is turned into a content Uri and back into a File before upload;
                    // any exception here or while building the request is caught below, before
                    // subscribe, so neither the loading indicator nor the failure toast appears
                    // for it.
                    Uri uri = UriUtils.getImageContentUri(p.getView(), url);
                    File file = UriUtils.uriToFile(uri, p.getView());
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

                    mService.aliOssContent(body)
                            .subscribeOn(Schedulers.io())
                            .flatMap(new Function<AvatarBean, ObservableSource<ResultBean>>() {
                                @Override
                                public ObservableSource<ResultBean> apply(AvatarBean avatarBean) throws Exception {
                                    // Takes the first path in the nested response list; an empty
                                    // list throws here and the chain ends in onError.
                                    mAvatar = avatarBean.getData().getData().get(0);
                                    JsonObject jsonObject = new JsonObject();
                                    jsonObject.addProperty("userId", mUserId);
                                    jsonObject.addProperty("avatarPath", mAvatar);
                                    return mService.updateAvatarPath(RequestBodyUtils.getBody(jsonObject.toString()));
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<ResultBean>() {

                                @Override
                                public void onSubscribe(Disposable d) {
                                    p.getView().showLoading();
                                }

                                @Override
                                public void onNext(ResultBean resultBean) {
                                    p.getContract().responseUploadAvatar(resultBean, mAvatar);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    try {
                                        p.getView().hideLoading();
                                        // A failure in either request, or in the path lookup
                                        // inside flatMap, hides the indicator and shows the
                                        // upload-failed toast.
                                        ToastUtil.showToast(p.getView(), "图片上传失败");
                                    } catch (Exception ee) {
                                        ee.printStackTrace();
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
                } catch (Exception ex) {
                    ex.printStackTrace();
                }


            }


        };
    }
}
