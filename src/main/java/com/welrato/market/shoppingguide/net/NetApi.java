package com.welrato.market.shoppingguide.net;

import com.google.gson.JsonObject;
import com.welrato.market.shoppingguide.bean.OrderCenterBean;
import com.welrato.market.shoppingguide.bean.Result_List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Callback-style API used through RetrofitUtil (old leader API base).
 */
public interface NetApi {

    @POST("orderList")
    Call<Result<Result_List<OrderCenterBean>>> orderList(@Body JsonObject body);
}
