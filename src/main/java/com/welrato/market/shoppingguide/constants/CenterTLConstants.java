/*
 * Returns the task-center backend root for the host environment that Prefs reports.
 */
package com.welrato.market.shoppingguide.constants;

import com.welrato.market.shoppingguide.util.Prefs;

public class CenterTLConstants {
    public String getBaseUrl() {
        switch (Prefs.getHostEnv()) {
            // The default label comes first, yet it only catches environments with no case, so
            // production resolves here.
            default:
                return HostConstants.TAILG_PRODUCT_HOST + "backend/task-center/";

            case TEST:
                return HostConstants.TAILG_TEST_HOST + "backend/task-center/";

            case UAT:
                return HostConstants.TAILG_UAT_HOST + "backend/task-center/";

            case DEV:
                return HostConstants.TAILG_DEV_HOST + "backend/task-center/";
            case DEMO:
                return HostConstants.TAILG_DEMO_HOST + "backend/task-center/";
        }
    }


}
