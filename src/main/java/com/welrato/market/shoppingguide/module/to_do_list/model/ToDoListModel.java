/*
 * Loads the to-do list for the stored user. It reads the userId from SPUtils, sends it as a JSON
 * request body through the Retrofit service, and handles the reply on the main thread. The loading
 * indicator is shown when the subscription starts and hidden on error or completion. The parsed
 * bean goes to responseGetToDoListByUserId.
 */
package com.welrato.market.shoppingguide.module.to_do_list.model;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.module.to_do_list.bean.ToDoListBean;
import com.welrato.market.shoppingguide.module.to_do_list.contract.ToDoListContract;
import com.welrato.market.shoppingguide.module.to_do_list.presenter.ToDoListPresenter;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.SPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ToDoListModel extends BaseMode<ToDoListPresenter, ToDoListContract.Model> {

    private RetrofitApi mService;
    private String mUserId;

    public ToDoListModel(ToDoListPresenter presenter) {
        super(presenter);
        // The Retrofit service is built once per model and reused for every request.
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    }

    @Override
    public ToDoListContract.Model getContract() {
        return new ToDoListContract.Model() {
            @Override
            public void execGetToDoListByUserId() {
                // Read again on every call, so the request always uses whatever userId is stored
                // at that moment.
                mUserId = (String) SPUtils.get(p.getView(), "userId", "");

                JsonObject jsonObject = new JsonObject();
                // The body has a single field; for example, a stored userId of 42 gives
                // {"userId":"42"}.
                jsonObject.addProperty("userId", mUserId);

                // The network call runs on an IO thread, and the results are delivered on the main
                // thread so the callbacks can update views.
                mService.getToDoListByUserId(RequestBodyUtils.getBody(jsonObject.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ToDoListBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            @Override
                            public void onNext(ToDoListBean toDoListBean) {
                                p.getContract().responseGetToDoListByUserId(toDoListBean);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On error only the loading indicator is hidden; the list and
                                // status view stay as they were. Exceptions from hiding are
                                // printed and not passed back into the stream.
                                try {
                                    p.getView().hideLoading();
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                            }

                            @Override
                            public void onComplete() {
                                try {
                                    // Completion follows onNext, so the list is already updated
                                    // when the indicator is hidden.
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
