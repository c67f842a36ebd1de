/*
 * Returns the ITSM page root of the app H5 front end for the current environment.
 */
package com.welrato.market.shoppingguide.constants;

import com.welrato.market.shoppingguide.util.Prefs;

public class ITSMConstants {
    public String getBaseUrl() {
        switch (Prefs.getHostEnv()) {
            default:
                // This branch also serves production; the returned path ends in itsm with no
                // trailing slash.
                return HostConstants.TAILG_PRODUCT_HOST + "front/tailg-app-h5/itsm";
            case TEST:
                return HostConstants.TAILG_TEST_HOST + "front/tailg-app-h5/itsm";
            case UAT:
                return HostConstants.TAILG_UAT_HOST + "front/tailg-app-h5/itsm";
            case DEV:
                return HostConstants.TAILG_DEV_HOST + "front/tailg-app-h5/itsm";
            case DEMO:
                return HostConstants.TAILG_DEMO_HOST + "front/tailg-app-h5/itsm";
        }
    }


}
