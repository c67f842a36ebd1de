/*
 * Builds the data platform base URL as the environment host, then GlobalConfig.backend, then
 * tailg-data-platform/.
 */
package com.welrato.market.shoppingguide.constants;

import com.welrato.market.shoppingguide.GlobalConfig;
import com.welrato.market.shoppingguide.util.Prefs;

public class DataPlatformConstants {
    public String getBaseUrl() {
        // The environment is fetched and compared once per branch. The first equal one wins and
        // every other value, production included, falls to the last else; for example, DEMO yields
        // the demo host, GlobalConfig.backend and tailg-data-platform/.
        if (Prefs.getHostEnv().equals(GlobalConfig.ENV.TEST)) {
            return HostConstants.TAILG_TEST_HOST + GlobalConfig.backend + "tailg-data-platform/";
        } else if (Prefs.getHostEnv().equals(GlobalConfig.ENV.UAT)) {
            return HostConstants.TAILG_UAT_HOST + GlobalConfig.backend + "tailg-data-platform/";
        } else if (Prefs.getHostEnv().equals(GlobalConfig.ENV.DEV)) {
            return HostConstants.TAILG_DEV_HOST + GlobalConfig.backend + "tailg-data-platform/";
        } else if (Prefs.getHostEnv().equals(GlobalConfig.ENV.DEMO)) {
            return HostConstants.TAILG_DEMO_HOST + GlobalConfig.backend + "tailg-data-platform/";
        } else {
            return HostConstants.TAILG_PRODUCT_HOST + GlobalConfig.backend + "tailg-data-platform/";
        }
    }


}
