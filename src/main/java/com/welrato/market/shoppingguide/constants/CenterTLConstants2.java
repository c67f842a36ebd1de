/*
 * Builds the sale-channel-center backend base URL by matching the stored host environment against
 * each known environment in turn.
 */
package com.welrato.market.shoppingguide.constants;

import com.welrato.market.shoppingguide.GlobalConfig;
import com.welrato.market.shoppingguide.util.Prefs;

public class CenterTLConstants2 {
    public String getBaseUrl() {
        if (Prefs.getHostEnv().equals(GlobalConfig.ENV.TEST)) {
            return HostConstants.TAILG_TEST_HOST + "backend/sale-channel-center/";
        } else if (Prefs.getHostEnv().equals(GlobalConfig.ENV.UAT)) {
            return HostConstants.TAILG_UAT_HOST + "backend/sale-channel-center/";
        } else if (Prefs.getHostEnv().equals(GlobalConfig.ENV.DEV)) {
            return HostConstants.TAILG_DEV_HOST + "backend/sale-channel-center/";
        } else if (Prefs.getHostEnv().equals(GlobalConfig.ENV.DEMO)) {
            return HostConstants.TAILG_DEMO_HOST + "backend/sale-channel-center/";
        } else {
            // Every environment not tested above, production among them, lands here. For example,
            // DEV returns the dev host plus backend/sale-channel-center/.
            return HostConstants.TAILG_PRODUCT_HOST + "backend/sale-channel-center/";
        }
    }


}
