/*
 * Returns the base-server backend root for whichever host environment Prefs holds.
 */
package com.welrato.market.shoppingguide.constants;

import com.welrato.market.shoppingguide.util.Prefs;

public class DailogConstants {
    public String getBaseUrl() {
        switch (Prefs.getHostEnv()) {
            // Despite its position, only environments with no case label, production included,
            // reach this branch.
            default:
                return HostConstants.TAILG_PRODUCT_HOST + "backend/base-server/";
            case TEST:
                return HostConstants.TAILG_TEST_HOST + "backend/base-server/";
            case UAT:
                return HostConstants.TAILG_UAT_HOST + "backend/base-server/";
            case DEV:
                return HostConstants.TAILG_DEV_HOST + "backend/base-server/";
            case DEMO:
                return HostConstants.TAILG_DEMO_HOST + "backend/base-server/";
        }
    }
}
