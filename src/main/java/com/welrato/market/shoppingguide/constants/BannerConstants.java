/*
 * Returns the host for the current environment followed by GlobalConfig.backend, with no further
 * path.
 */
package com.welrato.market.shoppingguide.constants;

import com.welrato.market.shoppingguide.GlobalConfig;
import com.welrato.market.shoppingguide.util.Prefs;

public class BannerConstants {
    public String getBaseUrl() {
        // Each branch reads Prefs again and compares with equals. The first match wins, and
        // anything not listed, production included, falls to the final else.
        if (Prefs.getHostEnv().equals(GlobalConfig.ENV.TEST)) {
            return HostConstants.TAILG_TEST_HOST + GlobalConfig.backend;
        } else if (Prefs.getHostEnv().equals(GlobalConfig.ENV.UAT)) {
            return HostConstants.TAILG_UAT_HOST + GlobalConfig.backend;
        } else if (Prefs.getHostEnv().equals(GlobalConfig.ENV.DEV)) {
            return HostConstants.TAILG_DEV_HOST + GlobalConfig.backend;
        } else if (Prefs.getHostEnv().equals(GlobalConfig.ENV.DEMO)) {
            return HostConstants.TAILG_DEMO_HOST + GlobalConfig.backend;
        } else {
            return HostConstants.TAILG_PRODUCT_HOST + GlobalConfig.backend;
        }
    }


}
