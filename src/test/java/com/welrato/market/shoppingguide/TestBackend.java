package com.welrato.market.shoppingguide;

import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.stub.server.BackendStub;

/**
 * Starts the backend stand-in on this machine (once per Robolectric sandbox), points the app at it, fresh data.
 * FileProvider keeps its roots in a static cache, built from the first test's files folder; it is emptied so that
 * each test's app gets roots in its own folder. EventBus's default bus is static too: each test gets a new one, so
 * screens of earlier tests no longer receive its events.
 */
public final class TestBackend {
    private TestBackend() {
    }

    public static String start() {
        String url = BackendStub.start();
        System.setProperty(TLRetrofitFactory.BACKEND_PROPERTY, url);
        BackendStub.reset();
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return url;
    }
}
