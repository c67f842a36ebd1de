/*
 * Returns the leader-app backend root for the current host environment; JXFTLConstants builds the
 * same path.
 */
package com.welrato.market.shoppingguide.constants;

import com.welrato.market.shoppingguide.util.Prefs;

public class ClearWebViewCacheConstants {
    public String getBaseUrl() {
        switch (Prefs.getHostEnv()) {
            // Production and any unlisted environment take this branch.
            default:
                return HostConstants.TAILG_PRODUCT_HOST + "backend/leader-app/";
            case TEST:
                return HostConstants.TAILG_TEST_HOST + "backend/leader-app/";

            case UAT:
                return HostConstants.TAILG_UAT_HOST + "backend/leader-app/";

            case DEV:
                return HostConstants.TAILG_DEV_HOST + "backend/leader-app/";
            case DEMO:
                return HostConstants.TAILG_DEMO_HOST + "backend/leader-app/";
        }
    }


}
