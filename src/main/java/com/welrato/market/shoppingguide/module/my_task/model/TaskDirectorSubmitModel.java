/*
 * Submits edited store details for a task and loads what that form needs: the store's photo record
 * and the list of room-number options. getContract returns an anonymous contract. Its requests run
 * on an io thread with callbacks on the Android main thread, showing p's loading view on subscribe
 * and hiding it on error or completion. Store edits go to one of two endpoints: a flagged edit, or
 * a resubmit after rejection. Both use the same JSON body, built from the saved user id and the
 * given fields. Room-number options are kept in two parallel lists on the model and handed to the
 * contract once the request completes.
 */
package com.welrato.market.shoppingguide.module.my_task.model;

import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.module.add_store.bean.DictBean;
import com.welrato.market.shoppingguide.module.add_store.bean.EditStoreBean;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.my_task.bean.ImageBean;
import com.welrato.market.shoppingguide.module.my_task.bean.TaskBusinessPhotoListBean;
import com.welrato.market.shoppingguide.module.my_task.contract.TaskDirectorSubmitContract;
import com.welrato.market.shoppingguide.module.my_task.presenter.TaskDirectorSubmitPresenter;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.SPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class TaskDirectorSubmitModel extends BaseMode<TaskDirectorSubmitPresenter, TaskDirectorSubmitContract.Model> {

    /**
     * A single Retrofit service shared by every contract this model returns.
     */
    private RetrofitApi mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    /**
     * Room-number dictionary entries, paired index by index with mRoomNumStrs: the name at
     * position i belongs to the entry at position i. Both lists belong to the model, so they
     * outlive each contract object and are reused on every load.
     */
    private List<DictBean.DataBean> mRoomNumBeans = new ArrayList<>();
    private List<String> mRoomNumStrs = new ArrayList<>();

    public TaskDirectorSubmitModel(TaskDirectorSubmitPresenter staffDetailPresenter) {
        super(staffDetailPresenter);
    }

    @Override
    public TaskDirectorSubmitContract.Model getContract() {
        // A new contract object on each call; its only lasting state is in the model's fields.
        return new TaskDirectorSubmitContract.Model() {
            @Override
            public void execAppointDirector(String storeId, String flag, String storeAddress, String storeLongitude, String Latitude, String storeRoomNum, String storeArea) {
                // The user id is read again on every call, so a newly saved id is used on the next
                // submit.
                String mUserId = (String) SPUtils.get(p.getView(), "userId", "");
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("userId", mUserId);
                jsonObject.addProperty("storeId", storeId);
                jsonObject.addProperty("storeAddress", storeAddress);
                jsonObject.addProperty("storeLongitude", storeLongitude);
                jsonObject.addProperty("storeLatitude", Latitude);
                jsonObject.addProperty("storeRoomNum", storeRoomNum);
                jsonObject.addProperty("storeArea", storeArea);
                // flag is not part of the JSON; editStore receives it as a separate argument next
                // to the body.
                mService.editStore(flag, RequestBodyUtils.getBody(jsonObject.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<EditStoreBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(EditStoreBean bean) {
                                // The response bean goes to succ without checks; deciding whether
                                // the edit was accepted is left to the receiver.
                                p.getContract().succ(bean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    p.getView().hideLoading();
                                    // Failure only shows a short toast. succ is not called, so the
                                    // receiver gets no result.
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

            @Override
            public void execAppointDirectorNoPass(String storeI, String storeAddress, String storeLongitude, String Latitude, String storeRoomNum, String storeArea) {
                String mUserId = (String) SPUtils.get(p.getView(), "userId", "");
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("userId", mUserId);
                jsonObject.addProperty("storeId", storeI);
                jsonObject.addProperty("storeAddress", storeAddress);
                jsonObject.addProperty("storeLongitude", storeLongitude);
                jsonObject.addProperty("storeLatitude", Latitude);
                jsonObject.addProperty("storeRoomNum", storeRoomNum);
                jsonObject.addProperty("storeArea", storeArea);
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
                                p.getContract().succ(bean);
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

            // A new ImageBean on each call, holding only the add-photo resource id.
            @Override
            public ImageBean getAddPhotoBean() {
                ImageBean mPhotoBean = new ImageBean();
                mPhotoBean.setResId(R.mipmap.ic_add_photo);
                return mPhotoBean;
            }

            // Reports the store's first photo record, or null when the response, its data or the
            // list is empty. On a request error nothing reaches the contract.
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
            public void execRNAppoint() {
                // The dictionary endpoint returns a raw ResponseBody, so the map step parses it
                // with Gson. subscribeOn applies to the whole upstream chain, so this parsing also
                // runs on the io thread.
                mService.selectDictDetail("store_room_num")
                        .map(new Function<ResponseBody, DictBean>() {
                            @Override
                            public DictBean apply(ResponseBody responseBody) throws Exception {
                                Gson gson = new Gson();
                                // responseBody.string() reads the whole body in one go, and an
                                // OkHttp body cannot be read a second time.
                                DictBean bean = gson.fromJson(responseBody.string(), DictBean.class);
                                // The dict name on the parsed bean is set to the same key used in
                                // the request, whatever the response itself contained.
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
                                    // Both lists are cleared first, so each load replaces the
                                    // earlier options instead of appending. If three entries come
                                    // back, both lists end with three items in the same order.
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
                                    // On error, responseRNDatas is not called, and the lists keep
                                    // whatever the previous load left in them.
                                    p.getView().hideLoading();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    p.getView().hideLoading();
                                    // Delivery waits for completion, after onNext has filled both
                                    // lists. The model's own list instances are passed here, not
                                    // copies.
                                    p.getContract().responseRNDatas(mRoomNumBeans, mRoomNumStrs);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        };
    }
}
