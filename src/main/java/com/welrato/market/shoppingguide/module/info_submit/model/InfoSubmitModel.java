/*
 * Runs the network and image-upload work behind the info submit form and hands each result to the
 * presenter through p.getContract(). Every request has the same RxJava shape: subscribe on the io
 * scheduler, observe on the Android main thread, show loading in onSubscribe, forward the body in
 * onNext, and hide loading in onError or onComplete. Battery types and models are cached in two
 * pairs of index-aligned lists, which are cleared and refilled on each response. Image uploads
 * turn a path into a File, compress it with Luban, and post the compressed file as a multipart
 * part.
 */
package com.welrato.market.shoppingguide.module.info_submit.model;

import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.imageselector.utils.UriUtils;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.welrato.market.shoppingguide.module.info_submit.bean.DcBean;
import com.welrato.market.shoppingguide.module.info_submit.bean.HaveSuranceNumBean;
import com.welrato.market.shoppingguide.module.info_submit.bean.IdCardBean;
import com.welrato.market.shoppingguide.module.info_submit.bean.InfoSubmitRequestBean;
import com.welrato.market.shoppingguide.module.info_submit.bean.InfoSubmitResultBean;
import com.welrato.market.shoppingguide.module.info_submit.bean.InsureUrlBean;
import com.welrato.market.shoppingguide.module.info_submit.contract.InfoSubmitContract;
import com.welrato.market.shoppingguide.module.info_submit.presenter.InfoSubmitPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.personal_info.bean.AvatarBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.SPUtils;
import com.welrato.market.shoppingguide.util.ToastUtil;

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

/**
 * This is the model side of InfoSubmitContract. p is the presenter handed to BaseMode, and
 * p.getView() serves both as the UI target and as the Android Context for prefs, toasts, Uri
 * lookup and Luban.
 */
public class InfoSubmitModel extends BaseMode<InfoSubmitPresenter, InfoSubmitContract.Model> {
    private RetrofitApi mService;
    /**
     * Overwritten with the stored userId at the start of each execIsHaveInsure call.
     */
    private String mUserId;
    /**
     * mBatteryTypes and mBatteryTypesShow stay the same length, and entry i of the Show list is
     * getNAME() of entry i here. An index picked from the display names therefore maps back to the
     * full DataBean. Example: data [a, b] with names "A" and "B" gives [a, b] and ["A", "B"], so
     * index 1 means b.
     */
    private List<DcBean.DataBean> mBatteryTypes;
    private List<String> mBatteryTypesShow;
    /**
     * These follow the same pairing as the battery type lists and are filled by
     * execGetBatteryModel.
     */
    private List<DcBean.DataBean> mBatteryModels;
    private List<String> mBatteryModelsShow;

    public InfoSubmitModel(InfoSubmitPresenter p) {
        super(p);
        // The one service instance built here is shared by every request the contract methods
        // start.
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
        // The lists are created empty up front, so the clear() calls in onNext never meet a null
        // list.
        mBatteryTypes = new ArrayList<>();
        mBatteryTypesShow = new ArrayList<>();
        mBatteryModels = new ArrayList<>();
        mBatteryModelsShow = new ArrayList<>();
    }

