/*
 * Builds a page URL by joining the current environment's app host with the GlobalConfig.JX2 path.
 */
package com.welrato.market.shoppingguide.constants;

import com.welrato.market.shoppingguide.GlobalConfig;
import com.welrato.market.shoppingguide.util.Prefs;

public class UnlockFailedConstants {

    public String getBaseUrl() {

        String url = "";

        // This uses the same equals-based chain as the privacy agreement URL: TEST, UAT, DEV and
        // DEMO each get their own host, every other value falls to production, and getHostEnv may
        // be called up to four times.
        if (Prefs.getHostEnv().equals(GlobalConfig.ENV.TEST)) {
            url = "https://app-test.example/" + GlobalConfig.JX2;
        } else if (Prefs.getHostEnv().equals(GlobalConfig.ENV.UAT)) {
            url = "https://app-uat.example/" + GlobalConfig.JX2;
        } else if (Prefs.getHostEnv().equals(GlobalConfig.ENV.DEV)) {
            url = "https://app-dev.example/" + GlobalConfig.JX2;
        } else if (Prefs.getHostEnv().equals(GlobalConfig.ENV.DEMO)) {
            url = "https://app-demo.example/" + GlobalConfig.JX2;
        } else {
            url = "https://app.example/" + GlobalConfig.JX2;
        }

        return url;

    }
}
