package com.welrato.market.shoppingguide.net;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Wraps a JSON string as a request body for the @Body methods of RetrofitApi.
 */
public class RequestBodyUtils {

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static RequestBody getBody(String json) {
        return RequestBody.create(JSON, json == null ? "" : json);
    }
}
