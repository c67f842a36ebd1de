package com.welrato.market.shoppingguide.util;

import okhttp3.RequestBody;

/**
 * Same JSON body helper as net.RequestBodyUtils, for the callers that import it from util.
 */
public class RequestBodyUtils {

    public static RequestBody getBody(String json) {
        return com.welrato.market.shoppingguide.net.RequestBodyUtils.getBody(json);
    }
}
