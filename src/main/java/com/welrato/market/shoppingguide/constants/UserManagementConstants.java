/*
 * Returns the leader-system base URL for the current host environment, with no /front/ or
 * /backend/ segment.
 */
package com.welrato.market.shoppingguide.constants;

import com.welrato.market.shoppingguide.util.Prefs;

public class UserManagementConstants {

    public String getBaseUrl() {

        String url = "";

        // The default label handles every unmatched environment value, so the initial empty string
        // is never returned.
        switch (Prefs.getHostEnv()) {
            default: {
                url = "https://app.example/leader-system/";
            }
            break;
            case TEST: {
                url = "https://app-test.example/leader-system/";
            }
            break;
            case UAT: {
                url = "https://app-uat.example/leader-system/";
            }
            break;
            case DEV: {
                url = "https://app-dev.example/leader-system/";
            }
            break;
            case DEMO: {
                url = "https://app-demo.example/leader-system/";
            }
            break;
        }

        return url;

    }
}
