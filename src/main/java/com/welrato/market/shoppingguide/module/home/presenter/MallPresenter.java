/*
 * Wraps the mall network calls: the constructor builds one Gson-backed service, and each method
 * returns its request as an Observable. That Observable runs on the IO scheduler and delivers on
 * the Android main thread, and nothing is sent until a caller subscribes.
 */
package com.welrato.market.shoppingguide.module.home.presenter;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.App;
import com.welrato.market.shoppingguide.module.home.bean.ExchangeBean;
import com.welrato.market.shoppingguide.module.home.bean.ExchangedGoodsBean;
import com.welrato.market.shoppingguide.module.home.bean.MallCardBean;
import com.welrato.market.shoppingguide.module.my_score.bean.ScoreBean;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MallPresenter {
    private RetrofitApi mService;

    public MallPresenter() {
        // Built once per presenter instance and shared by every request method below.
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);

    }

    public Observable<ScoreBean> getScore(){
        // Defaults to an empty string, so without a stored userId the request still goes out with
        // an empty userId field.
        String mUserId = (String) SPUtils.get(App.getContext(), "userId", "");
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("userId",mUserId);
        // The userId travels as a JSON request body, while the other calls pass their arguments
        // directly to the service methods.
        return mService.getOwnerIntegral(RequestBodyUtils.getBody(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<MallCardBean> getMallCard() {
        return mService.getMallCard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ExchangeBean> exchange(String cardId) {
        return mService.exchange(cardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ExchangedGoodsBean> exchagedList(int page, int size) {
        return mService.exchangedList(page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
