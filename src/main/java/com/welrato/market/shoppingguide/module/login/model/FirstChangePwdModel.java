/*
 * Model for the first-login password change. Its contract sends the phone number and the new
 * password, with the device MAC code, to updatePassword on an IO thread. It reports back through
 * the presenter on the main thread. A response is passed to responseChangePassword, and a failed
 * request passes null, so the presenter must handle a null result. The loading indicator is shown
 * on subscribe and hidden on completion or error.
 */
package com.welrato.market.shoppingguide.module.login.model;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.module.login.bean.ChangePwdBean;
import com.welrato.market.shoppingguide.module.login.contract.FirstChangePwdContract;
import com.welrato.market.shoppingguide.module.login.presenter.FirstChangePwdPresenter;
import com.welrato.market.shoppingguide.module.mvp.base.BaseMode;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.MacCodeUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FirstChangePwdModel extends BaseMode<FirstChangePwdPresenter,FirstChangePwdContract.Model>{

    /**
     * Retrofit service created together with the model and used for every change-password call.
     */
    private RetrofitApi service= TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);

    public FirstChangePwdModel(FirstChangePwdPresenter p) {
        super(p);
    }

    @Override
    public FirstChangePwdContract.Model getContract() {
        // Each call returns a new anonymous contract that keeps no state of its own; all results
        // go through p.
        return new FirstChangePwdContract.Model() {
           @Override
           public void execChangePassword(String phone,String pwd) {
               //网络请求
               JsonObject jsonObject = new JsonObject();
               // The presenter's view serves as the context for reading the MAC code.
               jsonObject.addProperty("macCode", MacCodeUtils.getMac(p.getView()));
               jsonObject.addProperty("phone",phone );
               jsonObject.addProperty("newPass",pwd );
               // The single pwd argument fills both newPass and confirmPass, so the two fields
               // always agree in the request.
               jsonObject.addProperty("confirmPass",pwd );
               service.updatePassword(RequestBodyUtils.getBody(jsonObject.toString()))
                       .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                       .subscribe(new Observer<ChangePwdBean>() {
                           @Override
                           public void onSubscribe(Disposable d) {
                               p.getView().showLoading();
                           }

                           @Override
                           public void onNext(ChangePwdBean changePwdBean) {
                               // Loading stays visible here and is hidden by onComplete, which
                               // follows a successful onNext.
                               p.getContract().responseChangePassword(changePwdBean);
                           }

                           @Override
                           public void onError(Throwable e) {
                               // Hides loading itself because onComplete is not called after an
                               // error, then passes null to mark the failure.
                               try{
                                   p.getView().hideLoading();
                                   p.getContract().responseChangePassword(null);
                               }catch (Exception f){
                                   f.printStackTrace();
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
