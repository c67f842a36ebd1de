/*
 * Handles the store photo step of a task: loading a store's saved photo record, compressing and
 * uploading a picked image, and submitting the three photo fields for a store. getContract returns
 * an anonymous contract whose network methods run on an io thread and deliver results on the
 * Android main thread, showing and hiding p's loading view around each request. Uploads happen in
 * two stages. Luban first compresses the image file, and only its success callback starts the
 * multipart upload. The upload result is then sent back with the caller's code.
 */
package com.welrato.market.shoppingguide.module.my_task.model;

import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.donkingliang.imageselector.utils.UriUtils;
import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.my_task.bean.ImageBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskBusinessPhotoListBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskDirectorPhotoBean;
import com.welrato.market.shoppingguide.module.my_task.contract.TaskDirectorPhotoContract;
import com.welrato.market.shoppingguide.module.my_task.presenter.TaskDirectorPhotoPresenter;
import com.welrato.market.shoppingguide.module.personal_info.bean.AvatarBean;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;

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

public class TaskDirectorPhotoModel extends BaseMode<TaskDirectorPhotoPresenter, TaskDirectorPhotoContract.Model> {

    /**
     * A single Retrofit service per model, used by every contract that getContract returns.
     */
    private RetrofitApi mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    private String mUserId;

    public TaskDirectorPhotoModel(TaskDirectorPhotoPresenter staffDetailPresenter) {
        super(staffDetailPresenter);
    }

    @Override
    public TaskDirectorPhotoContract.Model getContract() {
        // Each call returns a new contract with no state of its own; it reads mService and p from
        // the model.
        return new TaskDirectorPhotoContract.Model() {
            @Override
            public void execAppointDirector(String userId) {
            }

            // Asks for the picture list of one store and reports only its first entry. A null
            // response, null data or an empty list is reported as responsePic(null).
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
                                // If three records come back, only the one at index 0 reaches the
                                // contract; the rest are dropped.
                                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                                    p.getContract().responsePic(bean.getData().get(0));
                                } else {
                                    p.getContract().responsePic(null);
                                }
                            }

                            // A failed request reports nothing to the contract; only the loading
                            // view is hidden.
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

            // Returns a new ImageBean on each call, carrying only the add-photo drawable resource
            // id.
            @Override
            public ImageBean getAddPhotoBean() {
                ImageBean mPhotoBean = new ImageBean();
                mPhotoBean.setResId(R.mipmap.ic_add_photo);
                return mPhotoBean;
            }

            // Turns the file path into a content Uri and then into a File. It compresses that file
            // with Luban into the public DCIM directory, then uploads the compressed file. The
            // code argument plays no part in the upload; it is handed back together with the
            // server response.
            @Override
            public void execUploadFile(String url, int code) {
                // Exceptions from resolving the Uri or file, or from starting Luban, are caught
                // and printed. A bad path therefore ends the call without any callback to the
                // contract.
                try {
                    Uri uri = UriUtils.getImageContentUri(p.getView(), url);
                    File file = UriUtils.uriToFile(uri, p.getView());
                    // p.getView() serves as the Context for Luban, as it does for UriUtils and
                    // Toast here. Compression starts only when launch() is called at the end of
                    // this chain.
                    Luban
                            .with(p.getView()).load(file)
                            .setTargetDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath()).setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        // This file parameter is the compressed output. It shadows the original
                        // file from the enclosing scope, so the upload always sends the compressed
                        // copy.
                        @Override
                        public void onSuccess(File file) {
                            String mimeType = "image/*";
                            // The part uses the wildcard image type, the form field name "file"
                            // and the compressed file's own name.
                            RequestBody requestFile = RequestBody.create(MediaType.parse(mimeType), file);
                            MultipartBody.Part body =
                                    MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                            // The upload starts only after compression succeeds. Its loading view
                            // and failure toast therefore cover the network step, not the
                            // compression.
                            mService.aliOssContent(body)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<AvatarBean>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            p.getView().showLoading();
                                        }

                                        @Override
                                        public void onNext(AvatarBean avatarBean) {
                                            // The callback captures code from the execUploadFile
                                            // call, so the response is paired with the same value
                                            // that started this upload.
                                            p.getContract().responseUploadFileFinish(avatarBean, code);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            try {
                                                p.getView().hideLoading();
                                                // Failure shows a short toast with a fixed message;
                                                // the contract is not told that the upload failed.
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

                        @Override
                        public void onError(Throwable e) {

                        }
                    }).launch();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Sends the six values as one JSON object whose keys match the parameter names, then
            // hands the server's TaskDirectorPhotoBean to succ.
            @Override
            public void submit(String storeId, String storeOutdoors, String storeFrontDoor, String storeIndoor, String uploader, String uploadTime) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("storeId", storeId);
                jsonObject.addProperty("storeOutdoors", storeOutdoors);
                jsonObject.addProperty("storeFrontDoor", storeFrontDoor);
                jsonObject.addProperty("storeIndoor", storeIndoor);
                jsonObject.addProperty("uploader", uploader);
                jsonObject.addProperty("uploadTime", uploadTime);
                // RequestBodyUtils.getBody wraps the serialized JSON text as the request body for
                // addPicture.
                mService.addPicture(RequestBodyUtils.getBody(jsonObject.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<TaskDirectorPhotoBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Here, unlike the other methods, showing the loading view is
                                // guarded. An exception from the view is printed instead of
                                // breaking the subscription.
                                try {
                                    p.getView().showLoading();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onNext(TaskDirectorPhotoBean bean) {
                                try {
                                    // Exceptions thrown by succ are caught here, so they do not
                                    // reach onError and the failure toast is not shown.
                                    p.getContract().succ(bean);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                    Toast.makeText(p.getView(), "提交失败", Toast.LENGTH_SHORT).show();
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
}
