/*
 * Returns the scan-code tip page URL of the tool web app for the current host environment, with
 * production as the fallback.
 */
package com.welrato.market.shoppingguide.constants;

import android.text.TextUtils;

import com.welrato.market.shoppingguide.util.Prefs;

public class NewMaintenanceUrlConstants {

    public String getBaseUrl() {

        String url = "";

        switch (Prefs.getHostEnv()) {
            default: {
                url = "https://app.example/front/tailg-tool-vue/scanCodeTip";
            }
            break;
            case TEST: {
                // Only the TEST branch adds a version, and it starts a new query with "?"; a
                // stored version of 6 gives ...scanCodeTip?version=[6], while a null or empty
                // version adds nothing.
                url = "https://app-test.example/front/tailg-tool-vue/scanCodeTip" + (TextUtils.isEmpty(Prefs.getVersion()) ? "" : ("?version=[" + Prefs.getVersion() + "]"));
            }
            break;
            case UAT: {
                url = "https://app-uat.example/front/tailg-tool-vue/scanCodeTip";
            }
            break;
            case DEV: {
                url = "https://app-dev.example/front/tailg-tool-vue/scanCodeTip";
            }
            break;
            case DEMO: {
                url = "https://app-demo.example/front/tailg-tool-vue/scanCodeTip";
            }
            break;
        }

        return url;

    }
}
