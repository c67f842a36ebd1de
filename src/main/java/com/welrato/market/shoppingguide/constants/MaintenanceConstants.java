/*
 * Returns the order service base URL for the current host environment; only TEST, UAT, DEV and
 * DEMO get their own hosts, and every other value maps to production.
 */
package com.welrato.market.shoppingguide.constants;

import com.welrato.market.shoppingguide.util.Prefs;

public class MaintenanceConstants {

    public String getBaseUrl() {

        // The empty start value is never returned, since the default branch covers every
        // environment that is not listed.
        String url = "";

        // The environment is read on each call, so a change stored in Prefs takes effect on the
        // next call.
        switch (Prefs.getHostEnv()) {
            default: {
                url = "https://app.example/backend/tailg-order/order/";
            }
            break;
            case TEST: {
                url = "https://app-test.example/backend/tailg-order/order/";
            }
            break;
            case UAT: {
                url = "https://app-uat.example/backend/tailg-order/order/";
            }
            break;
            case DEV: {
                url = "https://app-dev.example/backend/tailg-order/order/";
            }
            break;
            case DEMO: {
                url = "https://app-demo.example/backend/tailg-order/order/";
            }
            break;
        }

        return url;

    }
}
