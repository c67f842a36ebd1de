/*
 * Picks the shop-v3-manager backend root for the host environment currently stored in Prefs.
 */
package com.welrato.market.shoppingguide.constants;

import com.welrato.market.shoppingguide.util.Prefs;

public class AiWhiteConstants {
    public String getBaseUrl() {
        switch (Prefs.getHostEnv()) {
            // Reached for every environment other than TEST, UAT, DEV and DEMO. For example, UAT
            // instead yields the UAT host plus backend/shop-v3-manager/.
            default:
                return HostConstants.TAILG_PRODUCT_HOST + "backend/shop-v3-manager/";
            case TEST:
                return HostConstants.TAILG_TEST_HOST + "backend/shop-v3-manager/";
            case UAT:
                return HostConstants.TAILG_UAT_HOST + "backend/shop-v3-manager/";
            case DEV:
                return HostConstants.TAILG_DEV_HOST + "backend/shop-v3-manager/";
            case DEMO:
                return HostConstants.TAILG_DEMO_HOST + "backend/shop-v3-manager/";
        }
    }


}
