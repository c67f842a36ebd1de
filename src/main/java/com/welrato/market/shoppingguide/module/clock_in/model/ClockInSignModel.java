/*
 * Handles the picture side of the photo clock-in for ClockInSignPresenter. A chosen image path is
 * turned into a file, compressed with Luban into the public DCIM directory and uploaded as
 * multipart. The returned bean is passed back with its slot position. submit then posts the user
 * id and a path string as the clock-in, toasting the server message and calling succ on status 0.
 * The model also supplies a bean carrying the add-photo icon.
 */
package com.welrato.market.shoppingguide.module.clock_in.model;

import android.net.Uri;
import android.os.Environment;

import com.donkingliang.imageselector.utils.UriUtils;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.clock_in.bean.PicImageBean;
import com.welrato.market.shoppingguide.module.clock_in.contract.ClockInSignContract;
import com.welrato.market.shoppingguide.module.clock_in.presenter.ClockInSignPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.personal_info.bean.AvatarBean;
import com.welrato.market.shoppingguide.module.video_play.bean.ResponseBean;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ClockInSignModel extends BaseMode<ClockInSignPresenter, ClockInSignContract.Model> {
    private RetrofitApi mService;
    /**
     * Refreshed from shared preferences at each submit.
     */
    private String mUserId;

    public ClockInSignModel(ClockInSignPresenter staffDetailPresenter) {
        super(staffDetailPresenter);
        TLRetrofitFactory tlRetrofitFactory = TLRetrofitFactory.getInstance();
        mService = tlRetrofitFactory.buildGsonRetrofit().createService(RetrofitApi.class);
    }

    @Override
    public ClockInSignContract.Model getContract() {
        // Returns a new anonymous Model per call, sharing mService and mUserId with every other
        // instance.
        return new ClockInSignContract.Model() {

            @Override
            public void execAppointDirector(String mobile) {
            }
            @Override
            public PicImageBean getAddPhotoBean() {
                PicImageBean mPhotoBean=new PicImageBean();
                mPhotoBean.setResId(R.mipmap.ic_add_photo);
                return mPhotoBean;
            }
            @Override
            public void execUploadFile(String path, final int position) {
                // The path is resolved to a content Uri and then a File before compression; any
                // exception here or while starting Luban is printed and nothing is reported to the
                // presenter.
                try {
                    Uri uri = UriUtils.getImageContentUri(p.getView(), path);
                    File file = UriUtils.uriToFile(uri, p.getView());
                    Luban.with(p.getView())
                            .load(file)
                            .setTargetDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath())
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                                    mService.aliOssContent(body)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<AvatarBean>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {
                                                    // Loading is shown only once the upload starts,
                                                    // after compression has finished.
                                                    p.getView().showLoading();
                                                }

                                                @Override
                                                public void onNext(AvatarBean bean) {
                                                    // No status check is made here; every parsed bean
                                                    // reaches the presenter along with the original
                                                    // position.
                                                    p.getContract().responseUploadFileFinish(bean, position);
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    try {
                                                         p.getView().hideLoading();
                                                         // On a network or parse failure, the user sees an
                                                         // image-upload-failed toast.
                                                         ToastUtil.show(p.getView(), "图片上传失败");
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

                                @Override
                                public void onError(Throwable e) {
                                }
                            }).launch();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void submit(String path) {
                mUserId = (String) SPUtils.get(p.getView(), "userId", "");
                mService.tailgStoreClockIn(mUserId,path)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(ResponseBean bean) {
                                // The server message is toasted for every response, success or
                                // not; succ runs only when the status is 0.
                                ToastUtil.show(p.getView(), bean.getMsg());
                                if (bean.getStatus()==0)p.getContract().succ(bean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                     p.getView().hideLoading();
                                     // Transport failures clear loading and then show a
                                     // clock-in-failed toast; exceptions from these view calls are
                                     // printed.
                                     ToastUtil.show(p.getView(), "打卡失败");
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

}
