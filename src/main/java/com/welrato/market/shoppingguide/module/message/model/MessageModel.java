/*
 * Fetches the current user's messages from the server and passes the result to MessagePresenter.
 * execGetMessage reads the saved user id, posts it as a JSON body, runs the request on the IO
 * scheduler and delivers callbacks on the main thread, showing loading on subscribe. On success
 * the MessageBean goes to the presenter's responseGetMessage; error and completion both hide
 * loading.
 */
package com.welrato.market.shoppingguide.module.message.model;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.module.message.bean.MessageBean;
import com.welrato.market.shoppingguide.module.message.contract.MessageContract;
import com.welrato.market.shoppingguide.module.message.presenter.MessagePresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.SPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MessageModel extends BaseMode<MessagePresenter, MessageContract.Model> {

    /**
     * The Retrofit service is built once per model instance, when the field is initialized.
     */
    private RetrofitApi mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);

    private String mUserId;

    public MessageModel(MessagePresenter presenter) {
        super(presenter);
    }

    @Override
    public MessageContract.Model getContract() {
        return new MessageContract.Model() {
            @Override
            public void execGetMessage() {
                // mUserId is read again on every call, so a change of user is picked up by the
                // next fetch.
                mUserId = (String) SPUtils.get(p.getView(), "userId", "");

                // Example body: a saved id u1 gives {"userId":"u1"}.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("userId", mUserId);
                // The network call runs on the IO scheduler, and observeOn moves the callbacks to
                // the main thread so they can touch the view.
                mService.getMessageByUserId(RequestBodyUtils.getBody(jsonObject.toString()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<MessageBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                p.getView().showLoading();
                            }

                            // Only onNext passes data on; onComplete hides loading afterwards.
                            @Override
                            public void onNext(MessageBean messageBean) {
                                p.getContract().responseGetMessage(messageBean);
                            }

                            // Exceptions from hideLoading are printed rather than thrown out of
                            // the RxJava callback; onComplete does the same.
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
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        };
    }
}
