/*
 * Returns the base URL of the AI order assistant web front end for the host environment that Prefs
 * currently reports.
 */
package com.welrato.market.shoppingguide.constants;

import com.welrato.market.shoppingguide.util.Prefs;

public class AIOrderAssistantConstants {
    public String getBaseUrl() {
        switch (Prefs.getHostEnv()) {
            // Listed first, but only taken when no case label matches, so production and any other
            // environment get the production host.
            default:
                return HostConstants.TAILG_PRODUCT_HOST + "front/tailg-ai-order-assistant/#/";

            case TEST:
                return HostConstants.TAILG_TEST_HOST + "front/tailg-ai-order-assistant/#/";

            case DEV:
                return HostConstants.TAILG_DEV_HOST + "front/tailg-ai-order-assistant/#/";

            case UAT:
                return HostConstants.TAILG_UAT_HOST + "front/tailg-ai-order-assistant/#/";
            case DEMO:
                return HostConstants.TAILG_DEMO_HOST + "front/tailg-ai-order-assistant/#/";
        }
    }
}
