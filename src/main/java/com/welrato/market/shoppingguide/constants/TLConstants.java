/*
 * Holds the old-leader API address in two forms: a static production constant passed through
 * TLRetrofitFactory.toBackend once at class load, and an instance method that picks the host for
 * the current environment on each call.
 */
package com.welrato.market.shoppingguide.constants;

import com.welrato.market.shoppingguide.net.TLRetrofitFactory;
import com.welrato.market.shoppingguide.util.Prefs;

public class TLConstants {

    /**
     * Production old-leader API, used by the token check; follows the backend setting of
     * TLRetrofitFactory as it stands when this class is loaded.
     */
    public static final String HOST_ADDRESS =
            TLRetrofitFactory.toBackend("https://app.example/backend/old-leader/api/");

    /**
     * Unlike HOST_ADDRESS, this reads Prefs on every call, so a later environment switch is
     * reflected here but not in the constant; only TEST, UAT, DEV and DEMO get their own hosts.
     */
    public String getBaseUrl() {

        String url = "";

        switch (Prefs.getHostEnv()) {
            default: {
                url = "https://app.example/backend/old-leader/api/";
            }
            break;
            case TEST: {
                url = "https://app-test.example/backend/old-leader/api/";
            }
            break;
            case UAT: {
                url = "https://app-uat.example/backend/old-leader/api/";
            }
            break;
            case DEV: {
                url = "https://app-dev.example/backend/old-leader/api/";
            }
            break;
            case DEMO: {
                url = "https://app-demo.example/backend/old-leader/api/";
            }
            break;
        }

        return url;

    }
}
