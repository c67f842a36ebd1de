package com.welrato.market.shoppingguide.retorfit;

import com.welrato.market.shoppingguide.net.TLRetrofitFactory;

/**
 * Creates callback-style services on the old leader API, through TLRetrofitFactory so they share
 * its client, token and backend setting.
 */
public class RetrofitUtil {

    private static final RetrofitUtil INSTANCE = new RetrofitUtil();

    public static RetrofitUtil getInstance() {
        return INSTANCE;
    }

    public <T> T create(Class<T> service) {
        return TLRetrofitFactory.getInstance().buildGsonRetrofit().createService(service);
    }
}
