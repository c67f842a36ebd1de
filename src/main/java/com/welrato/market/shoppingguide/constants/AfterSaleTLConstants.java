/*
 * Returns the after-sale backend base URL for the current host environment; every branch ends in a
 * slash.
 */
package com.welrato.market.shoppingguide.constants;

import com.welrato.market.shoppingguide.util.Prefs;

public class AfterSaleTLConstants {
    public String getBaseUrl() {
        switch (Prefs.getHostEnv()) {
            // Any environment without its own case, including production, resolves to the
            // production host.
            default:
                return HostConstants.TAILG_PRODUCT_HOST + "backend/tailg-after-sale-backend/";
            case TEST:
                return HostConstants.TAILG_TEST_HOST + "backend/tailg-after-sale-backend/";
            case UAT:
                return HostConstants.TAILG_UAT_HOST + "backend/tailg-after-sale-backend/";
            case DEV:
                return HostConstants.TAILG_DEV_HOST + "backend/tailg-after-sale-backend/";
            case DEMO:
                return HostConstants.TAILG_DEMO_HOST + "backend/tailg-after-sale-backend/";
        }
    }


}
