/*
 * Builds the environment host followed by GlobalConfig.JX, with no further path.
 */
package com.welrato.market.shoppingguide.constants;

import com.welrato.market.shoppingguide.GlobalConfig;
import com.welrato.market.shoppingguide.util.Prefs;

public class JXFTLConstants3 {
    public String getBaseUrl() {
        // Known environments are checked one by one with equals, and any value not listed,
        // production included, falls to the final else. For example, UAT returns the UAT host plus
        // GlobalConfig.JX.
        if (Prefs.getHostEnv().equals(GlobalConfig.ENV.TEST)) {
            return HostConstants.TAILG_TEST_HOST + GlobalConfig.JX;
        } else if (Prefs.getHostEnv().equals(GlobalConfig.ENV.UAT)) {
            return HostConstants.TAILG_UAT_HOST + GlobalConfig.JX;
        } else if (Prefs.getHostEnv().equals(GlobalConfig.ENV.DEV)) {
            return HostConstants.TAILG_DEV_HOST + GlobalConfig.JX;
        } else if (Prefs.getHostEnv().equals(GlobalConfig.ENV.DEMO)) {
            return HostConstants.TAILG_DEMO_HOST + GlobalConfig.JX;
        } else {
            return HostConstants.TAILG_PRODUCT_HOST + GlobalConfig.JX;
        }
    }


}
