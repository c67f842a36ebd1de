/*
 * Resolves the sales-channel-center app API base URL for the current host environment, falling
 * back to production.
 */
package com.welrato.market.shoppingguide.constants;

import com.welrato.market.shoppingguide.util.Prefs;

public class StroeConstants {

    public String getBaseUrl() {

        String url = "";

        // Each branch ends in break and a trailing slash; a null environment value would throw
        // NullPointerException in the switch rather than reach default.
        switch (Prefs.getHostEnv()) {
            default: {
                url = "https://app.example/backend/sale-channel-center/app/";
            }
            break;
            case TEST: {
                url = "https://app-test.example/backend/sale-channel-center/app/";
            }
            break;
            case UAT: {
                url = "https://app-uat.example/backend/sale-channel-center/app/";
            }
            break;
            case DEV: {
                url = "https://app-dev.example/backend/sale-channel-center/app/";
            }
            break;
            case DEMO: {
                url = "https://app-demo.example/backend/sale-channel-center/app/";
            }
            break;
        }

        return url;

    }
}
