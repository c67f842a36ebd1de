/*
 * Returns the alarm API base under front/ for the current host environment.
 */
package com.welrato.market.shoppingguide.constants;

import com.welrato.market.shoppingguide.util.Prefs;

public class ExceptionUpdataConstants {
    public String getBaseUrl() {
        switch (Prefs.getHostEnv()) {
            // Any environment lacking its own case, production included, gets the production host.
            default:
                return HostConstants.TAILG_PRODUCT_HOST + "front/alarm/api/";
            case TEST:
                return HostConstants.TAILG_TEST_HOST + "front/alarm/api/";
            case UAT:
                return HostConstants.TAILG_UAT_HOST + "front/alarm/api/";
            case DEV:
                return HostConstants.TAILG_DEV_HOST + "front/alarm/api/";
            case DEMO:
                return HostConstants.TAILG_DEMO_HOST + "front/alarm/api/";
        }
    }


}
