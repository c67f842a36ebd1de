/*
 * Uploads the photos for an indexed clock-in form and submits it for ClockInUpPresenter. Each
 * image path is resolved to a file, shrunk with Luban into the public DCIM directory and posted as
 * multipart. The returned bean goes back to the presenter with the index it was requested for.
 * submit sends the user id and one image string to the same clock-in endpoint the sign screen
 * uses, toasting the server message and calling succ on status 0.
 */
package com.welrato.market.shoppingguide.module.clock_in.model;

import android.net.Uri;
import android.os.Environment;

import com.donkingliang.imageselector.utils.UriUtils;
import com.welrato.market.shoppingguide.module.clock_in.contract.ClockInUpContract;
import com.welrato.market.shoppingguide.module.clock_in.presenter.ClockInUpPresenter;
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

public class ClockInUpModel extends BaseMode<ClockInUpPresenter, ClockInUpContract.Model> {
    private RetrofitApi mService;
    /**
     * Reloaded from shared preferences inside submit; uploads do not use it.
     */
    private String mUserId;

    public ClockInUpModel(ClockInUpPresenter staffDetailPresenter) {
        super(staffDetailPresenter);
        TLRetrofitFactory tlRetrofitFactory = TLRetrofitFactory.getInstance();
        mService = tlRetrofitFactory.buildGsonRetrofit().createService(RetrofitApi.class);
    }

    @Override
    public ClockInUpContract.Model getContract() {
        // Returns a new anonymous Model per call; every instance uses the same service and user-id
        // field.
        return new ClockInUpContract.Model() {
            @Override
            public void execUploadFile(String path, final int position) {
                // Errors while converting the path or launching compression are only printed; the
                // presenter gets no call and no toast is shown.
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
                                                    // The loading indicator covers only the upload, not
                                                    // the compression before it.
                                                    p.getView().showLoading();
                                                }

                                                @Override
                                                public void onNext(AvatarBean bean) {
                                                    // Every parsed bean is forwarded without checking
                                                    // its status.
                                                    p.getContract().responseUploadFileFinish(bean, position);
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    try {
                                                         p.getView().hideLoading();
                                                         // An upload failure clears loading and shows an
                                                         // image-upload-failed toast; an exception from
                                                         // either call is printed.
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
            public void submit(String img) {
                // img is sent unchanged with the stored user id, which is empty when no id has
                // been saved.
                mUserId = (String) SPUtils.get(p.getView(), "userId", "");
                mService.tailgStoreClockIn(mUserId, img)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(ResponseBean bean) {
                                // Every reply toasts its message; only status 0 continues to succ.
                                ToastUtil.show(p.getView(), bean.getMsg());
                                if (bean.getStatus()==0) p.getContract().succ(bean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                     p.getView().hideLoading();
                                     // A failed request shows a clock-in-failed toast once loading
                                     // is cleared.
                                     ToastUtil.show(p.getView(), "打卡失败");
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                     // Normal completion only clears loading, since onNext has
                                     // already handled the outcome.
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
