/*
 * Builds the privacy agreement URL by joining the current environment's app host with the
 * GlobalConfig.Agreement path.
 */
package com.welrato.market.shoppingguide.constants;

import com.welrato.market.shoppingguide.GlobalConfig;
import com.welrato.market.shoppingguide.util.Prefs;

public class PrivacyAgreementConstants {

    public String getBaseUrl() {

        String url = "";

        // An if-else chain is used here instead of a switch; it calls Prefs.getHostEnv() up to
        // four times and compares with equals, so the final else catches every other environment
        // and uses production.
        if (Prefs.getHostEnv().equals(GlobalConfig.ENV.TEST)) {
            url = "https://app-test.example/" + GlobalConfig.Agreement;
        } else if (Prefs.getHostEnv().equals(GlobalConfig.ENV.UAT)) {
            url = "https://app-uat.example/" + GlobalConfig.Agreement;
        } else if (Prefs.getHostEnv().equals(GlobalConfig.ENV.DEV)) {
            url = "https://app-dev.example/" + GlobalConfig.Agreement;
        } else if (Prefs.getHostEnv().equals(GlobalConfig.ENV.DEMO)) {
            url = "https://app-demo.example/" + GlobalConfig.Agreement;
        } else {
            url = "https://app.example/" + GlobalConfig.Agreement;
        }

        return url;

    }
}
