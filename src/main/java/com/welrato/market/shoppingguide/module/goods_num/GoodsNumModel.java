/*
 * Wraps the sales-count endpoint in an Observable ready to subscribe to, built on the plain Gson
 * Retrofit instance. getGoodsNum only sets the schedulers, so no request is sent until a caller
 * subscribes.
 */
package com.welrato.market.shoppingguide.module.goods_num;

import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GoodsNumModel {
    private RetrofitApi mService;

    public GoodsNumModel() {
        mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);
    }

    public Observable<GoodsNumBean> getGoodsNum() {
       return mService.goodsNum()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
