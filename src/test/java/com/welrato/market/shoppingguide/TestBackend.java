package com.welrato.market.shoppingguide;

import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.stub.server.BackendStub;

/** Starts the backend stand-in on this machine (once per Robolectric sandbox), points the app at it, fresh data. */
public final class TestBackend {
    private TestBackend() {
    }

    public static String start() {
        String url = BackendStub.start();
        System.setProperty(TLRetrofitFactory.BACKEND_PROPERTY, url);
        BackendStub.reset();
        return url;
    }
}
