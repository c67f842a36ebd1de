/*
 * Thin wrappers over RetrofitApi for store listing, staff lookup, merging and editing. Each method
 * builds its arguments, calls one endpoint and returns an Observable that subscribes on the io
 * scheduler and delivers on the Android main thread. Nothing is sent until the caller subscribes,
 * and no state is kept between calls apart from the shared service.
 */
package com.welrato.market.shoppingguide.module.add_store.model;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.App;
import com.welrato.market.shoppingguide.module.add_store.bean.AABean;
import com.welrato.market.shoppingguide.module.add_store.bean.EditStoreBean;
import com.welrato.market.shoppingguide.module.add_store.bean.EmployeeBean;
import com.welrato.market.shoppingguide.module.add_store.bean.MyStoreBean;
import com.welrato.market.shoppingguide.module.add_store.bean.StoreBean;
import com.welrato.market.shoppingguide.module.personal_info.bean.ResultBean;
import com.welrato.market.shoppingguide.net.RequestBodyUtils;
import com.welrato.market.shoppingguide.net.RetrofitApi;
import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MergeStoreModel {

    private RetrofitApi mService = TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(RetrofitApi.class);

    public Observable<MyStoreBean> execGetStoreList() {
        // The user id is read on each call from the app-wide context rather than from a view.
        String mUserId = (String) SPUtils.get(App.getContext(), "userId", "");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("distributorId", mUserId);
        return mService.getOwnerStoreList(RequestBodyUtils.getBody(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Copies the store ids into an array in list order. An empty list sends an empty array.
     */
    public Observable<EmployeeBean> getEmployeesByStores(ArrayList<StoreBean> list) {
        String[] array = new String[list.size()];
        for (int i=0; i<list.size(); i++){
            array[i] =  list.get(i).getStoreId();
        }
        return mService.getEmployeesByStores(array)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The varargs ids arrive as an array and are forwarded unchanged.
     */
    public Observable<ResultBean> mergeStores(String oriId, String name, String usesrId, String... ids) {
        return mService.mergeStores( oriId,  name,  usesrId,  ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Puts the fields into a JSON body and sends it to editStore.
     */
    public Observable<EditStoreBean> editStores(String storeId, String storeName, String storeLeaderId, String storeDictDecorationDetailId, String suranceNum, String storeAddress) {

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("storeId", storeId);
        jsonObject.addProperty("storeName", storeName);
        jsonObject.addProperty("storeDictTypeDetailId", storeDictDecorationDetailId);
        jsonObject.addProperty("storeLeaderId", storeLeaderId);
        jsonObject.addProperty("suranceNum", suranceNum);
        jsonObject.addProperty("storeAddress", storeAddress);

        return mService.editStore("999",RequestBodyUtils.getBody(jsonObject.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Forwards its three arguments unchanged.
     */
    public Observable<AABean> aa(String monthDate, int page, int size) {
        return mService.aa( monthDate, page, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