    @Override
    public InfoSubmitContract.Model getContract() {
        // A new anonymous Model is returned on each call, but every one of them shares this
        // model's service and cached lists.
        return new InfoSubmitContract.Model() {
            @Override
            public void execIsHaveInsure() {
                // userId is read from SPUtils on every call instead of once at construction, with
                // an empty string passed as the default argument.
                mUserId = (String) SPUtils.get(p.getView(), "userId", "");
                // The request runs on the io scheduler while its callbacks run on the main thread,
                // so the view can be touched directly inside them.
                mService.isHaveSuranceNum(mUserId).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HaveSuranceNumBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // showLoading is paired with hideLoading in onError or onComplete. A
                        // stream ends with one of the two, so loading is hidden once per finished
                        // request.
                        p.getView().showLoading();
                    }

                    @Override
                    public void onNext(HaveSuranceNumBean resultBean) {
                        // Loading is not hidden here. Retrofit follows a single body with
                        // onComplete, and that callback hides it.
                        p.getContract().responseIsHaveInsure(resultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Exceptions from the view are printed and not rethrown, so a failing
                            // hideLoading stays inside this callback.
                            p.getView().hideLoading();
                        } catch (Exception e2) {
                            e2.printStackTrace();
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
            public void execGetBatteryType() {
                mService.getDCLX("http://api.example/TLPublic/GetDCLX").subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new Observer<DcBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(DcBean dcBean) {
                                // Clearing first keeps the lists from growing across repeated
                                // requests. For example, a second response with 3 entries leaves 3
                                // entries, not the old ones plus 3.
                                mBatteryTypes.clear();
                                mBatteryTypesShow.clear();
                                // Each DataBean adds one entry to both lists in the same order,
                                // which keeps the two index-aligned.
                                for (int i = 0; i < dcBean.getData().size(); i++) {
                                    mBatteryTypes.add(dcBean.getData().get(i));
                                    mBatteryTypesShow.add(dcBean.getData().get(i).getNAME());
                                }
                                // The same list objects are handed over on every response, so a
                                // later response refills the lists that were passed earlier.
                                p.getContract().responseGetBatteryType(mBatteryTypes, mBatteryTypesShow);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception e2) {
                                    e2.printStackTrace();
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
            public void execGetBatteryModel(String battertTypeId) {
                // battertTypeId selects which type's models are fetched. The result replaces the
                // previous model list, whichever type that list came from.
                mService.getDCXH("http://api.example/TLPublic/GetDCXH", battertTypeId)
                        .subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).
                        subscribe(new Observer<DcBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(DcBean dcBean) {
                                mBatteryModels.clear();
                                mBatteryModelsShow.clear();
                                for (int i = 0; i < dcBean.getData().size(); i++) {
                                    mBatteryModels.add(dcBean.getData().get(i));
                                    mBatteryModelsShow.add(dcBean.getData().get(i).getNAME());
                                }
                                p.getContract().responseGetBatteryModel(mBatteryModels, mBatteryModelsShow);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception e2) {
                                    e2.printStackTrace();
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
            public void execGetVerificationCodeAddCar(String phone) {
                mService.getVerificationCodeAddCar(phone).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        p.getView().showLoading();
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        // The presenter judges the server's answer in resultBean. Only a transport
                        // or parse failure reaches onError and its failure toast.
                        p.getContract().responseGetVerificationCodeAddCar(resultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            p.getView().hideLoading();
                            // The toast sits after hideLoading in the same try, so if hideLoading
                            // throws, the toast is skipped.
                            ToastUtil.showToast(p.getView(), "获取验证码失败");
                        } catch (Exception e2) {
                            e2.printStackTrace();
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
            public void execSubmitForm(InfoSubmitRequestBean requestBean, String passWord) {
                // A Gson instance is built on each submit with the exclusion strategy below, and
                // the request body string comes from this instance.
                Gson gson = new GsonBuilder()
                        .setExclusionStrategies(new ExclusionStrategy() {
                            //排除createTime 字段和updateTime字段
                            @Override
                            public boolean shouldSkipClass(Class<?> clazz) {
                                // No whole class is excluded; filtering happens only field by
                                // field.
                                return false;
                            }

                            @Override
                            public boolean shouldSkipField(FieldAttributes f) {
                                // Fields are matched by name alone, so a createTime or updateTime
                                // field in any nested object of requestBean is dropped too.
                                return f.getName().equals("createTime") || f.getName().equals("updateTime");
                            }
                        })
                        .create();
                // passWord travels as its own argument to submitCarOwnerInfo, not inside the JSON
                // body.
                mService.submitCarOwnerInfo(RequestBodyUtils.getBody(gson.toJson(requestBean)), passWord).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<InfoSubmitResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        p.getView().showLoading();
                    }

                    @Override
                    public void onNext(InfoSubmitResultBean resultBean) {
                        // The presenter gets the parsed result whatever it contains; only failed
                        // calls take the onError path with its toast.
                        p.getContract().responseSubmit(resultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            p.getView().hideLoading();
                            ToastUtil.showToast(p.getView(), "提交失败");
                        } catch (Exception e2) {
                            e2.printStackTrace();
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
            public void execInsureUrl() {
                mService.getInsureUrl().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<InsureUrlBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        p.getView().showLoading();
                    }

                    @Override
                    public void onNext(InsureUrlBean insureUrlBean) {
                        // The result is handed to downloadBookAndShowFinish. A failure here only
                        // hides loading and shows no toast.
                        p.getContract().downloadBookAndShowFinish(insureUrlBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            p.getView().hideLoading();
                        } catch (Exception e2) {
                            e2.printStackTrace();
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
            public void execUploadFile(String path, int whichFile) {
                // The try covers only the synchronous steps: Uri lookup, file conversion and
                // starting Luban. A failure there is printed, and no loading indicator or toast
                // appears, because none has been shown yet.
                try {
                    // The path is first mapped to a content Uri and then back to a File through
                    // UriUtils, and that File is what Luban reads.
                    Uri uri = UriUtils.getImageContentUri(p.getView(), path);
                    File file = UriUtils.uriToFile(uri, p.getView());

                    // Luban.with uses the view as its Context. launch() at the end starts
                    // compression, and results come back only through the listener.
                    Luban.with(p.getView())
                            .load(file)
                            .setTargetDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath())                        // 设置压缩后文件存储位置
                            .setCompressListener(new OnCompressListener() { //设置回调
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                                    MultipartBody.Part body = MultipartBody.Part.createFormData("file",
                                            file.getName(), requestFile);
                                    mService.aliOssContent(body)
                                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<AvatarBean>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {
                                                    p.getView().showLoading();
                                                }

                                                @Override
                                                public void onNext(AvatarBean avatarBean) {
                                                    // whichFile is captured from the outer call and
                                                    // returned unchanged, so the presenter can tell
                                                    // which requested file this result belongs to.
                                                    p.getContract().responseUploadFileFinish(avatarBean, whichFile);
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    try {
                                                        p.getView().hideLoading();
                                                        ToastUtil.showToast(p.getView(), "图片上传失败");
                                                    } catch (Exception e2) {
                                                        e2.printStackTrace();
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
                                public void onError(Throwable e) {
                                }
                            }).launch();    //启动压缩
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void execUploadIdCardFile(String path) {
                try {
                    Uri uri = UriUtils.getImageContentUri(p.getView(), path);
                    File file = UriUtils.uriToFile(uri, p.getView());
                    // source keeps the original File because the onSuccess parameter below is also
                    // named file and shadows it. The cleanup checks compare against source.
                    File source = file;

                    // Same compression flow as execUploadFile, but the copy is kept in the app cache
                    // and the result goes to the ID card endpoint and callback.
                    Luban.with(p.getView())
                            .load(file)
                            .setTargetDir(p.getView().getCacheDir().getAbsolutePath())
                            // 设置压缩后文件存储位置
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                                    MultipartBody.Part body = MultipartBody.Part.createFormData("file",
                                            file.getName(), requestFile);
                                    mService.aliOssUploadCard(body).subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AvatarBean>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            p.getView().showLoading();
                                        }

                                        @Override
                                        public void onNext(AvatarBean o) {
                                            // The result goes to the ID card callback, which is
                                            // separate from responseUploadFileFinish and carries
                                            // no whichFile value.
                                            p.getContract().responseUploadIDCardFileFinish(o);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // Only a compressed copy is deleted: if Luban hands
                                            // back the original file itself, equals matches source
                                            // and the user's picture is left in place. The same
                                            // check runs in onComplete, so the cache copy is
                                            // removed after both failure and success.
                                            if (!file.equals(source)) file.delete();
                                            try {
                                                p.getView().hideLoading();
                                                ToastUtil.showToast(p.getView(), "图片上传失败");
                                            } catch (Exception e2) {
                                                e2.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onComplete() {
                                            if (!file.equals(source)) file.delete();
                                            try {
                                                p.getView().hideLoading();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onError(Throwable e) {
                                }
                            }).launch();    //启动压缩
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void regionIdCard(String ossUrlPath) {
                // This call shows no loading indicator and its onComplete does nothing, so all
                // feedback comes through toasts.
                mService.cardRegin(ossUrlPath).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IdCardBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(IdCardBean bean) {
                        try {
                            // Two status levels are checked. The outer status decides which
                            // message is toasted, and the data status must also be 0 before the
                            // bean reaches the presenter. Example: outer 0 with data 1 toasts the
                            // data message and stops, while outer 1 toasts the outer message.
                            if (bean.getStatus() == 0) {
                                ToastUtils.showShort(bean.getData().getMsg());
                                if (bean.getData().getStatus() == 0) {
                                    p.getContract().setIdCardInfo(bean);
                                }
                            } else {
                                ToastUtils.showShort(bean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // Every failure of the recognition request gets this same toast,
                            // whatever the cause.
                            ToastUtils.showShort("身份证未识别，请重新拍摄上传");
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }


        };
    }

}
