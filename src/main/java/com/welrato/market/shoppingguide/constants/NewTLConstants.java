/*
 * Resolves the user-management-app API base URL from the host environment stored in Prefs;
 * environments without their own case use the production host.
 */
package com.welrato.market.shoppingguide.constants;

import com.welrato.market.shoppingguide.util.Prefs;

public class NewTLConstants {

    public String getBaseUrl() {

        String url = "";

        // Each case ends in break, so exactly one URL is chosen, and every result ends with /api/.
        switch (Prefs.getHostEnv()) {
            default: {
                url = "https://app.example/backend/user-management-app/api/";
            }
            break;
            case TEST: {
                url = "https://app-test.example/backend/user-management-app/api/";
            }
            break;
            case UAT: {
                url = "https://app-uat.example/backend/user-management-app/api/";
            }
            break;
            case DEV: {
                url = "https://app-dev.example/backend/user-management-app/api/";
            }
            break;
            case DEMO: {
                url = "https://app-demo.example/backend/user-management-app/api/";
            }
            break;
        }

        return url;

    }
}
